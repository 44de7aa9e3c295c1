package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads.AdLoader2;
import app.util.PreferenceHelper;
import base.AppContext;
import click.DoubleClickChecker;
import database.ArtDbManager;
import session.SessionManager;

/** Puts the app's static state back to a fresh start between Robolectric tests, and waits on the main looper. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** The test's Application is the app's context (the statics were cleared after the last test). */
    public static void freshStart() {
        AppContext.context = RuntimeEnvironment.getApplication();
    }

    /**
     * The app keeps singletons in statics (a process holds one Application); Robolectric makes a
     * new Application for each test in the same class loader, so AppTestRunner clears them after
     * each test, before the next test's Application starts.
     */
    static void resetStatics() {
        PreferenceHelper.preferences = null;
        ArtDbManager.instance = null;
        ArtDbManager.db = null;
        AdLoader2.loaders.clear();
        SessionManager.openAdShowing = false;
        SessionManager.skipOpenAd = false;
        try {
            // a new default bus, so no screen of an earlier test hears this test's events
            Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field lastClick = DoubleClickChecker.class.getDeclaredField("lastClick");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for this long of its clock. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (answers from the network arrive on it), or fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
