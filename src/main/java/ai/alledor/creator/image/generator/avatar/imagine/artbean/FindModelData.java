/*
 * Pairs two ModelData values as a left entry and a right entry.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean;

public class FindModelData {
    public ModelData leftData;
    public ModelData rightData;
}
