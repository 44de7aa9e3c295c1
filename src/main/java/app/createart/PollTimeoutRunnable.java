/*
 * Runs on the UI thread when the wait after a create request ends. It stops loadingTimer if that
 * timer is running, cancels its own one-shot timer, and then starts polling the result files
 * through loadAllImages.
 */
package app.createart;

import timer.Debouncer;

public class PollTimeoutRunnable implements Runnable {
    public final CreateArtActivity2 activity;
    public final Debouncer debouncer;


    public PollTimeoutRunnable(CreateArtActivity2 activity, Debouncer debouncer) {
        this.activity = activity;
        this.debouncer = debouncer;

    }


    @Override
    public void run() {
        try {
            //停止任务任务
            if (activity.loadingTimer != null && activity.loadingTimer.isRunning()) {
                activity.loadingTimer.cancel();
            }

        } catch (Exception ignored) {
        }
        debouncer.cancel();
        activity.loadAllImages();
    }
}
