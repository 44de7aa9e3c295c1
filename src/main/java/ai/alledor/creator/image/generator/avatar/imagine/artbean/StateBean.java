/*
 * Public mutable fields group a string state with two integers.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean;

public class StateBean {
    public String state;
    public int position;
    public int choose;
}
