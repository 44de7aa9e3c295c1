/*
 * Runs on the UI thread when the 5000 ms retry wait for the first file ends. It cancels its
 * one-shot timer and polls that file again, ignoring any exception.
 */
package app.createart;

import timer.Debouncer;

public class PageOneDelayRunnable implements Runnable {
    public final PageOneCallback callback;
    public final Debouncer debouncer;


    public PageOneDelayRunnable(PageOneCallback callback, Debouncer debouncer) {
        this.callback = callback;
        this.debouncer = debouncer;

    }


    @Override
    public void run() {
        try {
            debouncer.cancel();
            callback.activity.loadPic1();
        }catch (Exception e){

        }

    }
}
