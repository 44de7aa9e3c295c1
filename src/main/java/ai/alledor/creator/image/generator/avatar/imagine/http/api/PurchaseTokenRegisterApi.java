package ai.alledor.creator.image.generator.avatar.imagine.http.api;

import rb.d_2;

public final class PurchaseTokenRegisterApi implements d_2 {

    /**
     * Returns a fixed path with no query parameters.
     */
    @Override
    public String f() {
        return "/default/PurchaseTokenRegister";
    }
}
