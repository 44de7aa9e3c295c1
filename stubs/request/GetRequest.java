package request;

import androidx.lifecycle.LifecycleOwner;

import model.HttpMethod;

/** Stand-in for EasyHttp's GET request (not served here). */
public final class GetRequest extends HttpRequest<GetRequest> {

    public GetRequest(LifecycleOwner owner) {
        super(owner, HttpMethod.GET);
    }
}
