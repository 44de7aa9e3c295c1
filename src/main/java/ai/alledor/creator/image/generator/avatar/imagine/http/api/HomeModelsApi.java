package ai.alledor.creator.image.generator.avatar.imagine.http.api;

import rb.d_2;

/**
 *    desc   : 首页接口
 */
public final class HomeModelsApi implements d_2 {

    /**
     * Returns a fixed path with no query parameters.
     */
    @Override
    public String f() {
        return "/dev/api/models";
    }
}
