/*
 * Runs the launch screen. It preloads a splash interstitial, tries to show an app-open ad, and
 * moves on to DrawerActivity either when that ad is dismissed or when a 4-second timer fires.
 * initView starts both ad loads and the timer. loadOpenAd takes an already cached open ad, or
 * loads one, and both routes end in showAd. showAd attaches a listener whose dismissal calls
 * startMainActivity(true). The static isAdShown flag and the instance loadingFinished flag gate
 * startMainActivity, so navigation happens at most once and the timeout cannot close a visible ad.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;

import android.content.Intent;

import androidx.annotation.Nullable;

import ads2.Ad;
import ads2.AdConfig;
import ads2.NoOpAdListener;

import app.ads.AdLoader2;
import app.ads.AdPlacements;

import app.analytics.AdAnalytics;

import base.AppContext;
import base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import session.SessionManager;

import timer.Debouncer;

import app.util.NetworkUtils;
import app.util.PreferenceHelper;

public final class SplashActivity extends BaseActivity {

    public static String logTag = "SplashActivity";
    /**
     * Static, so it outlives any single splash instance. initView resets it, and only the showAd
     * listener's onAdShown sets it to true.
     */
    public static boolean isAdShown = false;
    /**
     * Set to true once startMainActivity launches the next screen. After that, showOpenAd refuses
     * to show any ad that arrives late.
     */
    public boolean loadingFinished = false;
    /**
     * Created in initView. startMainActivity cancels it and clears it to null, and onDestroy
     * cancels it if it is still set.
     */
    public Debouncer splashTimer;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_welcome;
    }

    @Override
    @Nullable
    public ViewBinding createBinding() {
        return null;
    }

    @Override
    public void beforeCreate() {
        // A second splash launched from the launcher MAIN intent into a task that already exists
        // finishes at once and skips super.beforeCreate.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
        }
        super.beforeCreate();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initLayout() {
        Logger.log(logTag, "SplashScreen  START");
        super.initLayout();
    }

    @Override
    public void initView() {

        recordAdRequestSum();

        // Must be reset here because the static value may still be true from an earlier splash in
        // the same process.
        isAdShown = false;
        loadInterstitialAd();

        loadOpenAd();

        // ================= 启动页超时保护 =================
        // 防止广告加载失败 / 回调异常导致 Splash 永久停留
        splashTimer = new Debouncer();
        Logger.log(logTag, "startMainActivity isShowAd:11");

        // After 4000 ms, onSplashTimeout calls startMainActivity(false). That call navigates only
        // if no ad has been shown, so a failed or silent ad load cannot leave the splash stuck.
        splashTimer.schedule(4000L, TimeUnit.MILLISECONDS, this::onSplashTimeout);

        ImmersionBar.with(this)
                .navigationBarColor(R.color.transparent)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.transparent)
                .barAlpha(0f)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();


        // Analytics and the preference reset are wrapped so that any exception they throw cannot
        // stop the splash from continuing.
        try {
            AdAnalytics.getInstance().logEventWithNewUser("splash_show");
            AdAnalytics.getInstance().logEventWithNewUser("app_active");
            AdAnalytics.getInstance().logEventWithNewUser("adult_style");

            PreferenceHelper.putValue("play_now_times", 0);
        } catch (Exception e) {
        }
    }

    /**
     * 保存一个随机的广告请求计数
     */
    public void recordAdRequestSum() {
        // Stores a value in the range 0 to 999 under the key that the preference helper uses.
        int random = new Random().nextInt(1000);
        PreferenceHelper.putValue("admob_request_sum", random);
    }


    public void loadInterstitialAd() {
        // The session is refreshed before the VIP check, and loadOpenAd later reads
        // SessionManager.isOpenAdEnabled.
        SessionManager.refresh();
        if (!ArtApp.isVipUser()) {
            // Preloads only if this placement has nothing loaded yet, so an ad that is already
            // loaded is not requested again.
            if (!AdLoader2.forPlacement(this, "splash_interab").isLoaded()) {
                AdLoader2.forPlacement(this, "splash_interab").preload(this);
            }
        }

    }

    public void loadOpenAd() {

        // Each early exit (open ad disabled, VIP user, no network) shows no ad, and the 4-second
        // timer then handles navigation.
        if (!SessionManager.isOpenAdEnabled()) return;


        if (!ArtApp.isVipUser()) {
            if (NetworkUtils.isNetworkConnected(AppContext.context)) {
                // An open ad that is already cached is shown immediately without starting a new
                // load.
                Ad loadedAd = AdPlacements.getOpenAd(getContext());
                Logger.log(logTag, "history get ad: " + loadedAd);
                if (loadedAd != null) {
                    showAd(loadedAd);
                } else {
                    AdLoader2.forPlacement(getContext(), "opean_ad")
                            .load(getContext(), AdConfig.countFallbackNetworks(), 500L, new NoOpAdListener() {
                                @Override
                                public void onError(String reason) {
                                    super.onError(reason);
                                    Logger.log(logTag, "startMainActivity isShowAd:2" + reason);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    super.onAdLoaded(ad);
                                    // On load, the ad is read back from AdPlacements rather than
                                    // taken from the callback argument, so it may be null. showAd
                                    // guards against that.
                                    Ad loadedAd1 = AdPlacements.getOpenAd(getContext());
                                    Logger.log(logTag, "history get ad1: " + loadedAd1);
                                    showAd(loadedAd1);
                                }

                                @Override
                                public void onAdShown(Ad successAd) {
                                    Logger.log(logTag, "history get ad:3 " + successAd);
                                    SessionManager.openAdShowing = true;
                                    SessionManager.onAdShown();
                                }

                                @Override
                                public void onAdDismissed(Ad ad) {
                                    super.onAdDismissed(ad);
                                    Logger.log(logTag, "startMainActivity isShowAd:3");
                                    // onError above only logs and does not navigate; when loading
                                    // fails, the timeout is what moves the user on.
                                    startMainActivity(true);
                                }
                            });
                }
            }
        }
    }

    public void showAd(Ad loadedAd1) {
        // A null ad does nothing, which leaves the timer to navigate.
        if (loadedAd1 == null) return;
        loadedAd1.setListener(new NoOpAdListener() {
            @Override
            public void onAdShown(Ad successAd) {
                Logger.log(logTag, "history get ad6: " + successAd);
                // With isAdShown set to true, a later timeout call to startMainActivity(false)
                // skips navigation, so the ad stays visible until it is dismissed.
                isAdShown = true;
                SessionManager.onAdShown();
            }

            @Override
            public void onError(String reason) {
                super.onError(reason);
                Logger.log(logTag, "startMainActivity isShowAd:4");
            }

            @Override
            public void onAdDismissed(Ad ad) {
                super.onAdDismissed(ad);
                Logger.log(logTag, "startMainActivity isShowAd:5");
                startMainActivity(true);
            }
        });
        showOpenAd(loadedAd1);
    }

    public void showOpenAd(Ad ad) {
        Logger.log(logTag, "showOpenAd1: " + ad + ",isLoadingFinish:" + loadingFinished);
        // Once navigation has happened, an ad that arrives late is never shown over the next
        // screen.
        if (!loadingFinished) {
            Logger.log(logTag, "showOpenAd2: " + ad);
            if (ad != null) {
                ad.showAd(this);
            }


        }
    }

    @Override
    public void onBackPressed() {
        // 启动页禁用返回键
    }


    @Deprecated
    @Override
    public void onDestroy() {
        // Cancelling the timer keeps onSplashTimeout from firing after this activity is gone.
        super.onDestroy();
        // 页面销毁时清理 Debouncer
        if (splashTimer != null) {
            splashTimer.cancel();
        }
    }

    /**
     * 启动页超时回调
     * 作用：
     * - 防止广告加载失败或 onAdClosed 未触发导致启动页卡死
     * - 超时后直接跳转主界面
     */
    private void onSplashTimeout(long time) {
        Logger.log(logTag, "startMainActivity isShowAd:1");
        startMainActivity(false);
    }


    /**
     * Trace: on timeout with an ad on screen, isShowAd is false and isAdShown is true, so nothing
     * happens. On dismissal, isShowAd is true, so it navigates. On timeout with no ad, both flags
     * allow navigation. loadingFinished limits navigation to once.
     */
    public void startMainActivity(boolean isShowAd) {
        Logger.log(logTag, "SplashScreen  END");
        Logger.log(logTag, "startMainActivity isShowAd:" + isAdShown + "," + isShowAd);

        // The timer is cancelled even when navigation is skipped. After a timeout while an ad is
        // showing, only the ad's dismissal can still navigate.
        if (splashTimer != null) {
            splashTimer.cancel();
            splashTimer = null;
        }

        if (!isAdShown || isShowAd) {
            if (!loadingFinished) {
                loadingFinished = true;
                startActivity(new Intent(SplashActivity.this, DrawerActivity.class));
                finish();
            }
        }
    }


}
