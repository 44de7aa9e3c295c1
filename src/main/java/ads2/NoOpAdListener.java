/*
 * Implements all nine AdListener2 callbacks with empty bodies, so it can be passed where a
 * listener is required or subclassed to override only the callbacks a caller needs.
 */
package ads2;

import java.util.List;

public class NoOpAdListener implements AdListener2 {


    @Override
    public void onAdRewarded(Ad networkBase, boolean s, int reason) {

    }

    @Override
    public void onAdLoaded(Ad networkBase) {

    }

    @Override
    public void onAdDismissed(Ad networkBase) {

    }

    @Override
    public void onListLoaded(List<Ad> ad) {

    }

    @Override
    public void onAdClicked(Ad networkBase) {

    }

    @Override
    public void onAdShown(Ad networkBase) {

    }

    @Override
    public void onAdTimeout() {

    }

    @Override
    public void onDestroyed(Ad networkBase) {

    }

    @Override
    public void onError(String error) {

    }


}
