/*
 * Request definition with a fixed models path under /dev and no fields.
 */
package ai.alledor.creator.image.generator.avatar.imagine.http.api;

import request.IRequestApi;

/**
 *    desc   : 首页接口
 */
public final class HomeModelsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/dev/api/models";
    }
}
