/*
 * Builds a cache key from a request in three parts. The first line is a fixed text, the second is
 * the api path, and the rest is the api object serialized to JSON by the shared Gson instance.
 */
package ai.alledor.creator.image.generator.avatar.imagine.http.model;

import androidx.annotation.NonNull;

import json.GsonFactory;

import request.IRequestApi;

import request.HttpRequest;

/**
 *    desc   : Http 缓存 Key 生成工具类
 *
 */
public final class HttpCacheManager {

    public static String buildCacheKey(@NonNull HttpRequest<?> request) {
        // 用户 id + 接口路径 + 请求参数
        IRequestApi api = request.getRequestApi();
        StringBuilder builder = new StringBuilder()
                .append("用户 id")
                .append("\n")
                .append(api.getApi())
                .append("\n");
        // Because the api's fields are serialized here, two requests get the same key only when
        // both their paths and their field values match.
        builder.append(GsonFactory.getSingletonGson().toJson(api));
        return builder.toString();
    }
}
