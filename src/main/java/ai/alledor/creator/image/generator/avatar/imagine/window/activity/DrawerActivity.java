/*
 * Hosts the home screen: a navigation drawer and toolbar wired to a NavController, VIP entry
 * points that are hidden for VIP users, and ad, rating and update prompts around them. initView
 * builds the views and registers for EventBus messages, and onDestroy unregisters. initData sends
 * non-VIP users to the purchase screen, starts a 3000 ms timer that ends in a billing connection,
 * and may preload the exit ad. Back presses show an exit dialog holding that ad when one is
 * cached, or fall through to a double-press exit. Drawer items launch other activities and close
 * the drawer 300 ms later.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ads2.AdConfig;
import ads2.Ad;
import ads2.NoOpAdListener;

import app.ads.AdLoader2;
import app.ads.AdPlacements;

import app.analytics.AdAnalytics;

import art.ui.widget.view.BottomRatingDialog;

import base.AppContext;
import base.BaseActivity;

import click.DoubleClickChecker;

import clicks.ViewClicks;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.gyf.immersionbar.ImmersionBar;
import com.yc.imagepicker.ImagePicker;

import config.ConfigReader;
import session.SessionManager;

import event.EventBus;
import event.EventMessage;

import app.fragment.HomeFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import org.greenrobot.eventbus.ThreadMode;

import stack.ActivityStack;

import timer.Debouncer;

import app.dialog.ToastUtil;

import app.util.DeviceUtils;
import app.util.IntentUtils;
import app.util.NetworkUtils;
import app.util.PreferenceHelper;

import androidx.navigation.ui.NavigationUI;

import permission.PermissionCallback;
import permission.PermissionRequest;

/**
 * Also serves as the drawer's item listener, which initView installs on navView.
 */
public final class DrawerActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    public AppCompatTextView titleView;
    public androidx.navigation.ui.AppBarConfiguration appBarConfig;
    public DrawerLayout drawerLayout;
    public NavigationView navView;
    public HomeFragment homeFragment;

    public AppCompatImageView vipView;
    public AppCompatImageView addButton;

    /**
     * Tag passed to the Logger calls in the exit dialog and in the ad-load listeners.
     */
    public static String TAG = "HomeActivity";
    /**
     * Id of the drawer item last tapped, written only by onNavigationItemSelected and compared
     * there against the nav_* ids.
     */
    public int selectedNavId;

    public int counter;
    public RelativeLayout vipHeader;
    /**
     * Replaced on every pickImages call and kept so onActivityResult can route results to the
     * picker that launched. It stays null until the first pick.
     */
    public ImagePicker imagePicker;
    /**
     * Receives the result of the Play in-app update flow started by startUpdate. It is registered
     * as a field initializer because result launchers must be registered before the activity
     * starts. Any result other than RESULT_OK, such as the user backing out, is logged as an
     * error.
     */
    public ActivityResultLauncher updateLauncher =
            registerForActivityResult(
                    new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() != Activity.RESULT_OK) {
                                Logger.error("Update flow failed! Result code: " + result.getResultCode());
                            } else {
                                result.getResultCode();
                            }
                        }
                    });


    /**
     * Launches the immediate update flow only when Play reports an update available and allows the
     * IMMEDIATE type; otherwise it does nothing. The outcome arrives at updateLauncher.
     */
    private void startUpdate(AppUpdateManager appUpdateManager, AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            appUpdateManager.startUpdateFlowForResult(
                    info,
                    updateLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
        }
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        // Returns no binding; the screen comes from getLayoutRes instead. HisActivity does the
        // reverse, returning 0 there and a binding here.
        return null;
    }

    /**
     * Finishes every activity tracked by ActivityStack; handleBackPress calls this 300 ms after
     * moving the task to the back.
     */
    public static void exitApp() {
        ActivityStack.getInstance().finishAll();
    }

    /**
     * Called from the throttled ViewClicks subscription on the drawer header's VIP row set up in
     * initView.
     */
    private void onVipHeaderClick(Object v) throws Exception {
        BuyGoodsActivity.start(this);
    }

    private void onVipClick(Object v) throws Exception {
        BuyGoodsActivity.start(this);
    }

    /**
     * Opens the create screen with a null entity, unlike openMaterial, which passes the chosen
     * style.
     */
    private void onArtClick(Object v) throws Exception {
        ArtItemActivity.start(this, null);
    }

    private void onMenuClick(View v) {
        drawerLayout.open();
    }

    /**
     * Exit button of the exit dialog; the listener installed later in showExitDialog also
     * dismisses the dialog after this.
     */
    private void onExitClick(View v) {
        finish();
    }

    /**
     * Static and given the dialog explicitly so the showExitDialog lambdas can pass the dialog
     * they captured. Dismissing triggers onExitDialogDismiss.
     */
    public static void onCancelViewClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void onCancelClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Dismiss listener of the exit dialog. When the user stayed, the activity is not finishing, so
     * the exit_native placement is requested again for the next back press.
     */
    private void onExitDialogDismiss(DialogInterface d) {
        Logger.warn(TAG, "EXIT DIALOG DISSMISS:" + isFinishing());
        if (!isFinishing()) {
            AdPlacements.loadAd(getContext(), "exit_native");
        }
    }

    /**
     * Key listener of the exit dialog. Back finishes the activity, and returning true for every
     * key consumes it, so the dialog's own back-to-cancel handling never runs.
     */
    private boolean onExitDialogKey(DialogInterface d, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;
    }

    /**
     * Uses a plain explicit intent with no extras or flags.
     */
    public static void openHome(Context from) {
        from.startActivity(new Intent(from, DrawerActivity.class));
    }

    /**
     * Static accessor used by the delayed drawer-closing callback in onNavigationItemSelected.
     */
    public static DrawerLayout getDrawerLayout(DrawerActivity activity) {
        return activity.drawerLayout;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_drawal;
    }

    /**
     * Builds the exit confirmation dialog around the ad's view. It finishes the activity outright
     * when ad is null, when the activity is already finishing, or when building the dialog throws.
     * Example: the user presses back with a cached exit ad, and the dialog appears; Exit finishes
     * the activity, while Cancel or the outer frame only dismisses it.
     */
    public final void showExitDialog(Ad ad) {
        if (ad != null && isFinishing() == false) {

            View exitView = getLayoutInflater().inflate(R.layout.dialog_exit, null, false);

            ViewGroup viewGroup = exitView.findViewById(R.id.exitad);
            View exitButton = exitView.findViewById(R.id.exit);
            View cancelViewFrame = exitView.findViewById(R.id.cancelview);
            exitButton.setOnClickListener(DrawerActivity.this::onExitClick);

            View cancelButton = exitView.findViewById(R.id.cancel);

            Ad exitNativeAd = ad;

            View adView = null;
            if (exitNativeAd != null) {
                adView = exitNativeAd.getViewAt(1);
            }

            // The ad view is attached only when both it and the exitad container exist; otherwise
            // the dialog shows without an ad.
            if (adView != null && viewGroup != null) {
                viewGroup.removeAllViews();
                viewGroup.addView(adView);
                viewGroup.setVisibility(View.VISIBLE);
            }
            try {
                Dialog dialog = new Dialog(DrawerActivity.this, R.style.DialogTheme);
                dialog.setContentView(exitView);
                // Replaces the listener set above so Exit also dismisses the dialog. finish() runs
                // before dismiss(), so when the dismiss listener fires isFinishing() is true and
                // no exit ad is requested again.
                exitButton.setOnClickListener((v) -> {
                    DrawerActivity.this.onExitClick(v);
                    dialog.dismiss();
                });

                cancelViewFrame.setOnClickListener((v) -> {
                    DrawerActivity.onCancelViewClick(dialog, v);
                });
                cancelButton.setOnClickListener((v) -> {
                    DrawerActivity.onCancelClick(dialog, v);
                });
                // The width is the real screen width minus dp_12 on each side. For example, 1080
                // px with a 36 px dp_12 gives 1008 px; the height wraps the content.
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setGravity(Gravity.CENTER);
                    dialogWindow.setWindowAnimations(R.style.DialogAnimation);
                    dialogWindow.setBackgroundDrawableResource(R.color.transparent);
                    int padding = getResources().getDimensionPixelSize(R.dimen.dp_12);
                    dialogWindow.setLayout(DeviceUtils.getScreenWidthReal(DrawerActivity.this) - padding * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                dialog.show();
                dialog.setOnDismissListener((d) -> {
                    DrawerActivity.this.onExitDialogDismiss(d);
                });

                dialog.setOnKeyListener((d, keyCode, event) -> {
                    return DrawerActivity.this.onExitDialogKey(d, keyCode, event);
                });

            } catch (Exception ex) {
                // Any failure while building or showing the dialog degrades to a plain exit.
                finish();
            }
            return;
        }
        // Without an ad, or while already finishing, back simply closes this activity.
        finish();
    }

    /**
     * Creates a fresh single-image picker, then requests READ_MEDIA_IMAGES. The picker opens only
     * when all is true, that is, every requested permission was granted; otherwise nothing opens.
     */
    public void pickImages(ImagePicker.ResultCallback callback) {
        imagePicker = new ImagePicker(getActivity());
        imagePicker.setCallback(callback);
        PermissionRequest.with(getActivity()).permission(Manifest.permission.READ_MEDIA_IMAGES).request(new PermissionCallback() {
            @Override
            public void onGranted(@androidx.annotation.NonNull List<String> permissions, boolean all) {
                if (!all) return;
                imagePicker.setMaxCount(1).openPicker();
            }
        });
    }

    @Override
    public void initData() {
        // Passes the launch intent through onNewIntent, which here only calls super.
        onNewIntent(getIntent());
        scheduleExitAd();
        openVipIfNeeded();
        // Preloads the exit ad after 500 ms, but only for non-VIP users who have the rateed flag
        // and are not due a rating prompt. These match the VIP and rateed checks onBackPressed
        // makes before it shows that ad.
        if (!SessionManager.shouldShowRate() &&
                !ArtApp.isVipUser()
                &&
                PreferenceHelper.getBoolean("rateed")
        ) {
            Debouncer d = new Debouncer();
            d.schedule(500, new Debouncer.DelayTimerCallback() {
                @Override
                public void onTick(long delay) {
                    AdPlacements.loadAd(DrawerActivity.this.getContext(), "exit_native");
                }
            });
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void initView() {
        Toolbar toolbar = findViewById(R.id.tb_home_title);
        vipView = findViewById(R.id.view_vip);
        addButton = findViewById(R.id.iv_add);

        // Paired with the unregister call in onDestroy, so onMainThread receives posted
        // EventMessages for the life of the activity.
        EventBus.register(this);
        setSupportActionBar(toolbar);
        // ImmersionBar pads the toolbar below the status bar, and the next call colours the
        // navigation bar.
        ImmersionBar.setTitleBar(this, toolbar);
        ImmersionBar.with(this).navigationBarColor(R.color.bottom_menu_bgdark).init();
        drawerLayout = findViewById(R.id.drawer_layout);
        navView = findViewById(R.id.nav_view);
        // The VIP row lives in the drawer header, so it is looked up in the inflated header view
        // rather than the activity layout.
        View vieieer = navView.inflateHeaderView(R.layout.nav_header_main);
        vipHeader = vieieer.findViewById(R.id.rl_vip);
        // throttleFirst passes the first click and drops any others within one second, so a double
        // tap starts the purchase screen once.
        ViewClicks.clicks(vipHeader).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            onVipHeaderClick(v);
        });
        ViewClicks.clicks(vipView).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            onVipClick(v);
        });
        ViewClicks.clicks(addButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            onArtClick(v);
        });

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfig = new androidx.navigation.ui.AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_like, R.id.nav_his, R.id.nav_feedback, R.id.nav_share)
                .setOpenableLayout(drawerLayout)
                .build();
        // Hooks the NavController to the action bar, the drawer and the toolbar. Because the
        // listed ids are top-level destinations, the toolbar shows a drawer icon rather than an Up
        // arrow.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfig);
        NavigationUI.setupWithNavController(navView, navController);
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfig);
        addDrawerListener();
        // Setting this activity as listener replaces the one setupWithNavController put on
        // navView, so drawer taps reach onNavigationItemSelected instead of the NavController.
        navView.setNavigationItemSelectedListener(this);
        // Set after the NavigationUI toolbar setup so this icon and click handler override the
        // ones it installed; a tap opens the drawer.
        toolbar.setNavigationIcon(R.drawable.baseline_menu_24);
        toolbar.setNavigationOnClickListener(v -> {
            onMenuClick(v);
        });

        // Wrapped so that an analytics failure cannot stop the screen from appearing.
        try {
            AdAnalytics.getInstance().logEventWithNewUser("home_show");
        } catch (Exception ex) {

        }
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public boolean isFullScreen() {
        return super.isFullScreen();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onBackPressed() {
        if (!ArtApp.isVipUser() && PreferenceHelper.getBoolean("rateed") && NetworkUtils.isNetworkConnected(AppContext.context)) {
            Ad interstitialAd = AdPlacements.getExitNative(getContext());
            if (interstitialAd != null) {
                showExitDialog(interstitialAd);
                return;
            }
        }
        handleBackPress();
    }

    /**
     * Moves to the UI thread with runOnUiThread and passes along the Debouncer so
     * DelayedAdRunnable can cancel it.
     */
    private void onDelayTick(Debouncer debounce, long ticks) {
        runOnUiThread(new DelayedAdRunnable(this, debounce));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    /**
     * 订阅事件，在主线程中执行
     *
     * @param msg 接收到的数据
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(EventMessage msg) {
        Logger.error("MainThread: " + Thread.currentThread().getName() + DrawerActivity.class.getName());
        // Only code 1048578 is handled: its data is cast to MaterialItemEntity and posted again
        // under code 1048577 through postEvent. Any other code is ignored, and data of another
        // type would throw ClassCastException.
        if (msg != null) {
            if (msg.code == 1048578) {
                postEvent((MaterialItemEntity) msg.data);
            }
        }
    }

    /**
     * Runs on every onResume, gated by SessionManager.shouldShowRate. onRateShown is reported as
     * soon as the dialog is shown, before any rating is given.
     */
    public final void showRateDialog() {
        if (SessionManager.shouldShowRate() && !isFinishing()) {
            new BottomRatingDialog(DrawerActivity.this, new BottomRatingDialog.RatingListener() {
                @Override
                public void onGrade(float rateValue) {
                    // Only a full 5.0 opens the store page; any lower value, such as 4.5, just
                    // shows the rate_low_toast message.
                    if (rateValue == 5.0f) {
                        IntentUtils.INSTANCE.openMarket(DrawerActivity.this);
                    } else {
                        ToastUtil.makeText(AppContext.context, R.string.rate_low_toast, Toast.LENGTH_SHORT).show();
                    }
                }
            }).show();
            SessionManager.onRateShown();
        }
    }

    /**
     * For non-VIP users only, shows a cached ad at once, or else loads one and shows whatever is
     * cached when loading finishes. The shouldShowSplash branch uses the splash interstitial. The
     * other branch uses the open ad and also needs the rateed flag and a cleared skipOpenAd. Both
     * branches need a network connection and load through the splash_interab placement.
     */
    public final void requestSplashAd() {
        if (!ArtApp.isVipUser()) {
            Logger.debug("requestSplashA1: 1");
            // Declared before the branches so that the single load call at the end uses whichever
            // branch assigned them.
            Ad ad;
            AdLoader2 loader;
            Context context;
            int networkCount;
            NoOpAdListener listener;
            if (SessionManager.shouldShowSplash()) {
                Logger.debug("requestSplashA1: 2");
                if (!NetworkUtils.isNetworkConnected(AppContext.context)) {
                    return;
                }
                Logger.debug("requestSplashA1: 3");
                ad = AdPlacements.getSplashInterstitial(getContext());
                if (ad != null) {
                    Logger.debug("requestSplashA1: 4");
                    ad.showAd(getActivity());
                    SessionManager.onAdShown();
                    return;
                }
                Logger.debug("requestSplashA1: 5");
                loader = AdLoader2.forPlacement(getContext(), "splash_interab");
                context = getContext();
                networkCount = AdConfig.countFallbackNetworks();
                listener = new NoOpAdListener() {
                    @Override
                    public void onAdLoaded(Ad loadedAd) {
                        super.onAdLoaded(loadedAd);
                        Logger.debug("requestSplashA1: 6");
                        Ad cachedAd = AdPlacements.getSplashInterstitial(DrawerActivity.this.getContext());
                        Logger.info(DrawerActivity.TAG, "history get ad: " + loadedAd);
                        if (cachedAd != null) {
                            cachedAd.showAd(DrawerActivity.this.getActivity());
                            SessionManager.onAdShown();
                        }
                    }
                };
            } else {
                // A missing rateed key counts as false, so such users get no open ad.
                if (!PreferenceHelper.getBooleanWithDefault("rateed", false)) {
                    return;
                }
                Logger.debug("AdShowUtils.isShowOpen: 3" + SessionManager.skipOpenAd);
                // skipOpenAd suppresses a single call: it is cleared here, so the next call goes
                // ahead.
                if (SessionManager.skipOpenAd) {
                    SessionManager.skipOpenAd = false;
                    return;
                }
                if (!NetworkUtils.isNetworkConnected(AppContext.context)) {
                    return;
                }
                ad = AdPlacements.getOpenAd(getContext());
                if (ad != null) {
                    ad.showAd(getActivity());
                    SessionManager.onAdShown();
                    return;
                }
                loader = AdLoader2.forPlacement(getContext(), "splash_interab");
                context = getContext();
                networkCount = AdConfig.countFallbackNetworks();
                listener = new NoOpAdListener() {
                    @Override
                    public void onAdLoaded(Ad loadedAd) {
                        super.onAdLoaded(loadedAd);
                        Ad cachedAd = AdPlacements.getOpenAd(DrawerActivity.this.getContext());
                        Logger.info(DrawerActivity.TAG, "history get ad: " + loadedAd);
                        if (cachedAd != null) {
                            cachedAd.showAd(DrawerActivity.this.getActivity());
                            SessionManager.onAdShown();
                        }
                    }
                };
            }
            // Load a fresh ad and show whatever is cached once it arrives
            loader.load(context, networkCount, 500L, listener);
        }
    }

    /**
     * Starts a 3000 ms timer whose tick hands this same Debouncer to onDelayTick. That tick starts
     * a billing connection through DelayedAdRunnable.
     */
    public final void scheduleExitAd() {
      Debouncer debounce = new Debouncer();
      debounce.startTimer(3000, TimeUnit.MILLISECONDS, (delay) -> {
        onDelayTick(debounce, delay);
      });
    }

    @Override
    public boolean onNavigationItemSelected(@androidx.annotation.NonNull MenuItem item) {
        selectedNavId = item.getItemId();
        if (selectedNavId == R.id.nav_setting) {
            SettingActivity.start(this);
        } else if (selectedNavId == R.id.nav_feedback) {
            ConfigReader.sendFeedback(this);
        } else if (selectedNavId == R.id.nav_like) {
            HisActivity.start(this, 1);
        } else if (selectedNavId == R.id.nav_home) {
            MyTermActivity.start(this);
        } else if (selectedNavId == R.id.nav_share) {
            IntentUtils.shareApp(this);
        } else if (selectedNavId == R.id.nav_his) {
            HisActivity.start(this, 0);
        }
        Debouncer d = new Debouncer();
        d.schedule(300, new Debouncer.DelayTimerCallback() {
            @Override
            public void onTick(long delay) {
                try {
                    if (!DrawerActivity.this.isFinishing() && DrawerActivity.getDrawerLayout(DrawerActivity.this).isDrawerOpen(GravityCompat.START)) {
                        DrawerActivity.getDrawerLayout(DrawerActivity.this).closeDrawers();
                    }
                } catch (Exception ex) {

                }
            }
        });
        // NavigationView marks the item as selected only when this returns true; the value here is
        // the superclass's options-menu result for the same item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Always call the superclass so it can restore the view hierarchy
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // Always call the superclass so it can save the view hierarchy state
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Fetches update info asynchronously and hands it to startUpdate on success. Only a success
     * listener is attached, so a failed lookup leads to no call.
     */
    public void checkAppUpdate() {
        AppUpdateManager manager = AppUpdateManagerFactory.create(this);
        manager.getAppUpdateInfo().addOnSuccessListener(info -> {
            startUpdate(manager, info);
        });
    }

    /**
     * Two-press exit: a single press shows the click_again_exit toast. A press that
     * DoubleClickChecker counts as a double click moves the task to the back, which with false
     * happens only if this activity is the task root, and finishes all tracked activities 300 ms
     * later.
     */
    public final void handleBackPress() {
        if (DoubleClickChecker.isDoubleClick()) {
            moveTaskToBack(false);
            this.postDelayed(() -> {
                exitApp();
            }, 300);
            return;
        }
        ToastUtil.show(R.string.click_again_exit);
    }

    public final void openVipIfNeeded() {
        PreferenceHelper.getInt("GO_VIP").intValue();
        // Opens the purchase screen for any non-VIP user whenever initData runs.
        if (!ArtApp.isVipUser()) {
            BuyGoodsActivity.start(getContext());
        }
    }

    /** A home card or the banner opens the create form with that style. */
    public void openMaterial(MaterialItemEntity entity) {
        ArtItemActivity.start(this, entity);
    }

    /** The selected home tab names the screen. */
    public void onTabTitleSelected(int title) {
        setTitle(title);
    }

    /**
     * Wraps the entity in a message with code 1048577 and posts it. onMainThread here reacts only
     * to 1048578, so this post does not loop back into it.
     */
    public void postEvent(MaterialItemEntity entity) {
        EventMessage<MaterialItemEntity> message = new EventMessage<>();
        message.code = 1048577;
        message.data = entity;
        EventBus.post(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        showRateDialog();

        if (ArtApp.isVipUser()) {
            vipHeader.setVisibility(View.GONE);
            vipView.setVisibility(View.GONE);

        } else {
            vipHeader.setVisibility(View.VISIBLE);
            vipView.setVisibility(View.VISIBLE);

        }
    }

    public final void addDrawerListener() {
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerClosed(@androidx.annotation.NonNull View drawerView) {
            }

            @Override
            public void onDrawerOpened(@androidx.annotation.NonNull View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerSlide(@androidx.annotation.NonNull View drawerView, float slideOffset) {

            }
        });
    }
}
