/*
 * Runs on the UI thread when the 5000 ms retry wait for the third file ends. It cancels its
 * one-shot timer and polls that file again, ignoring any exception.
 */
package app.createart;

import timer.Debouncer;

public class PageThreeDelayRunnable implements Runnable {
    public final PageThreeCallback callback;
    public final Debouncer debouncer;


    public PageThreeDelayRunnable(PageThreeCallback callback, Debouncer debouncer) {
        this.callback = callback;
        this.debouncer = debouncer;

    }


    @Override
    public void run() {
        try {
            debouncer.cancel();
            callback.activity.loadPic3();
        }catch (Exception e){

        }

    }
}
