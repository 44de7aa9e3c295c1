package testing;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.PreferenceHelper;

/** Waits and looks shared by the screen tests. */
public final class Screens {

    private Screens() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for this long of its clock (timers, delayed posts). */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper (and its clock, for layout and timers) until done holds: HTTP answers and image loads arrive from other threads. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks on a view are throttled to one a second (RxBinding), so a second click waits that out. */
    public static void waitOutThrottle() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The user as a paid subscriber, the way the billing screen leaves the preferences. */
    public static void setVip(boolean vip) {
        PreferenceHelper.putValue("vip_subs", vip);
    }

    /** The first bitmap an ImageView under root shows, or null. */
    public static Bitmap shownBitmap(View root) {
        if (root instanceof ImageView) {
            Drawable drawable = ((ImageView) root).getDrawable();
            return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Bitmap bitmap = shownBitmap(((ViewGroup) root).getChildAt(i));
                if (bitmap != null) {
                    return bitmap;
                }
            }
        }
        return null;
    }
}
