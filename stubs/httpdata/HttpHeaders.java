package httpdata;

import java.util.LinkedHashMap;

/** Stand-in for EasyHttp's request headers (not served here): name to value, sent as given. */
public final class HttpHeaders extends LinkedHashMap<String, String> {
}
