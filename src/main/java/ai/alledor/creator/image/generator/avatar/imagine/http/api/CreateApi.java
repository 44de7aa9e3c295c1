/*
 * Request definition whose path is an empty string, with no fields.
 */
package ai.alledor.creator.image.generator.avatar.imagine.http.api;

import request.IRequestApi;

public final class CreateApi implements IRequestApi {

    @Override
    public String getApi() {
        return "";
    }
}
