package timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class DebouncerTest {

    private final List<Long> ticks = new ArrayList<>();

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The splash's 4 s fallback: fires once, after the delay, and not again. */
    @Test
    public void scheduleFiresOnceAfterTheDelay() {
        Debouncer splashTimer = new Debouncer();
        splashTimer.schedule(4000L, TimeUnit.MILLISECONDS, ticks::add);

        advance(3999);
        assertTrue(ticks.isEmpty());
        assertTrue(splashTimer.isRunning());
        advance(1);
        assertEquals(List.of(0L), ticks);
        assertFalse(splashTimer.isRunning());
        advance(10000);
        assertEquals(1, ticks.size());
    }

    /** The create screen's loading dots repeat every period; the drawer's timer cancels itself on its first tick. */
    @Test
    public void startTimerRepeatsUntilCancelled() {
        Debouncer dots = new Debouncer();
        dots.startTimer(2000, ticks::add);
        advance(6000);
        assertEquals(List.of(0L, 1L, 2L), ticks);

        Debouncer once = new Debouncer();
        List<Long> own = new ArrayList<>();
        once.startTimer(3000, TimeUnit.MILLISECONDS, tick -> {
            once.cancel();
            own.add(tick);
        });
        advance(9000);
        assertEquals(List.of(0L), own);
        assertFalse(once.isRunning());
    }

    /** Cancelling before the delay (the splash leaving early) stops the callback; a new timer replaces the old. */
    @Test
    public void cancelAndRestartDropThePendingCallback() {
        Debouncer timer = new Debouncer();
        timer.schedule(500, ticks::add);
        timer.cancel();
        advance(1000);
        assertTrue(ticks.isEmpty());

        timer.schedule(500, tick -> ticks.add(-1L));
        timer.schedule(800, ticks::add);
        advance(1000);
        assertEquals(List.of(0L), ticks);
    }
}
