/*
 * Holds one shared integer constant named ZERO with the value 0.
 */
package ads.mintegral;

public class Defaults {
        public static final int ZERO = 0;
    }
