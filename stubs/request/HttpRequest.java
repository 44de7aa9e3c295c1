package request;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.Map;

import callback.HttpCallback;
import http.HttpManager;
import httpdata.HttpHeaders;
import httpdata.HttpParams;
import interceptor.RequestInterceptor;
import model.HttpMethod;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for EasyHttp's request (not served here): host (the global server unless one is set),
 * api path, headers and interceptor; {@link #request} sends it on OkHttp's threads, retrying a
 * timed-out call as configured, and the configured handler reads the answer.
 */
public abstract class HttpRequest<R extends HttpRequest<R>> {

    private final LifecycleOwner owner;
    private final HttpMethod method;
    private final HttpHeaders headers = new HttpHeaders();
    private IRequestServer server;
    private IRequestApi api;
    private RequestInterceptor interceptor;

    protected HttpRequest(LifecycleOwner owner, HttpMethod method) {
        this.owner = owner;
        this.method = method;
    }

    public R server(IRequestServer server) {
        this.server = server;
        return self();
    }

    public R server(String host) {
        return server(() -> host);
    }

    public R api(IRequestApi api) {
        this.api = api;
        return self();
    }

    public R api(String path) {
        return api(() -> path);
    }

    public R interceptor(RequestInterceptor interceptor) {
        this.interceptor = interceptor;
        return self();
    }

    public R headers(Map<String, String> headers) {
        this.headers.putAll(headers);
        return self();
    }

    public IRequestApi getRequestApi() {
        return api;
    }

    /** The body to send; null for a GET request. */
    protected RequestBody body(HttpParams params) {
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T> void request(HttpCallback<T> callback) {
        HttpManager config = HttpManager.getInstance();
        Type type = resultType(callback.getClass());
        config.getClient().dispatcher().executorService().execute(() -> {
            try {
                Object result = execute(config, type);
                HttpManager.runOnMain(owner, () -> callback.onSucceed((T) result));
            } catch (Exception e) {
                HttpManager.runOnMain(owner, () -> callback.onFail(e));
            }
        });
    }

    private Object execute(HttpManager config, Type type) throws Exception {
        HttpParams params = new HttpParams();
        HttpHeaders sent = new HttpHeaders();
        sent.putAll(headers);
        if (interceptor != null) {
            interceptor.interceptArguments(this, params, sent);
        }
        IRequestServer host = server != null ? server : config.getServer();
        HttpUrl.Builder url = HttpUrl.get(host.getHost() + api.getApi()).newBuilder();
        if (method == HttpMethod.GET) {
            params.forEach((name, value) -> url.addQueryParameter(name, String.valueOf(value)));
        }
        Request.Builder builder = new Request.Builder().url(url.build()).method(method.name(), body(params));
        sent.forEach(builder::header);
        Request request = builder.build();
        for (int attempt = 0; ; attempt++) {
            try (Response response = config.getClient().newCall(request).execute()) {
                return config.getHandler().parseResponse(this, response, type);
            } catch (SocketTimeoutException e) {
                if (attempt >= config.getRetryCount()) {
                    throw e;
                }
                Thread.sleep(config.getRetryTime());
            }
        }
    }

    /** The T of the HttpCallback<T> that the callback's class extends. */
    private static Type resultType(Class<?> callbackClass) {
        Class<?> c = callbackClass;
        while (c.getSuperclass() != HttpCallback.class) {
            c = c.getSuperclass();
        }
        Type type = c.getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }
}
