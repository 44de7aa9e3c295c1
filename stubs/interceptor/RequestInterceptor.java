package interceptor;

import httpdata.HttpHeaders;
import httpdata.HttpParams;
import request.HttpRequest;

/** Stand-in for EasyHttp's request interceptor (not served here). */
public interface RequestInterceptor {

    /** Called before a request is sent; may add parameters and headers to it. */
    default void interceptArguments(HttpRequest<?> request, HttpParams params, HttpHeaders headers) {
    }
}
