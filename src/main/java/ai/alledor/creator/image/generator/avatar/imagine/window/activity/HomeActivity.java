/*
 * Main screen that hosts a three-page ViewPager (a home page picked by remote config, the
 * text-to-image art list and the like list) and keeps it in step with a bottom navigation bar. A
 * nav selection moves the pager, and a page change selects the matching nav item. On start it
 * schedules a billing connection, opens the purchase screen for non-VIP users and may preload an
 * exit native ad; each resume may show a rating prompt. Back press shows that exit ad in a dialog
 * when the user qualifies, and otherwise needs a second press before the task moves back and the
 * process is killed. Material picks come in and go out through the event bus, and splash
 * interstitial and immediate in-app update helpers are also here.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.window.fragment.HomeFragmentB;
import ai.alledor.creator.image.generator.avatar.imagine.window.fragment.LikeFragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import art.ui.widget.view.BottomRatingDialog;

import app.ads.AdLoader2;
import app.ads.AdPlacements;
import app.analytics.AdAnalytics;
import app.billing.GooglePayBilling;
import config.AppProcess;
import app.dialog.ToastUtil;
import app.fragment.ArtItemFragment2;
import app.fragment.HomeFragment;
import app.util.BottomNavigationUtils;
import app.util.DeviceUtils;
import app.util.IntentUtils;
import app.util.NetworkUtils;
import app.util.PreferenceHelper;

import ads2.Ad;
import ads2.AdConfig;
import ads2.NoOpAdListener;
import ads2.RemoteConfig;

import timer.Debouncer;

import logging.Logger;

import click.DoubleClickChecker;

import session.SessionManager;

import base.AppContext;
import base.BaseActivity;
import base.BaseFragment;
import base.BaseFragmentAdapter;

import event.EventBus;
import event.EventMessage;

import permission.PermissionRequest;
import permission.PermissionCallback;

import com.yc.imagepicker.ImagePicker;

import com.gyf.immersionbar.ImmersionBar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public final class HomeActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener  {

    public ViewPager viewPager;
    public BottomNavigationView bottomNav;
    public BottomNavigationView navigationView;
    /**
     * Item id of the last nav item passed to onNavigationItemSelected; it keeps its old value when
     * that method gets a null item.
     */
    public int selectedNavId;
    public HomeFragment homeFragment;
    public ArtItemFragment2 artFragmentA;
    public ArtItemFragment2 artFragmentB;
    public LikeFragment likeFragment;
    /**
     * Holds the three pages in order 0 home, 1 art ("txt2img"), 2 like; setupPager fills it, and
     * every page index used in this class refers to that order.
     */
    public BaseFragmentAdapter<BaseFragment<?>> pagerAdapter;
    public AppCompatTextView titleView;
    public AppCompatImageView rightIcon;
    public AppCompatImageView leftIcon;
    /**
     * A new picker is made on each pickImages call and replaces the old one; onActivityResult
     * forwards results to whichever picker is current.
     */
    public ImagePicker imagePicker;

    /**
     * Registered while the activity is being constructed, because the Activity Result API only
     * accepts registration before the activity is started. It receives the outcome of the
     * immediate update flow, and any result other than RESULT_OK is logged as an error.
     */
    public ActivityResultLauncher<IntentSenderRequest> updateLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        Logger.logError("Update flow failed! Result code: " + result.getResultCode());
                    } else {
                        result.getResultCode();
                    }
                }
            }
    );

    /**
     * After 3000 ms the callback runs onDebounceTimeout, which moves to the UI thread before
     * touching billing.
     */
    public final void startDebounceTimer() {
        Debouncer debouncer = new Debouncer();
        debouncer.schedule(3000, TimeUnit.MILLISECONDS, delayMillis -> onDebounceTimeout(debouncer, delayMillis));
    }

    private void onDebounceTimeout(Debouncer debouncer, long delayMillis) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The debouncer is cancelled first so it does not fire again; the billing
                    // connection is opened only when the network is up, and any exception is
                    // swallowed so this timer cannot crash the screen.
                    debouncer.cancel();

                    if (NetworkUtils.isNetworkConnected(AppContext.context)) {
                        new GooglePayBilling(HomeActivity.this)
                                .startConnection(null);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * An update flow starts only when an update is available and the immediate type is allowed;
     * its result comes back through updateLauncher.
     */
    private void startUpdateIfAvailable(com.google.android.play.core.appupdate.AppUpdateManager manager, com.google.android.play.core.appupdate.AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            manager.startUpdateFlowForResult(
                    info,
                    updateLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            );
        }
    }

    /**
     * Asks Play for update info asynchronously; failures add no listener and so do nothing, and
     * success hands off to startUpdateIfAvailable.
     */
    public void checkForUpdate() {
        AppUpdateManager manager = AppUpdateManagerFactory.create(this);
        manager.getAppUpdateInfo().addOnSuccessListener(info -> startUpdateIfAvailable(manager, info));
    }

    /**
     * No view binding is made; initView looks up the views with findViewById in the layout from
     * getLayoutRes.
     */
    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        return null;
    }

    public static String TAG = "HomeActivity";

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_activity;
    }

    /**
     * Runs the start-up side work in order: replays the launch intent, schedules the billing
     * timer, then opens the purchase screen for non-VIP users.
     */
    @Override
    public void initData() {
        onNewIntent(getIntent());
        startDebounceTimer();
        showVipGoodsIfNeeded();
        // The exit native ad is preloaded only when no rating prompt is due, the user is not VIP
        // and the "rateed" flag is set, which matches most of the check onBackPressed makes before
        // showing that ad.
        if ((!SessionManager.shouldShowRate() && !ArtApp.isVipUser() && PreferenceHelper.getBoolean("rateed"))) {
            // The load is scheduled with a 500 delay rather than run at once, and it reuses the
            // "exit_native" placement that showExitAd reads.
            Debouncer debouncer = new Debouncer();
            debouncer.schedule(500, new Debouncer.DelayTimerCallback() {
                @Override
                public void onTick(long p1) {
                    AdPlacements.loadAd(HomeActivity.this.getContext(), "exit_native");
                }
            });
        }
    }

    @Override
    public void afterInit() {
        super.afterInit();
    }

    @Override
    public void initView() {
        // Registration here pairs with unregistration in onDestroy; onMainThread only gets events
        // between the two.
        EventBus.register(this);
        ImmersionBar.with(this).navigationBarColor(R.color.bottom_menu_bgdark).init();
        bottomNav = findViewById(R.id.nav_view);
        viewPager = findViewById(R.id.vp_home_pager);
        // The views must be found before setupPager runs, because setupPager sets the adapter on
        // viewPager.
        BottomNavigationUtils.disableShiftMode(bottomNav);
        bottomNav.setVisibility(View.VISIBLE);
        bottomNav.setOnNavigationItemSelectedListener(this);
        setupPager();


        try {
            AdAnalytics.getInstance().logEventWithNewUser("home_show");
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean isFullScreen() {
        return super.isFullScreen();
    }

    /**
     * Forwards results to the current picker so the image chosen after openPicker reaches its
     * callback; results arrive before any pickImages call are only handled by the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imagePicker!= null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The exit ad path needs a non-VIP user, the "rateed" flag and a network connection; if any
     * check fails, or no exit ad is cached, the double-back exit runs instead.
     */
    @Override
    public void onBackPressed() {
        if (!ArtApp.isVipUser() && PreferenceHelper.getBoolean("rateed") && NetworkUtils.isNetworkConnected(AppContext.context)) {
            Ad ad = AdPlacements.getExitNative(getContext());
            if (ad != null) {
                showExitAd(ad);
                return;
            }
        }
        exitOnDoubleBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    /**
     * Delivered on the main thread, so it can switch tabs directly; only code 1048578 is handled,
     * and its data must be a MaterialItemEntity or the cast throws.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(EventMessage messageEvent) {
        Logger.logError("MainThread: " + Thread.currentThread().getName() + HomeActivity.class.getName());
        if (messageEvent != null && messageEvent.code == 1048578) {
            onMaterialSelected((MaterialItemEntity) messageEvent.data);
        }
    }

    /**
     * Maps nav item ids to page indices, for example nav_tab2 gives index 1 and the art page;
     * unknown ids fall back to page 0. With three pages ViewPager clamps index 3 to 2, so nav_tab4
     * shows the like page.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem != null) {
            selectedNavId = menuItem.getItemId();
            menuItem.setChecked(true);
        }
        int index;
        switch (selectedNavId) {
            case R.id.nav_tab1:
                index = 0;
                break;
            case R.id.nav_tab2:
                index = 1;
                break;
            case R.id.nav_tab3:
                index = 2;
                break;
            case R.id.nav_tab4:
                index = 3;
                break;
            default:
                index = 0;
                break;
        }
        // Setting a page fires onPageSelected and selectTab, which selects a nav item and calls
        // back here; once the pager is already on that page it does not fire again, which ends the
        // round trip.
        setCurrentPage(index);
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Runs on every resume, so the rating prompt can appear whenever SessionManager says one is
     * due.
     */
    @Override
    public void onResume() {
        super.onResume();
        showRateDialog();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void onPageIndexChanged(int position) {
    }

    /**
     * Moves to page 2, the like page, and selects nav_tab4, which also logs the mine events.
     */
    public void openMineTab() {
        setCurrentPage(2);
        selectTab(2);
    }

    /**
     * Moves to page 1, the art page, and selects nav_tab2, which also logs the text-to-image
     * events.
     */
    public void openArtTab() {
        setCurrentPage(1);
        selectTab( 1);
    }

    /**
     * Logs analytics for the position and then selects the nav item; any position other than 0 or
     * 1 selects nav_tab4. Analytics failures are swallowed so they cannot block the tab change.
     */
    public void selectTab(int position) {
        if (position == 0) {
            try {
                AdAnalytics.getInstance().logEventWithNewUser("home_tab_explore_click");
            } catch (Exception ignored) {
            }
            bottomNav.setSelectedItemId(R.id.nav_tab1);
        } else if (position == 1) {
            try {
                AdAnalytics.getInstance().logEventWithNewUser("text_to_image_show");
                AdAnalytics.getInstance().logEventWithNewUser("home_tab_text_to_image_click");
            } catch (Exception ignored) {
            }
            bottomNav.setSelectedItemId(R.id.nav_tab2);
        } else {
            try {
                AdAnalytics.getInstance().logEventWithNewUser("mine_show");
                AdAnalytics.getInstance().logEventWithNewUser("home_tab_like_lick");
            } catch (Exception ignored) {
            }
            bottomNav.setSelectedItemId(R.id.nav_tab4);
        }
    }

    public void setCurrentPage(int index) {
        viewPager.setCurrentItem(index);
    }

    /**
     * Builds the adapter and pages once; the page order set here fixes every index used by the nav
     * mapping and selectTab.
     */
    public final void setupPager() {
        pagerAdapter = new BaseFragmentAdapter<>(this);
        // "A" stays in force when logging or the remote config read throws; any other value,
        // including null or empty, picks HomeFragmentB.
        String theme = "A";
        try {
            AdAnalytics.getInstance().logEvent("home_page_test");
            theme = RemoteConfig.getString("home_page_test");
        } catch (Exception ignored) {
        }
        if (TextUtils.equals("A", theme)) {
            pagerAdapter.addFragment(new HomeFragment(),
                    "HOME_FRAGMENT");
        } else {
            pagerAdapter.addFragment(new HomeFragmentB(),
                    "HOME_FRAGMENT");
        }

        // Both home variants use the tag "HOME_FRAGMENT", so the art page is always at index 1 and
        // the like page at index 2.
        pagerAdapter.addFragment(ArtItemFragment2.newInstance("txt2img", null),
                "ART_FRAGMENT");
        pagerAdapter.addFragment(new LikeFragment(),
                "LIKE_FRAGMENT");
        viewPager.setAdapter(pagerAdapter);
        // Only page selection is handled; each swipe calls selectTab so the bottom bar follows the
        // pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setCurrentItem(0);
    }


    /**
     * The callback runs only if READ_MEDIA_IMAGES is granted; on denial the picker is made but
     * never opened, and the callback is not called.
     */
    public void pickImages(final ImagePicker.ResultCallback callback) {
        imagePicker = new ImagePicker(getActivity());
        imagePicker.setCallback(callback);
        PermissionRequest.with(getActivity()).permission(Manifest.permission.READ_MEDIA_IMAGES).request(new PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (!allGranted) {
                    return;
                }
                // Limits the pick to one image before opening the picker.
                imagePicker.setMaxCount(1).openPicker();
            }

        });
    }

    /**
     * The entity must not be null. "img2img" goes to page 2 and any other type1, null included, to
     * page 1; the tab switch happens before the entity is posted again with code 1048577.
     */
    public void onMaterialSelected(MaterialItemEntity materialEntity) {
        if (TextUtils.equals(materialEntity.type1, "img2img")) {
            openMineTab();
        } else {
            openArtTab();
        }
        EventMessage message = new EventMessage<>();
        message.code = 1048577;
        message.data = materialEntity;
        EventBus.post(message);
    }

    public void openMaterial(MaterialItemEntity materialEntity) {
        onMaterialSelected(materialEntity);
    }

    public void selectMaterial(MaterialItemEntity materialEntity) {
        onMaterialSelected(materialEntity);
    }

    public void onTabTitleSelected(int titleRes) {
        updateTitle(titleRes);
    }

    public void updateTitle(int titleRes) {
        setTitle(titleRes);
    }

    /**
     * A null ad or an activity that is already finishing just finishes the activity. Otherwise the
     * ad view is placed in a dialog with exit and cancel buttons, and any exception while building
     * the dialog also finishes the activity.
     */
    public final void showExitAd(Ad nativeAd) {
        if (nativeAd != null) {
            if (this.isFinishing()) {
                this.finish();
                return;
            }
            View view = this.getLayoutInflater().inflate(R.layout.dialog_exit, null, false);
            ViewGroup exitAdContainer = view.findViewById(R.id.exitad);
            View exitBtn = view.findViewById(R.id.exit);
            View cancelViewBtn = view.findViewById(R.id.cancelview);
            exitBtn.setOnClickListener(this::onExitClick);

            View cancelBtn = view.findViewById(R.id.cancel);

            // The ad's view at index 1 is the one shown; if it is null, or the layout has no
            // exitad container, the dialog opens without ad content.
            View v = nativeAd.getViewAt(1);
            if (v != null && exitAdContainer != null) {
                exitAdContainer.removeAllViews();
                exitAdContainer.addView(v);
                exitAdContainer.setVisibility(View.VISIBLE);
            }

            try {
                Dialog exitDialog = new Dialog(this, R.style.DialogTheme);
                exitDialog.setContentView(view);
                cancelViewBtn.setOnClickListener(v1 -> onCancelViewClick(exitDialog, v1));
                cancelBtn.setOnClickListener(v1 -> onCancelClick(exitDialog, v1));

                Window dialogWindow = exitDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setGravity(Gravity.CENTER);
                    dialogWindow.setWindowAnimations(R.style.DialogAnimation);
                    dialogWindow.setBackgroundDrawableResource(R.color.transparent);
                    // Width is the real screen width minus dp_12 on each side; for example 36 px
                    // of padding on a 1080 px screen gives 1080 - 72 = 1008 px.
                    int padding = getResources().getDimensionPixelSize(R.dimen.dp_12);
                    int width = DeviceUtils.getScreenWidthReal(this);
                    width = width - padding * 2;
                    dialogWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                exitDialog.show();
                // Dismissal reloads the exit ad for the next back press, and the key listener
                // makes back finish the activity instead of just closing the dialog.
                exitDialog.setOnDismissListener(this::onExitDialogDismiss);
                exitDialog.setOnKeyListener(this::onExitDialogKey);
            } catch (Exception e) {
                this.finish();
            }
        } else {
            this.finish();
        }
    }

    /**
     * Returns true for every key, so the dialog's own back handling never runs; back finishes the
     * activity and other keys are ignored.
     */
    private boolean onExitDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return true;
    }

    /**
     * Only a grade of exactly 5 opens the store; any lower grade shows a toast. onRateShown is
     * recorded as soon as the dialog is shown, before the user grades.
     */
    public final void showRateDialog() {
        if (SessionManager.shouldShowRate() && !isFinishing()) {
            new BottomRatingDialog(this, new BottomRatingDialog.RatingListener() {
                @Override
                public void onGrade(float v) {
                    if (v == 5) {
                        IntentUtils.INSTANCE.openMarket(HomeActivity.this);
                    } else {
                        ToastUtil.makeText(AppContext.context, R.string.rate_low_toast,
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }).show();
            SessionManager.onRateShown();
        }
    }

    /**
     * A new exit ad is loaded only while the activity stays open, so cancelling the dialog leaves
     * an ad ready for the next back press.
     */
    private void onExitDialogDismiss(DialogInterface dialogInterface) {
        Logger.logWithTag(TAG, "EXIT DIALOG DISSMISS:" + this.isFinishing());
        if (!this.isFinishing()) {
            AdPlacements.loadAd(getContext(), "exit_native");
        }
    }

    public static void onCancelClick(Dialog exitDialog, View v) {
        exitDialog.dismiss();
    }

    public static void onCancelViewClick(Dialog exitDialog, View v) {
        exitDialog.dismiss();
    }

    /**
     * Ends the whole process, not just this activity; exitOnDoubleBack calls it after moving the
     * task to the back.
     */
    public static void exitProcess() {
        AppProcess.getInstance().kill();
    }

    /**
     * Runs from initData, so each time the screen is created a non-VIP user is sent to the
     * purchase screen.
     */
    public final void showVipGoodsIfNeeded() {
        PreferenceHelper.getInt("GO_VIP").intValue();
        if (!ArtApp.isVipUser()) {
            BuyGoodsActivity.start(getContext());
        }
    }

    /**
     * The first back press shows a hint toast. A press that DoubleClickChecker counts as the
     * second one moves the task to the back and schedules exitProcess with a 300 delay.
     */
    public final void  exitOnDoubleBack() {
        if (!DoubleClickChecker.isDoubleClick()) {
            ToastUtil.show(R.string.click_again_exit);
        } else {
            moveTaskToBack(false);
            postDelayed(HomeActivity::exitProcess, 300L);
        }
    }

    private void onExitClick(View v) {
        finish();
    }

    /**
     * VIP users never get a splash ad. A set skipOpenAd skips the next open ad once.
     */
    public final void requestSplashAd() {
        //广告
        if (ArtApp.isVipUser()) {
            return;
        }

        // The numbered debug logs mark how far a request got, from 1 (not VIP) to 6 (ad loaded
        // after waiting).
        Logger.logDebug("requestSplashA1: 1");

        // This branch needs neither the "rateed" flag nor a clear skipOpenAd; it only needs a
        // network connection.
        if (SessionManager.shouldShowSplash()) {
            Logger.logDebug("requestSplashA1: 2");

            if (!NetworkUtils.isNetworkConnected(AppContext.context)) {
                return;
            }
            Logger.logDebug("requestSplashA1: 3");


            // A cached interstitial is shown at once and counted with onAdShown; if none is
            // cached, a load is started and the ad is shown once it arrives.
            Ad splashAd = AdPlacements.getSplashInterstitial(getContext());
            if (splashAd != null) {
                Logger.logDebug("requestSplashA1: 4");

                splashAd.showAd(getActivity());
                SessionManager.onAdShown();

                return;
            } else {

                Logger.logDebug("requestSplashA1: 5");


                // Loads the "splash_interab" placement using the fallback network count and the
                // value 500; the listener ignores the ad it is given and reads the placement
                // again, showing only what that read returns.
                AdLoader2.forPlacement(getContext(), "splash_interab")
                        .load(
                                getContext(),
                                AdConfig.countFallbackNetworks(),
                                500,
                                new NoOpAdListener() {
                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        super.onAdLoaded(ad);
                                        Logger.logDebug("requestSplashA1: 6");

                                        Ad splashAd2 = AdPlacements.getSplashInterstitial(HomeActivity.this.getContext());
                                        Logger.logInfo(TAG, "history get ad: " + ad);
                                        if (splashAd2 != null) {
                                            splashAd2.showAd(HomeActivity.this.getActivity());
                                            SessionManager.onAdShown();
                                        }
                                    }
                                }
                        );
            }
        } else {
            // The "rateed" flag reads as false when it is absent, so no open ad is shown before
            // the flag is set.
            if (!PreferenceHelper.getBooleanWithDefault("rateed", false)) {
                return;
            }

            Logger.logDebug("AdShowUtils.isShowOpen: 3" + SessionManager.skipOpenAd);

            // The flag is cleared as it is read, so only the next request in this branch is
            // skipped and later ones go ahead.
            if (SessionManager.skipOpenAd) {
                SessionManager.skipOpenAd = false;
                return;
            }

            if (!NetworkUtils.isNetworkConnected(AppContext.context)) {
                return;
            }

            // Same cache-then-load flow as the first branch, but using the Mt getter for both the
            // first check and the retry after loading.
            Ad splashAd = AdPlacements.getSplashInterstitialMt(getContext());
            if (splashAd != null) {
                splashAd.showAd(getActivity());
                SessionManager.onAdShown();
                return;
            } else {

                AdLoader2.forPlacement(getContext(), "splash_interab")
                        .load(
                                getContext(),
                                AdConfig.countFallbackNetworks(),
                                500,
                                new NoOpAdListener() {
                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        super.onAdLoaded(ad);
                                        Ad splashAd2 = AdPlacements.getSplashInterstitialMt(HomeActivity.this.getContext());
                                        Logger.logInfo(TAG, "history get ad: " + ad);
                                        if (splashAd2 != null) {
                                            splashAd2.showAd(HomeActivity.this.getActivity());
                                            SessionManager.onAdShown();
                                        }
                                    }
                                }
                        );
            }
        }
    }
}
