/*
 * Runs on the UI thread when the 500 ms delay set in setSuccessView ends. It stops that one-shot
 * Debouncer and fills the result-page adapter with thumbnail variants built from the activity's
 * current item. Any exception is swallowed.
 */
package app.createart;

import app.adapter.MaterialAdapter2;

import app.config.MaterialPresets;

import timer.Debouncer;

public class AdapterUpdateRunnable implements Runnable {
    public final CreateArtActivity2 activity;
    public final Debouncer debouncer;
    public final MaterialAdapter2 adapter;

    public AdapterUpdateRunnable(CreateArtActivity2 activity, Debouncer debouncer, MaterialAdapter2 newAdapter) {
        this.activity = activity;
        this.debouncer = debouncer;
        this.adapter = newAdapter;

    }


    @Override
    public void run() {
        try {

            debouncer.cancel();
            adapter.setItems(MaterialPresets.buildThumbnailVariants(activity.item));
        } catch (Exception ignored) {
        }

    }
}
