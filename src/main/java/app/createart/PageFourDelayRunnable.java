/*
 * Runs on the UI thread when the 5000 ms retry wait for the fourth file ends. It cancels its
 * one-shot timer and polls that file again, ignoring any exception.
 */
package app.createart;

import timer.Debouncer;

public class PageFourDelayRunnable implements Runnable {
    public final PageFourCallback callback;
    public final Debouncer debouncer;


    public PageFourDelayRunnable(PageFourCallback callback, Debouncer debouncer) {
        this.callback = callback;
        this.debouncer = debouncer;

    }


    @Override
    public void run() {
        try {
            debouncer.cancel();
            callback.activity.loadPic4();
        }catch (Exception e){

        }

    }
}
