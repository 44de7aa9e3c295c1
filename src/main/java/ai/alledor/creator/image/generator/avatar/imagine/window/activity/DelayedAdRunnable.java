/*
 * Runs on the UI thread once DrawerActivity's 3000 ms timer fires. It is built with that activity
 * and with the Debouncer that fired, and it cancels that Debouncer before any billing work.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import base.AppContext;

import app.billing.GooglePayBilling;

import timer.Debouncer;

import app.util.NetworkUtils;

// Stops the timer and, when online, starts the billing connection
public class DelayedAdRunnable implements Runnable {
    public final DrawerActivity activity;
    public final Debouncer debouncer;

    public DelayedAdRunnable(DrawerActivity activity, Debouncer debouncer) {
        this.activity = activity;
        this.debouncer = debouncer;
    }

    @Override
    public void run() {
        // Any exception from cancelling, from the network check or from billing setup is caught
        // and dropped, so nothing escapes to the UI thread.
        try {
            debouncer.cancel();
            if (NetworkUtils.isNetworkConnected(AppContext.context)) {
              new GooglePayBilling(activity).startConnection(null);
            }
        } catch (Exception e) {
        }
    }
}
