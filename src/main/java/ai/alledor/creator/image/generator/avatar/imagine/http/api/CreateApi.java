package ai.alledor.creator.image.generator.avatar.imagine.http.api;

import rb.d_2;

public final class CreateApi implements d_2 {

    /**
     * Returns an empty path string.
     */
    @Override
    public String f() {
        return "";
    }
}
