/*
 * Receives the poll outcome for the third result file. A result is stored in tResult3, the slot is
 * marked ready and finishPages checks whether every slot is done. A retry waits 5000 ms on a
 * one-shot Debouncer, then PageThreeDelayRunnable polls again on the UI thread. Once
 * doubleErrorStatus reaches maxProgressCount, the slot is marked ready without a result.
 */
package app.createart;

import core.LoginManager;

import timer.Debouncer;

import java.util.concurrent.TimeUnit;

public class PageThreeCallback implements LoginManager.PollCallback {
    public final CreateArtActivity2 activity;

    public PageThreeCallback(CreateArtActivity2 activity) {
        this.activity = activity;
    }

    private void scheduleRetry(Debouncer debouncer,long a){
        activity.runOnUiThread(new PageThreeDelayRunnable(this, debouncer));
    }

    @Override
    public void onResult(String body) {
        activity.tResult3 = body;
        activity.pageThreeReady = true;
        activity.finishPages();
    }

    @Override
    public void onRetry() {
        if (activity.doubleErrorStatus < activity.maxProgressCount) {
            activity.doubleErrorStatus = activity.doubleErrorStatus + 1;

            Debouncer countDownTimer1 = new Debouncer();
            countDownTimer1.schedule(5000, TimeUnit.MILLISECONDS,(time)->{
                scheduleRetry(countDownTimer1,time);
            });
        } else {
            activity.pageThreeReady = true;
            activity.finishPages();
        }
    }
}
