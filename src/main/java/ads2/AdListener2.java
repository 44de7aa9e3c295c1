package ads2;

import java.util.List;

/**
 * Events an Ad reports. BaseAd only ever delivers onLoaded, onClicked and onError.
 */
public interface AdListener2 {

    void onAdStatus(Ad ad, boolean s, int reason);

    void onLoaded(Ad ad);

    void onAdClosed(Ad ad);

    void onListLoaded(List<Ad> ad);

    void onClicked(Ad ad);

    void onShown();

    void onDestroyed(Ad ad);

    void onError(String error);


}
