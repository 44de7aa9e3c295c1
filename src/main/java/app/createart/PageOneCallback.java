/*
 * Receives the poll outcome for the first result file. A result is stored in tResult1, the slot is
 * marked ready and finishPages checks whether every slot is done. A retry waits 5000 ms on a
 * one-shot Debouncer, then PageOneDelayRunnable polls again on the UI thread. Once
 * createErrorStatus reaches maxProgressCount, the slot is marked ready without a result.
 */
package app.createart;

import core.LoginManager;

import timer.Debouncer;

import java.util.concurrent.TimeUnit;

public class PageOneCallback implements LoginManager.PollCallback {
    public final CreateArtActivity2 activity;


    public PageOneCallback(CreateArtActivity2 activity) {
        this.activity = activity;
    }
    private void scheduleRetry(Debouncer debouncer,long a){
        activity.runOnUiThread(new PageOneDelayRunnable(this, debouncer));
    }

    @Override
    public void onResult(String body) {
        activity.tResult1 = body;
        activity.pageOneReady = true;
        activity.finishPages();
    }

    @Override
    public void onRetry() {
        if (activity.createErrorStatus < activity.maxProgressCount) {
            activity.createErrorStatus = activity.createErrorStatus + 1;
            Debouncer countDownTimer1 = new Debouncer();
            countDownTimer1.schedule(5000, TimeUnit.MILLISECONDS,(time)->{
                scheduleRetry(countDownTimer1,time);
            });


        } else {
            activity.pageOneReady = true;
            activity.finishPages();
        }
    }
}
