/*
 * Receives the poll outcome for the second result file. A result is stored in tResult2, the slot
 * is marked ready and finishPages checks whether every slot is done. A retry waits 5000 ms on a
 * one-shot Debouncer, then PageTwoDelayRunnable polls again on the UI thread. Once
 * successErrorStatus reaches maxProgressCount, the slot is marked ready without a result.
 */
package app.createart;

import core.LoginManager;

import timer.Debouncer;

import java.util.concurrent.TimeUnit;

public class PageTwoCallback implements LoginManager.PollCallback {
    public final CreateArtActivity2 activity;

    public PageTwoCallback(CreateArtActivity2 activity) {
        this.activity = activity;
    }

    private void scheduleRetry(Debouncer debouncer,long a){
        activity.runOnUiThread(new PageTwoDelayRunnable(this, debouncer));
    }

    @Override
    public void onResult(String body) {
        activity.tResult2 = body;
        activity.pageTwoReady = true;
        activity.finishPages();
    }

    @Override
    public void onRetry() {
        if (activity.successErrorStatus < activity.maxProgressCount) {
            activity.successErrorStatus = activity.successErrorStatus + 1;

            Debouncer countDownTimer1 = new Debouncer();
            countDownTimer1.schedule(5000, TimeUnit.MILLISECONDS,(time)->{
                scheduleRetry(countDownTimer1,time);
            });


        } else {
            activity.pageTwoReady = true;
            activity.finishPages();
        }
    }
}
