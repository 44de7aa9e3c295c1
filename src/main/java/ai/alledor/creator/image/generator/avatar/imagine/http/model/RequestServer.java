package ai.alledor.creator.image.generator.avatar.imagine.http.model;

import androidx.annotation.NonNull;

import server.AppMode;

import rb.j_2;

import vb.a_2;

/**
 *    desc   : 服务器配置
 */
public class RequestServer implements j_2 {

    /**
     * 请求方式
     */
    @NonNull
    @Override
    public a_2 c() {
        // The same form value on every call.
        return a_2.FORM;
    }

    /**
     * 请求域名
     */
    @Override
    public String d() {
        // Read again on every call, so a change in AppMode reaches the next request.
        return AppMode.getBaseUrl();
    }
}
