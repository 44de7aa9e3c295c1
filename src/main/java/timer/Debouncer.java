package timer;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * One timer on the main thread: a one-shot delay (schedule) or a repeating period (startTimer).
 * Starting a timer replaces the one running; cancel stops it.
 */
public class Debouncer {

    public interface DelayTimerCallback {
        /** @param tick 0 for the first call, counting up on each repeat */
        void onTick(long tick);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;

    public void schedule(long delayMillis, DelayTimerCallback callback) {
        schedule(delayMillis, TimeUnit.MILLISECONDS, callback);
    }

    public void schedule(long delay, TimeUnit unit, DelayTimerCallback callback) {
        start(unit.toMillis(delay), false, callback);
    }

    public void startTimer(long periodMillis, DelayTimerCallback callback) {
        startTimer(periodMillis, TimeUnit.MILLISECONDS, callback);
    }

    /** Calls back every period, the first time one period from now. */
    public void startTimer(long period, TimeUnit unit, DelayTimerCallback callback) {
        start(unit.toMillis(period), true, callback);
    }

    public void cancel() {
        if (task != null) {
            handler.removeCallbacks(task);
            task = null;
        }
    }

    public boolean isRunning() {
        return task != null;
    }

    private void start(long millis, boolean repeat, DelayTimerCallback callback) {
        cancel();
        task = new Runnable() {
            private long tick;

            @Override
            public void run() {
                if (repeat) {
                    handler.postDelayed(this, millis);
                } else {
                    task = null;
                }
                callback.onTick(tick++);
            }
        };
        handler.postDelayed(task, millis);
    }
}
