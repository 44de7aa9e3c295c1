/*
 * Receives the poll outcome for the fourth result file. A result is stored in tResult4, the slot
 * is marked ready and finishPages checks whether every slot is done. A retry waits 5000 ms on a
 * one-shot Debouncer, then PageFourDelayRunnable polls again on the UI thread. Once
 * thiredErrorStatus reaches maxProgressCount, the slot is marked ready without a result.
 */
package app.createart;

import core.LoginManager;

import timer.Debouncer;

import java.util.concurrent.TimeUnit;

public class PageFourCallback implements LoginManager.PollCallback {
    public final CreateArtActivity2 activity;

    public PageFourCallback(CreateArtActivity2 activity) {
        this.activity = activity;
    }

    private void scheduleRetry(Debouncer debouncer,long a){
        activity.runOnUiThread(new PageFourDelayRunnable(this, debouncer));
    }

    @Override
    public void onResult(String body) {
        activity.tResult4 = body;
        activity.pageFourReady = true;
        activity.finishPages();
    }

    @Override
    public void onRetry() {
        if (activity.thiredErrorStatus < activity.maxProgressCount) {
            activity.thiredErrorStatus = activity.thiredErrorStatus + 1;
            Debouncer countDownTimer1 = new Debouncer();
            countDownTimer1.schedule(5000, TimeUnit.MILLISECONDS,(time)->{
                scheduleRetry(countDownTimer1,time);
            });
        } else {
            activity.pageFourReady = true;
            activity.finishPages();
        }
    }
}
