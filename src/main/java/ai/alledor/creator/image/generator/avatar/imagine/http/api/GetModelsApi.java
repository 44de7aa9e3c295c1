/*
 * Builds the models list path for the current page, which defaults to 1, asking for 100 items per
 * page sorted by index in descending order.
 */
package ai.alledor.creator.image.generator.avatar.imagine.http.api;

import request.IRequestApi;

public final class GetModelsApi implements IRequestApi {

    public int page = 1;
    @Override
    public String getApi() {
        return "/api/models?populate=*&sort[0]=index:desc&pagination[page]="+page+"&pagination[pageSize]=100";
    }
}
