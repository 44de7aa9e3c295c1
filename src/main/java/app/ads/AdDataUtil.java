/*
 * Reads ad slot settings from RemoteConfig and checks a map of loaded ads against them.
 * parseConfigs turns the remote string for an ad type into AdConfigItem entries. isAdCached uses
 * an entry's key and timeout to judge the mapped Ad, and removes that Ad from the map once it is
 * stale. checkCachedAds runs this check over a list of entries.
 */
package app.ads;

import android.text.TextUtils;

import ads2.Ad;
import ads2.AdConfigItem;
import ads2.RemoteConfig;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdDataUtil {
    public static String TAG = "AdDataUtil";


    // Entries are separated by ';' and their fields by ':'; a missing or non-positive timeout becomes 3600 seconds.
    public static List<AdConfigItem> parseConfigs(String adtype) {
        String data = RemoteConfig.getString(adtype);
        List<AdConfigItem> list = new ArrayList<>();
        if(TextUtils.isEmpty(data)) {
            return list;
        }

        Logger.d(TAG, "adtype: " +adtype);
        Logger.d(TAG, "data: " + data);

        String[] items = data.split(";");
        for(String item : items) {
            String[] param = item.split(":");
            // An entry with fewer than two fields is logged and skipped; the other entries are
            // still parsed.
            if(param == null || param.length < 2) {
                Logger.e("", "Wrong data: "+ item);
            } else {
                int timeoutSeconds = 0;
                // The timeout is read only when there are exactly three fields. "x:y:600" gives
                // 600, while "x:y" or "x:y:1:2" leaves 0, which becomes 3600.
                if(param.length == 3) {
                    try {
                        timeoutSeconds = Integer.valueOf(param[2]);
                    } catch (Exception e) {
                        Logger.e("", "Wrong data: "+ item);
                    }
                }

                if(timeoutSeconds <= 0) {
                    timeoutSeconds = 3600;
                }

                list.add(new AdConfigItem(param[0], param[1], timeoutSeconds));
            }
        }
        return list;
    }

    public boolean isAdCached(AdConfigItem config, HashMap<String, Ad> ads) {
        try{
            if(!ads.containsKey(config.key)) {
                return false;
            }

            Ad adObj = ads.get(config.key);
            if(adObj != null ) {
                // Elapsed whole seconds since the ad's getLoadTimeout() stamp. For example, 4000 s
                // against a 3600 s timeout is past the limit, so the ad is removed from the map.
                long during = (System.currentTimeMillis() - adObj.getLoadTimeout()) / 1000;
                if(adObj.isClicked() || during > config.timeoutSeconds) {
                    Logger.log("ad time out :  type: " + adObj.getType());
                    ads.remove(config.key);
                    return false;
                }
                return true;
            }
        }catch (Exception e){}

        return false;
    }

    public boolean hasCachedAd(List<AdConfigItem> items, HashMap<String, Ad> ads) {

        return checkCachedAds(true, items, ads);
    }


    /**
     * Each isAdCached call can remove a stale ad from the map. With removeAfterFind true, the loop
     * stops at the first usable ad and returns true. With false, it checks every item, pruning
     * stale ads, and then returns false.
     */
    public boolean checkCachedAds(boolean removeAfterFind, List<AdConfigItem> items, HashMap<String, Ad> ads) {
        for(AdConfigItem i : items) {
            boolean result = isAdCached(i, ads);
            if(result && removeAfterFind) {
                return true;
            }
        }
        return false;
    }
}
