package model;

/** Stand-in for EasyHttp's HTTP method (not served here). */
public enum HttpMethod {
    GET, POST
}
