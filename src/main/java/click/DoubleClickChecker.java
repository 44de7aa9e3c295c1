package click;

import android.os.SystemClock;

/**
 * Tells a second press within two seconds of the first (press back again to exit).
 */
public final class DoubleClickChecker {

    private static final long WINDOW_MILLIS = 2000;
    private static long lastClick;

    private DoubleClickChecker() {
    }

    /** True when the previous call was less than two seconds ago; each call starts a new window. */
    public static boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean twice = lastClick != 0 && now - lastClick < WINDOW_MILLIS;
        lastClick = twice ? 0 : now;
        return twice;
    }
}
