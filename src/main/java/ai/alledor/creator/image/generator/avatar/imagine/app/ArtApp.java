/*
 * Application class that, on creation, sets up logging, records the first-open time and new-user
 * status in preferences, applies the theme, and then initialises configuration, the ad loader, the
 * HTTP client and the JSON callback. VIP status is read from preferences again on every call of
 * isVipUser. That status decides whether the ad source reports ad-free and whether an ad is
 * preloaded at startup. onCreate fixes the order: Logger.init comes first, checkFirstOpen runs
 * before initSdks, and the theme is applied in between.
 */
package ai.alledor.creator.image.generator.avatar.imagine.app;

import ads2.AdConfigItem;
import ads2.AdSource;

import app.ads.AdDataUtil;
import app.ads.AdLoader2;
import app.ads.AdPlacements;

import ai.alledor.creator.image.generator.avatar.imagine.http.model.RequestHandler;
import ai.alledor.creator.image.generator.avatar.imagine.http.model.RequestServer;
import http.HttpManager;
import json.GsonFactory;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.util.Base64;

import base.AppContext;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import config.AppConfig;

import env.AppInitializer;
import env.AppMode;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import okhttp3.OkHttpClient;

import app.util.PreferenceHelper;
import app.util.ThemeUtils;

public final class ArtApp extends AppContext{




    /**
     * In debug builds or in mode 2 only the vip_test flag counts. Otherwise either vip_subs or
     * vip_inapp makes the user VIP. Missing flags read as false.
     */
    public static boolean isVipUser() {
        return AppMode.isDebug() || AppMode.getMode() == 2
                ? PreferenceHelper.getBooleanWithDefault("vip_test", false)
                : PreferenceHelper.getBooleanWithDefault("vip_subs", false) || PreferenceHelper.getBooleanWithDefault("vip_inapp", false);
    }



    public static void handleJsonEvent(TypeToken type, String name, JsonToken token) {

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
    /**
     * Digests each signing certificate with SHA-256 and Base64-encodes it without line breaks.
     * With several signatures, each loop pass overwrites hash, so the last signature's hash is
     * returned. On a lookup or digest failure the stack trace is printed and the initial empty
     * string is returned.
     */
    public final String getSignatureHash() {
        String hash = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for(Signature signature: info.signatures) {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(signature.toByteArray());
                hash = Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
                Logger.debug("Hash", hash);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hash;
    }

    /**
     * Writes an info log line; any exception raised in the try block is logged as an error instead
     * of propagating.
     */
    public final void initAmplify() {
        try {
            Logger.info("MyAmplifyApp", "Initialized Amplify");
        } catch (Exception error) {
            Logger.error("MyAmplifyApp", "Could not initialize Amplify", error);
        }
    }

    /**
     * Stores the first-open time once, on the run where FIRST_OPEN is still false. It clears
     * new_user once 24 hours have passed since that time. Example: first opened at T, a launch at
     * T + 25 h sets new_user to false, while one at T + 23 h leaves it true.
     */
    public final void checkFirstOpen(){
        boolean isFirstOpen = PreferenceHelper.getBooleanWithDefault("FIRST_OPEN",false);
        long firstOpenTime = PreferenceHelper.getLong("FIRST_OPEN_TIME");
        boolean isNewUser = PreferenceHelper.getBooleanWithDefault("new_user",true);

        if(!isFirstOpen){
            firstOpenTime = System.currentTimeMillis();
            PreferenceHelper.putValue("FIRST_OPEN",true);
            PreferenceHelper.putValue("FIRST_OPEN_TIME",firstOpenTime);
        }

        // This method never sets new_user back to true, so once it is false later launches skip
        // the time check.
        if(!isNewUser)
            return;
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day; the factors are int and the product fits
        // in int.
        long durationMillis = 24 * 60 * 60 * 1000;
        if(System.currentTimeMillis() - firstOpenTime >= durationMillis){
            PreferenceHelper.putValue("new_user",false);
        }
    }


    /**
     * AppInitializer and AppConfig are initialised before the ad loader and HTTP manager are
     * built, and the ad preload at the end runs only for non-VIP users.
     */
    public void initSdks(Application app) {
        AppInitializer.init(app);
        AppConfig.getInstance().init(app);
        // The ad source reports the user ad-free exactly when isVipUser() is true, and it parses ad items by
        // name through AdDataUtil.
        AdLoader2.init(getApplicationContext(), new AdSource() {

            @Override
            public boolean isAdFree() {
                return isVipUser();
            }

            @Override
            public List<AdConfigItem> getAds(String name) {
                return AdDataUtil.parseConfigs(name);
            }

        },AppMode.getMode());
        // Builds the shared HTTP client with 120-second connect, read and write timeouts, attaches
        // the request server and handler, sets a retry count of 2 and a retry time of 2000 ms, and
        // then installs it with into().
        HttpManager.with(new OkHttpClient.Builder().connectTimeout(120L, TimeUnit.SECONDS).readTimeout(120L, TimeUnit.SECONDS).writeTimeout(120L, TimeUnit.SECONDS).build()).setServer(new RequestServer()).setHandler(new RequestHandler(this)).setRetryCount(2).setRetryTime(2000L).into();
        // Forwards every JSON event reported by GsonFactory to handleJsonEvent.
        GsonFactory.setJsonCallback((type, name, token) -> {
            handleJsonEvent(type,name,token);
        });
        ConnectivityManager connectivityManager = androidx.core.content.ContextCompat.getSystemService(app, ConnectivityManager.class);
        // Preloads the text-create placement only when isVipUser() is false at startup.
        if(!isVipUser()){
            AdPlacements.loadAd(this, "text-create");
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Logger.init(AppMode.isLogEnabled(),"YCLog");
        checkFirstOpen();
        // Applies the theme type that ThemeUtils reads for this context, before SDK setup starts.
        ThemeUtils.applyThemeNameType(ThemeUtils.getThemeNameType(this));
        initSdks(this);
    }
}
