package request;

/** Stand-in for EasyHttp's request api (not served here): the path of one server call. */
public interface IRequestApi {

    /** The path after the host, with its query if any. */
    String getApi();
}
