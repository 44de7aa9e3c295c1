package ai.alledor.creator.image.generator.avatar.imagine.http.model;

import android.app.Application;

import java.io.IOException;
import java.lang.reflect.Type;

import app.util.JsonUtils;

import okhttp3.Response;
import okhttp3.ResponseBody;

import request.HttpRequest;
import request.IRequestHandler;

/**
 *    desc   : 请求处理类: reads each answer straight into the bean the callback names
 */
public final class RequestHandler implements IRequestHandler {

    public RequestHandler(Application application) {
    }

    /**
     * A String callback gets the body as it is; any other type is parsed with JsonUtils.GSON. An
     * HTTP error status, or a body that is not JSON of that shape, throws, so the callback's
     * onFail hears of it.
     */
    @Override
    public Object parseResponse(HttpRequest<?> request, Response response, Type type) throws Exception {
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message() + ": " + text);
        }
        if (type == String.class) {
            return text;
        }
        return JsonUtils.GSON.fromJson(text, type);
    }
}
