/*
 * Holds one shared integer constant, ZERO, equal to 0.
 */
package ads;

public class DefaultValues {

    public static final int ZERO = 0;

}
