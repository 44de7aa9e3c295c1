/*
 * Carries a single integer type field and nothing else.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean;

public class ArtBean {
    public int type;

}
