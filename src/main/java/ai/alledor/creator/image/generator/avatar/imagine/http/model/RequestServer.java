/*
 * Server settings for requests: bodies go as form data, and the host is read from AppMode on every
 * call.
 */
package ai.alledor.creator.image.generator.avatar.imagine.http.model;

import androidx.annotation.NonNull;

import env.AppMode;

import request.IRequestServer;

import model.BodyType;

/**
 *    desc   : 服务器配置
 */
public class RequestServer implements IRequestServer {

    /**
     * 请求方式
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * 请求域名
     */
    @Override
    public String getHost() {
        return AppMode.getBaseUrl();
    }
}
