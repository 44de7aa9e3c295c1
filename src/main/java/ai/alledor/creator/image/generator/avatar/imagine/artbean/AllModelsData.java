/*
 * Declares an empty type with no fields or methods.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean;

public class AllModelsData {
}
