/*
 * Request definition returning one fixed path and carrying no request fields.
 */
package ai.alledor.creator.image.generator.avatar.imagine.http.api;

import request.IRequestApi;

public final class PurchaseTokenRegisterApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/default/PurchaseTokenRegister";
    }
}
