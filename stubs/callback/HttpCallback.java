package callback;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for EasyHttp's callback (not served here). A subclass names the result type, e.g.
 * {@code new HttpCallback<AIGCData>(this) {...}}; the answer is read into that type and handed to
 * onSucceed, or its failure to onFail, on the main thread.
 */
public abstract class HttpCallback<T> {

    /** The owner is the screen that makes the request; the request is bound to it already. */
    public HttpCallback(LifecycleOwner owner) {
    }

    public void onSucceed(T result) {
    }

    public void onFail(Exception e) {
    }
}
