/*
 * Generic response envelope with a status code, a message, an optional payload and optional
 * response headers. Only the headers have a setter in this class.
 */
package ai.alledor.creator.image.generator.avatar.imagine.http.model;

import androidx.annotation.Nullable;

import okhttp3.Headers;

/**
 *    desc   : Http 响应数据的封装
 */
public class HttpData<T> {

    /**
     * If the code is never filled it stays 0, so isSuccess (200) and isTokenInvalid (1001) both
     * return false.
     */
    private int code;
    private String msg;
    @Nullable
    private T data;
    @Nullable
    private Headers responseHeaders;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    /**
     * 是否是 Token 失效
     */
    public boolean isTokenInvalid() {
        return code == 1001;
    }

    @Nullable
    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 设置响应头
     */
    public void setResponseHeaders(@Nullable Headers responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    /**
     * 获取响应头
     */
    @Nullable
    public Headers getResponseHeaders() {
        return responseHeaders;
    }
}
