/*
 * Runs on the UI thread when the 5000 ms retry wait for the second file ends. It cancels its
 * one-shot timer and polls that file again, ignoring any exception.
 */
package app.createart;

import timer.Debouncer;

public class PageTwoDelayRunnable implements Runnable {
    public final PageTwoCallback callback;
    public final Debouncer debouncer;


    public PageTwoDelayRunnable(PageTwoCallback callback, Debouncer debouncer) {
        this.callback = callback;
        this.debouncer = debouncer;

    }


    @Override
    public void run() {
        try {
            debouncer.cancel();
            callback.activity.loadPic2();
        }catch (Exception e){

        }

    }
}
