/*
 * Holds a list of image strings; the list stays null until it is set or deserialized.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean;

import java.util.List;

public class CreateSuccessBean {

    private List<String> images;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
