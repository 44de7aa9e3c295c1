package request;

import java.lang.reflect.Type;

import okhttp3.Response;

/** Stand-in for EasyHttp's request handler (not served here): turns responses into results. */
public interface IRequestHandler {

    /**
     * Reads the response into the type the callback declares. Whatever it throws reaches the
     * callback's onFail.
     */
    Object parseResponse(HttpRequest<?> request, Response response, Type type) throws Exception;
}
