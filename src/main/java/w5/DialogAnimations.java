package w5;

import ai.alledor.creator.image.generator.avatar.imagine.R;

/**
 * Window animations of the app's dialogs.
 */
public final class DialogAnimations {

    /** Scales in from the centre. */
    public static final int CENTER = R.style.ScaleAnimStyle;

    private DialogAnimations() {
    }
}
