package httpdata;

import java.util.LinkedHashMap;

/**
 * Stand-in for EasyHttp's request parameters (not served here): added to a GET request's query,
 * or sent as the form body of a POST request that has no JSON body.
 */
public final class HttpParams extends LinkedHashMap<String, Object> {
}
