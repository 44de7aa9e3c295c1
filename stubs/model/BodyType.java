package model;

/** Stand-in for EasyHttp's body type (not served here): how a server takes request parameters. */
public enum BodyType {
    FORM
}
