package request;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import httpdata.HttpParams;
import json.GsonFactory;
import model.HttpMethod;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Stand-in for EasyHttp's POST request (not served here): a JSON body, else a form. */
public final class PostRequest extends HttpRequest<PostRequest> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private String json;

    public PostRequest(LifecycleOwner owner) {
        super(owner, HttpMethod.POST);
    }

    public PostRequest json(String json) {
        this.json = json;
        return this;
    }

    public PostRequest json(Map<String, ?> map) {
        return json(GsonFactory.getSingletonGson().toJson(map));
    }

    @Override
    protected RequestBody body(HttpParams params) {
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        FormBody.Builder form = new FormBody.Builder();
        params.forEach((name, value) -> form.add(name, String.valueOf(value)));
        return form.build();
    }
}
