package http;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import okhttp3.OkHttpClient;
import request.DownloadRequest;
import request.GetRequest;
import request.IRequestHandler;
import request.IRequestServer;
import request.PostRequest;

/**
 * Stand-in for EasyHttp (not served here): a small HTTP layer over OkHttp. An instance is the
 * global configuration (client, default server, response handler, retries), installed by
 * {@link #into()}; the static methods start requests bound to a screen's lifecycle.
 */
public final class HttpManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile HttpManager instance;

    private final OkHttpClient client;
    private IRequestServer server;
    private IRequestHandler handler;
    private int retryCount;
    private long retryTime;

    private HttpManager(OkHttpClient client) {
        this.client = client;
    }

    public static HttpManager with(OkHttpClient client) {
        return new HttpManager(client);
    }

    public HttpManager setServer(IRequestServer server) {
        this.server = server;
        return this;
    }

    public HttpManager setHandler(IRequestHandler handler) {
        this.handler = handler;
        return this;
    }

    /** How many times a request that timed out is sent again. */
    public HttpManager setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /** The wait in milliseconds before a retry. */
    public HttpManager setRetryTime(long retryTime) {
        this.retryTime = retryTime;
        return this;
    }

    /** Makes this the configuration that every request uses. */
    public void into() {
        instance = this;
    }

    public static HttpManager getInstance() {
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public IRequestServer getServer() {
        return server;
    }

    public IRequestHandler getHandler() {
        return handler;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getRetryTime() {
        return retryTime;
    }

    public static GetRequest get(LifecycleOwner owner) {
        return new GetRequest(owner);
    }

    public static PostRequest post(LifecycleOwner owner) {
        return new PostRequest(owner);
    }

    public static DownloadRequest download(LifecycleOwner owner) {
        return new DownloadRequest(owner);
    }

    /** Runs an answer on the main thread, unless the screen it is for has been destroyed. */
    public static void runOnMain(LifecycleOwner owner, Runnable action) {
        MAIN.post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                action.run();
            }
        });
    }
}
