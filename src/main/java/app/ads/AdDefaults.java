/*
 * Holds one shared integer constant, DEFAULT_FLAG, set to zero.
 */
package app.ads;

public class AdDefaults {

    public static final int DEFAULT_FLAG = 0;


}
