package ai.alledor.creator.image.generator.avatar.imagine.http.model;

import androidx.annotation.NonNull;

import kb.a_2;

import rb.d_2;

import wb.i_2;

/**
 *    desc   : Http 缓存 Key 生成工具类
 *
 */
public final class HttpCacheManager {

    /**
     * The key is the fixed text, the path and the toJson text of the api object, joined by
     * newlines. Requests to the same path with different fields, such as GetModelsApi page, get
     * different keys.
     */
    public static String buildCacheKey(@NonNull i_2<?> request) {
        // 用户 id + 接口路径 + 请求参数
        d_2 api = request.s();
        StringBuilder builder = new StringBuilder()
                .append("用户 id")
                .append("\n")
                .append(api.f())
                .append("\n");
        builder.append(a_2.c().toJson(api));
        return builder.toString();
    }
}
