/*
 * Static helpers that get or preload ads through AdLoader2. Each getter builds a fresh list of
 * source keys in a fixed order and passes it to AdLoader2.load together with one or more placement
 * names. loadAd and the two IfMissing helpers start a preload through AdLoader2.forPlacement. No
 * state is kept between calls.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import ads2.Ad;

import java.util.ArrayList;
import java.util.List;

public class AdPlacements {

    public static Ad getDefaultNative(Context mContext) {
        return getNative(mContext, "");
    }

    public static Ad getNative(Context mContext, String logPlacement) {
        List<String> list = new ArrayList<>();
        list.add("admob_nativem");

        // An empty logPlacement makes "home-native" the first placement. Otherwise logPlacement is
        // put ahead of the same five names; getDefaultNative passes "" and so takes the first
        // branch.
        return TextUtils.isEmpty(logPlacement) ?
                AdLoader2.load(mContext, list, "home-native", "home-list-native", "txt_native", "img_native", "my_native") :
                AdLoader2.load(mContext, list, logPlacement,"home-native", "home-list-native", "txt_native", "img_native", "my_native");
    }

    public static Ad getLoadingNative(Context mContext) {
        List<String> list = new ArrayList<>();
        list.add("admob_nativem");
        list.add("mt_native");

        return AdLoader2.load(mContext, list, "create-loading");
    }



    public static Ad getCreateInterstitial(Context mContext) {
        List<String> list = new ArrayList<>();
        list.add("admob_rdinters");
        list.add("mt_revard");

        return AdLoader2.load(mContext, list, "text-create", "image-create");
    }


    public static Ad getCreateNative(Context mContext) {
        List<String> list = new ArrayList<>();
        list.add("mt_native");
        list.add("pg_native");

        // The placement order here matches getImageCreateInterstitial, but this method uses the
        // native source keys instead.
        return AdLoader2.load(mContext, list, "image-create", "text-create", "tab_inter", "set_inter");
    }

    public static Ad getExitNative(Context mContext) {
        List<String> list = new ArrayList<>();
        list.add("admob_nativem");
        list.add("mt_native");

        return AdLoader2.load(mContext, list,"exit_native");
    }

    public static Ad getOpenAd(Context mContext) {
        List<String> list = new ArrayList<>();
        list.add("admob_opean");
        list.add("mt_opean");

        return AdLoader2.load(mContext, list,"opean_ad");
    }

    public static Ad getOpenAdAb(Context mContext) {
        // This is the only getter that checks for a null context. It returns null before any list
        // is built.
        if(mContext == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        list.add("admob_opean");

        return AdLoader2.load(mContext, list, "opean_ad_ab","opean_ad");
    }


    public static void loadAd(Context mContext, String adPlacement) {
        AdLoader2 adObj = AdLoader2.forPlacement(mContext, adPlacement);
        // Each call asks forPlacement again for the placement and preloads with the given context.
        adObj.preload(mContext);
    }


    public static Ad getSetInterstitial(Context mContext) {
        List<String> list = new ArrayList<>();
        list.add("mt_inters");
        list.add("pg_inters");

        // The three mt/pg interstitial getters pass the same four placements, rotated so that
        // their own placement comes first.
        return AdLoader2.load(mContext, list, "set_inter", "tab_inter", "text-create", "image-create");
    }

    public static Ad getImageCreateInterstitial(Context mContext) {
        List<String> list = new ArrayList<>();
        list.add("mt_inters");
        list.add("pg_inters");

        return AdLoader2.load(mContext, list, "image-create", "text-create", "tab_inter", "set_inter");
    }

    public static Ad getSplashInterstitial(Context mContext) {
        List<String> list = new ArrayList<>();
        list.add("admob_inters");
        list.add("mt_inters");

        return AdLoader2.load(mContext, list, "splash_interab");
    }

    public static Ad getSplashInterstitialMt(Context mContext) {
        List<String> list = new ArrayList<>();
        list.add("mt_inters");

        // This uses the same placement as getSplashInterstitial but offers only the mt_inters
        // source.
        return AdLoader2.load(mContext, list, "splash_interab");
    }

    public static Ad getTabInterstitial(Context mContext) {
        List<String> list = new ArrayList<>();
        list.add("mt_inters");
        list.add("pg_inters");

        return AdLoader2.load(mContext, list, "tab_inter", "text-create", "image-create", "set_inter");
    }



    public static void loadInterstitialIfMissing(Context mContext, String adPlacement) {
        AdLoader2 adObj = AdLoader2.forPlacement(mContext, adPlacement);
        // A preload starts only when the loader for this placement reports it has nothing loaded.
        if(!adObj.isLoaded()) {
            loadAd(mContext, adPlacement);
        }
    }

    public static void loadNativeIfMissing(Context mContext, String adPlacement) {
        List<String> list = new ArrayList<>();
        list.add("mt_native");
        list.add("pg_native");

        // The lookup ignores adPlacement and always uses the fixed mt/pg sources and home
        // placements. adPlacement only chooses what is preloaded when this lookup returns null.
        Ad adObj = AdLoader2.load(mContext, list, "home-native", "home-list-native", "txt_native", "img_native", "my_native");
        if(adObj == null) {
            loadAd(mContext, adPlacement);
        }
    }
}
