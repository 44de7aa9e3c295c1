package request;

import model.BodyType;

/** Stand-in for EasyHttp's request server (not served here): the host a request goes to. */
public interface IRequestServer {

    /** Scheme, host and port, with no trailing slash. */
    String getHost();

    default BodyType getBodyType() {
        return BodyType.FORM;
    }
}
