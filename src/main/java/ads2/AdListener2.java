package ads2;

import java.util.List;

/**
 * Events an Ad reports, and AdLoader2 for a placement's load. BaseAd only ever delivers
 * onAdLoaded, onAdClicked and onError.
 */
public interface AdListener2 {

    /**
     * A rewarded ad closed; s tells whether the reward was earned.
     */
    void onAdRewarded(Ad ad, boolean s, int reason);

    void onAdLoaded(Ad ad);

    void onAdDismissed(Ad ad);

    void onListLoaded(List<Ad> ad);

    void onAdClicked(Ad ad);

    void onAdShown(Ad ad);

    /**
     * The time given to AdLoader2's load ran out before any network loaded.
     */
    void onAdTimeout();

    void onDestroyed(Ad ad);

    void onError(String error);


}
