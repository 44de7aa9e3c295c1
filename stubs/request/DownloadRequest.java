package request;

import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import callback.DownloadListener;
import http.HttpManager;
import model.ContentResolverFile;
import model.HttpMethod;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for EasyHttp's download request (not served here): fetches a URL into a file (or a
 * {@link ContentResolverFile}) on OkHttp's threads and reports to the listener on the main thread.
 */
public final class DownloadRequest {

    private final LifecycleOwner owner;
    private HttpMethod method = HttpMethod.GET;
    private File file;
    private String url;
    private DownloadListener listener;

    public DownloadRequest(LifecycleOwner owner) {
        this.owner = owner;
    }

    public DownloadRequest method(HttpMethod method) {
        this.method = method;
        return this;
    }

    public DownloadRequest file(File file) {
        this.file = file;
        return this;
    }

    public DownloadRequest url(String url) {
        this.url = url;
        return this;
    }

    public DownloadRequest listener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        HttpManager config = HttpManager.getInstance();
        HttpManager.runOnMain(owner, () -> listener.onStart(file));
        config.getClient().dispatcher().executorService().execute(() -> {
            try {
                fetch(config);
                HttpManager.runOnMain(owner, () -> listener.onComplete(file));
            } catch (Exception e) {
                HttpManager.runOnMain(owner, () -> listener.onFail(file, e));
            }
            HttpManager.runOnMain(owner, () -> listener.onEnd(file));
        });
    }

    private void fetch(HttpManager config) throws IOException {
        Request request = new Request.Builder().url(url).method(method.name(), null).build();
        try (Response response = config.getClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            try (InputStream in = body.byteStream();
                 OutputStream out = file instanceof ContentResolverFile
                         ? ((ContentResolverFile) file).openOutputStream() : new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                int shown = -1;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int progress = total > 0 ? (int) (done * 100 / total) : -1;
                    if (progress > shown) {
                        shown = progress;
                        HttpManager.runOnMain(owner, () -> listener.onProgress(file, progress));
                    }
                }
            }
        }
    }
}
