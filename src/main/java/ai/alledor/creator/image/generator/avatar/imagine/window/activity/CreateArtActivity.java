/*
 * Turns a MaterialItemEntity into generated images: state 0 shows a looping video and hint text,
 * plus an ad for non-VIP users, and state 1 shows a banner of results with preview, save, share,
 * wallpaper, edit and regenerate actions. initData shows a stored result (item.from == 1) or sends
 * a request; handleCreateResult hands the returned URLs to ConfigReader.download, saves the item
 * through ArtDbManager and calls showResult. Later runs go through startGeneration, which for
 * non-VIP users first shows an interstitial with a splash fallback; finished ads call onAdClosed.
 * That method applies a wallpaper picked in the save dialog or, guarded by generationStarted and
 * pendingGenerate, sends one request per run.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.CreateSuccessBean;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.Txt2ImgBean;
import ai.alledor.creator.image.generator.avatar.imagine.http.api.CreateApi;
import callback.DownloadListener;
import callback.HttpCallback;
import http.HttpManager;
import model.ContentResolverFile;
import model.HttpMethod;
import request.PostRequest;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import timer.Debouncer;

import art.mj.base.glide.GlideUtil;

import app.config.MaterialPresets;

import app.util.IntentUtils;
import app.util.JsonUtils;
import app.util.NetworkUtils;
import app.util.PreferenceHelper;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import ads2.Ad;
import ads2.AdConfig;
import ads2.NoOpAdListener;

import app.binding.ActivityCreateBinding;

import database.ArtDbManager;

import app.dialog.MessageDialogs;
import app.dialog.OptionsBottomDialog;
import app.dialog.PromptInputDialog;
import app.dialog.RewardedDialog;
import app.dialog.ToastUtil;
import app.dialog.VipUpdateDialog;

import logging.Logger;

import app.analytics.AdAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import env.AppMode;

import clicks.ViewClicks;

import config.ConfigReader;
import core.LoginManager;
import session.SessionManager;

import org.greenrobot.eventbus.ThreadMode;

import base.AppContext;
import base.BaseActivity;
import base.BaseDialog;

import event.EventBus;
import event.EventMessage;

import app.ads.AdLoader2;
import app.ads.AdPlacements;

public class CreateArtActivity extends BaseActivity {
    /**
     * Static, so one value is shared by every instance of this activity. showRewardAd sets it just
     * before showing the reward ad and startGeneration clears it; onAdClosed may request
     * generation only while it is false or when called with force true.
     */
    private static boolean rewardAdShowing;
    private static String TAG = "CreateArtActivity";
    private ActivityCreateBinding binding;

    private String localKey;

    /**
     * startTime is set when a request is sent and resultTime when a fresh result is shown;
     * showResult logs their difference in whole seconds, e.g. 12000 ms and 27900 ms give (27900 -
     * 12000) / 1000 = 15.
     */
    private long startTime;
    private long resultTime;
    private com.yc.imagepicker.ImagePicker imagePicker;
    private MaterialItemEntity item;
    /**
     * Four slots for one batch: handleCreateResult fills the remote URLs from the server reply,
     * padding with "", and builds each local path as fileBase plus
     * LoginManager.getFileSuffix(index).
     */
    private String localPath1 = null;
    private String remoteUrl1 = null;
    private String localPath2 = null;
    private String remoteUrl2 = null;
    private String localPath3 = null;
    private String remoteUrl3 = null;
    private String localPath4 = null;
    private String remoteUrl4 = null;

    private String resultPath;
    /**
     * Gets a new value from LoginManager.generateApiKey() for every request; it is the base of the
     * local file names and is stored as item.fileName, which also names gallery saves.
     */
    private String fileBase;
    //加载框计时器
    private final Debouncer timer = new Debouncer();
    private String loadingDots = "";
    //是否成功展示
    // 0 loading
    // 1 succ
    private int state;
    private int pendingCount = 0;
    /**
     * Filled in onCreate from the saved bundle before super.onCreate; initData prefers savedItem
     * over the intent extra and uses savedState to choose between showing the result and
     * requesting again.
     */
    private MaterialItemEntity savedItem;
    private int savedState;
    /**
     * Chooses which analytics event the error dialog action logs: true logs a lock click, false a
     * regenerate click. The dialog action sets it when created with markReady, and showResult
     * clears it.
     */
    private boolean resultReady = false;


    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        binding = ActivityCreateBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override

    public int getLayoutRes() {
        return 0;
    }

    @Override
    public void initData() {
        Logger.e("initData");
        boolean vipUser = ArtApp.isVipUser();

        // Analytics or session-tracking failures are swallowed, so they cannot stop the screen
        // from loading.
        try {
            AdAnalytics.getInstance().logEventWithNewUser("create_page_show");
            AdAnalytics.getInstance().logEventWithNewUser("create_ing");
            SessionManager.markCreatePageShown();
        } catch (Exception e) {

        }
        // Only VIP users can start with watermarkEnabled true, read from the "water_close"
        // preference; for everyone else it starts false, so the watermark view shows and saved
        // images get a watermark. The switch is checked when watermarkEnabled is false.
        watermarkEnabled = vipUser ? PreferenceHelper.getBoolean("water_close") : false;
        binding.autoChange.setChecked(!watermarkEnabled);
        // Reads the extra that launch puts under the same key.
        item = (MaterialItemEntity) getSerializableArg("picItemEntity");


        // An item restored from saved state replaces the intent extra. A result that was showing
        // is shown again (from = 1); a request that was still loading is sent again.
        if (savedItem != null) {
            item = savedItem;
            if (savedState == 1) {
                item.from = 1;
            }
        }

        // from == 1 means the item already has images, so they are shown with no request;
        // otherwise requestGeneration runs straight away, without going through startGeneration
        // and its ad step.
        if (item.from == 1) {
            showResult();
        } else {
            requestGeneration();
        }
    }

    /**
     * requestGeneration sets it to 1 before each request and sends it as batch_size;
     * handleCreateResult uses it to decide how many local paths, downloads and stored fields to
     * set up.
     */
    private int batchSize = 1;


    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        boolean vipUser = ArtApp.isVipUser();
        if (vipUser) {
            binding.ivMedia.setVisibility(View.GONE);

        } else {
            binding.ivMedia.setVisibility(View.VISIBLE);
        }

        // Registers for onMainThread; onDestroy unregisters.
        EventBus.register(this);
        ImmersionBar.with(this).titleBar(binding.toolbar, false).transparentBar().init();

        // throttleFirst passes only the first click in each one-second window, so a double tap
        // opens one preview, one save dialog and so on.
        ViewClicks.clicks(binding.btnLike)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onPreviewClick);

        ViewClicks.clicks(binding.ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onCloseClick);

        ViewClicks.clicks(binding.ibRefresh)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onRegenerateClick);
        ViewClicks.clicks(binding.btnEdit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onEditClick);

        ViewClicks.clicks(binding.btnDown)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onSaveClick);
        ViewClicks.clicks(binding.btnShare)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onShareClick);


        setupWatermarkSwitch();

    }

    private void onPreviewClick(final Object v) throws Exception {
        openPreview();


    }

    private void onShareClick(final Object v) throws Exception {
        try {
            AdAnalytics.getInstance().logEventWithNewUser("create_result_share");
        } catch (Exception e) {
        }
        // Sharing first saves the image, then shares it by the saved file name.
        saveImageToGallery(true);
    }

    private void onSaveClick(final Object v) throws Exception {
        try {
            AdAnalytics.getInstance().logEventWithNewUser("create_result_save");
        } catch (Exception e) {
        }
        showSaveDialog();


    }

    private void onEditClick(final Object v) throws Exception {
        try {
            AdAnalytics.getInstance().logEventWithNewUser("create_result_edit");
        } catch (Exception e) {
        }
        showEditMenu();


    }

    private void onRegenerateClick(final Object v) throws Exception {
        regenerate();
    }

    private void onCloseClick(final Object v) throws Exception {
        finish();
    }


    /**
     * Posts a CancelTimerRunnable so the given timer is cancelled on the UI thread; seq is not
     * read.
     */
    private void stopTimerOnUi(Debouncer timer, long seq) {
        runOnUiThread(new CancelTimerRunnable(timer));
    }


    /**
     * Index of the current banner page, updated on page change and on click, so openPreview starts
     * the preview at the image being viewed.
     */
    private int bannerIndex = 0;
    /**
     * Counts failed loads in requestSplashAd's fallback; startGeneration resets it to 0, and
     * reaching AdConfig.countFallbackNetworks() shows the error dialog.
     */
    private int errorCount;
    /**
     * true hides the watermark view and skips ConfigReader.addWatermark when saving; the switch
     * stores it in the "water_close" preference.
     */
    private boolean watermarkEnabled;


    /**
     * Shows the prompt and stops the loading video. The local Debouncer cancels itself on the UI
     * thread from its own 500 ms callback.
     */
    private void showPromptText() {

        Debouncer timer = new Debouncer();
        timer.startTimer(500, TimeUnit.MILLISECONDS, seq -> stopTimerOnUi(timer, seq));

        binding.tvPrompt.setText(item.prompt);
        stopVideo();
    }

    private void noopPreviewHook() {
    }

    /**
     * item.from decides which analytics are logged: anything but 1 is a fresh generation and logs
     * the success events with the wait time, while 1 is a history view. Either way the banner is
     * built, state switches to 1 and the prompt is shown.
     */
    private void showResult() {
        if (item.from != 1) {
            resultTime = System.currentTimeMillis();
            try {
                AdAnalytics.getInstance().logEventWithNewUser("result_page_show");
                AdAnalytics.getInstance().logEventWithNewUser("create_success");
                AdAnalytics.getInstance().logEventWithNewUser("create_result_show_success");
                AdAnalytics.getInstance().logEventWithNewUser("create_result_show");
                AdAnalytics.getInstance().logEventWithParamAndNewUser("create_loading", "wait", (resultTime - startTime) / 1000 + "");
                SessionManager.markCreateSuccess();
            } catch (Exception e) {
            }
        } else {
            try {
                AdAnalytics.getInstance().logEventWithNewUser("his_page_show");
            } catch (Exception e2) {
            }
        }
        // Cleared for every shown result, so a later error dialog logs a regenerate click unless
        // it is created with markReady true.
        resultReady = false;

        setupBanner();

        // setViewState(1) also cancels the hint timer and applies the watermark visibility.
        setViewState(1);
        showPromptText();
    }


    private Bitmap bitmap;

    private void setLocalKey(String localKey) {
        this.localKey = localKey;
        Logger.log(TAG, "localKey:loadSuccessImag");
    }

    /**
     * Shown while an interstitial loads; dismissLoadingDialog clears the field only after
     * dismissing a dialog that is showing.
     */
    private Dialog loadingDialog;
    /**
     * downloadImage returns at once while this is true; its download listener callbacks update it.
     */
    private boolean downloading;
    private VipUpdateDialog errorDialog;


    /**
     * Each call builds a new dialog and overwrites the field, so only the latest one can be
     * dismissed through it.
     */
    private void showLoadingDialog() {
        loadingDialog = new RewardedDialog(getActivity());
        loadingDialog.show();
    }

    /**
     * Any exception from isShowing or dismiss is ignored.
     */
    private void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Options 1, 2 and 3 become wallpaperTarget 1, 2 and 3 and run startGeneration, so the ad step
     * runs first and onAdClosed then applies the wallpaper instead of generating. Option 4 saves
     * at once with no ad; any other value does nothing.
     */
    private void showSaveDialog() {
        OptionsBottomDialog optionsBottomDialog = new OptionsBottomDialog(this, new OptionsBottomDialog.OptionListener() {
            @Override
            public void onOptionSelected(int option) {
                // E.g. option 2 sets target 2, which onAdClosed later maps to the lock screen.
                int target = 0;
                if (option == 1) {
                    target = 1;
                } else if (option == 2) {
                    target = 2;
                } else if (option == 3) {
                    target = 3;
                } else {
                    if (option == 4) {
                        saveImage();
                    }
                    return;
                }
                setWallpaperTarget(target);
                startGeneration();
            }
        });
        optionsBottomDialog.show();
    }

    private void saveImage() {
        saveImageToGallery(false);
    }


    /**
     * Downloads item.accessUrl with GET into a file named by the current time in milliseconds plus
     * ".jpg". On API 29 and above the file is a MediaStore Downloads entry wrapped in
     * ContentResolverFile; below that it is a plain file in the public Downloads directory. Any
     * exception is swallowed.
     */
    protected void downloadImage() {
        try {
            if (downloading) return;
            String fileName = System.currentTimeMillis() + ".jpg";
            File file;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                Uri uri = getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                file = new ContentResolverFile(getContentResolver(), uri, fileName);
            } else {
                File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                file = new File(directory, fileName);
            }
            HttpManager.download(this).method(HttpMethod.GET).file(file).url(item.accessUrl).listener(new DownloadListener() {
                @Override
                public void onStart(File file) {
                    setDownloading(false);
                }

                @Override
                public void onEnd(File file) {
                    Logger.log(TAG, "onDownloadEnd：" + file.getPath());
                    setDownloading(true);
                }

                @Override
                public void onProgress(File file, int progress) {
                    Logger.log(TAG, "onDownloadProgressChange：" + progress);
                    setDownloading(false);
                }

                @Override
                public void onFail(File file, Exception exception) {
                    Logger.log(TAG, "onDownloadFail：" + file.getPath(), "错误：", exception.toString());
                    setDownloading(false);
                }

                @Override
                public void onComplete(final File file) {
                    try {
                        CreateArtActivity.this.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.log(TAG, "下载成功：" + file.getPath());
                                if (!file.exists()) {
                                    try {
                                        MediaScannerConnection.scanFile(CreateArtActivity.this.getActivity(), new String[]{file.getPath()}, null, null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }).start();

        } catch (Exception e) {
        }
    }


    /**
     * Logs the failure, posts EventMessage code 1048581 carrying item.type1, and finishes the
     * activity, so a failed request always leaves this screen. handleCreateResult calls it too
     * when the reply has nothing usable.
     */
    private void onRequestFailed() {
        try {
            AdAnalytics.getInstance().logEventWithNewUser("create_request_failed");
        } catch (Exception e) {
        }

        // notify listeners that the generation request failed
        EventMessage eventMessage = new EventMessage();
        eventMessage.code = 1048581;
        eventMessage.data = item.type1;
        EventBus.post(eventMessage);
        finish();
    }

    /**
     * Counts interstitial load errors in startGeneration's loader. The value 10 marks the splash
     * fallback: requestSplashAd acts only when it is exactly 10 and raises it to 11, so the
     * timeout branch, which checks < 10, cannot start the fallback a second time.
     */
    private int retryCount;

    /**
     * Only acts in the loading state, so onRestart on a result screen leaves the video off. It
     * plays the bundled video, then fills the ad slot.
     */
    private void playVideo() {
        if (state == 0) {
            binding.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131886081"));
            binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Loops until stopVideo, which runs on pause and when the result appears.
                    mp.setLooping(true);
                }
            });
            binding.videoView.start();
            onVideoStarted();
            loadAdBanner();
        }


    }

    /**
     * Skipped for VIP users. A cached loading native ad is used if present; otherwise one is
     * loaded for the "create-loading" placement and the cache is read again on load. Both paths
     * add the view only while state is 0, so an ad that arrives after the result is shown is not
     * inserted.
     */
    private void loadAdBanner() {
        if (!ArtApp.isVipUser()) {
            Ad ad = AdPlacements.getLoadingNative(getContext());
            if (ad != null) {
                View adView2 = ad.getViewAt(1);
                if (adView2 != null && state == 0) {
                    binding.adMView.setVisibility(View.VISIBLE);
                    // removeAllViews keeps a single ad view in the slot if this runs more than
                    // once.
                    binding.adMView.removeAllViews();
                    binding.adMView.addView(adView2);
                }

            } else {
                AdLoader2.forPlacement(getContext(), "create-loading").load(getContext(), AdConfig.countSupportedNetworks(), 1000, new NoOpAdListener() {

                    @Override
                    public void onAdLoaded(Ad ad) {
                        super.onAdLoaded(ad);
                        Ad ad2 = AdPlacements.getLoadingNative(getContext());
                        if (ad2 != null && state == 0) {
                            View adView2 = ad2.getViewAt(1);
                            if (adView2 != null) {
                                binding.adMView.setVisibility(View.VISIBLE);
                                binding.adMView.removeAllViews();
                                binding.adMView.addView(adView2);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Exceptions from stopPlayback are ignored.
     */
    private void stopVideo() {
        try {
            if (binding.videoView != null) {

                binding.videoView.stopPlayback();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 0 shows the loading layout and hides the result area, bottom menu, VIP bar and back button;
     * any other value shows those, reapplies the watermark visibility and cancels the hint timer.
     */
    private void setViewState(int stat) {
        this.state = stat;
        if (stat == 0) {
            binding.llLoading.setVisibility(View.VISIBLE);
            binding.llCreate.setVisibility(View.GONE);
            binding.bottomMenu.setVisibility(View.GONE);
            binding.llVip.setVisibility(View.GONE);
            binding.ivBack.setVisibility(View.GONE);

        } else {
            binding.llLoading.setVisibility(View.GONE);
            binding.llCreate.setVisibility(View.VISIBLE);
            binding.bottomMenu.setVisibility(View.VISIBLE);
            binding.llVip.setVisibility(View.VISIBLE);
            binding.ivBack.setVisibility(View.VISIBLE);
            updateWatermarkVisibility();
            timer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopVideo();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Resumes the loading video after the activity comes back, since onPause stopped it;
        // playVideo ignores this outside state 0.
        playVideo();
    }

    /**
     * Switches to state 0, starts the video and ad, and starts the hint timer with an interval of
     * 2000.
     */
    private void startLoadingAnimation() {
        setViewState(0);
        playVideo();
        //处理提示文案
        timer.startTimer(2000, new Debouncer.DelayTimerCallback() {
            @Override
            public void onTick(long now) {
                String loadingText = getResources().getString(R.string.create_loading);

                // Cycles the dots by length: 0 gives ".", 1 gives "..", 2 gives "..." and 3 gives
                // "". Starting empty, four ticks make the hint read text., text.., text... and
                // plain text in turn.
                loadingDots = loadingDots.length() == 0 ? "." : loadingDots.length() == 1 ? ".." : loadingDots.length() == 2 ? "..." : "";
                binding.tvHint.setText(loadingText + loadingDots);
            }
        });


    }


    /**
     * Starts a gated run. It resets the flags and counters one run uses, then VIP users go
     * straight to onAdClosed with pendingGenerate true. Non-VIP users without a network get no
     * dialog and no request. With a network a cached interstitial is shown, or a loading dialog
     * stays up while one is loaded with 3500 as the load limit. Any exception is swallowed.
     */
    private void startGeneration() {
        try {
            // Resetting generationStarted and pendingGenerate lets onAdClosed request again;
            // without it a run after a finished result would be blocked by the previous run's
            // flags.
            rewardAdShowing = false;
            generationStarted = false;
            pendingGenerate = false;
            retryCount = 0;
            errorCount = 0;
            SessionManager.markGenerateStart();
            boolean vipUser = ArtApp.isVipUser();
            if (vipUser) {
                pendingGenerate = true;
                onAdClosed(true);
            } else {

                if (NetworkUtils.isNetworkConnected(AppContext.context)) {
                    Ad ad = AdPlacements.getCreateInterstitial(getContext());
                    String placeName;
                    // txt2img items use the "text-create" placement, everything else uses
                    // "image-create".
                    if (TextUtils.equals(item.type1, "txt2img")) {
                        placeName = "text-create";
                    } else {
                        placeName = "image-create";
                    }

                    if (ad != null) {
                        showRewardAd(ad);
                        // Refills the cache for this placement after taking the ad.
                        AdPlacements.loadInterstitialIfMissing(getContext(), placeName);
                    } else {
                        showLoadingDialog();
                        AdLoader2.forPlacement(getContext(), placeName).load(getContext(), AdConfig.getPriority(), 3500, new NoOpAdListener() {


                            @Override
                            public void onAdLoaded(Ad ad) {
                                super.onAdLoaded(ad);
                                // The loaded ad is taken from the cache, not from the callback
                                // argument; if the cache is empty, showRewardAd shows the error
                                // dialog.
                                Ad openAd = AdPlacements.getCreateInterstitial(getContext());
                                Logger.log(TAG, "history get ad: " + ad);
                                showRewardAd(openAd);

                            }

                            @Override
                            public void onAdShown(Ad ad) {
                                Logger.log(TAG, "history get ad:3 " + ad);
                            }

                            @Override
                            public void onAdTimeout() {
                                super.onAdTimeout();
                                // On timeout retryCount jumps to 10 so requestSplashAd, which
                                // requires exactly 10, tries the splash fallback once.
                                if (retryCount < 10) {
                                    retryCount = 10;
                                    requestSplashAd();
                                }
                            }

                            @Override
                            public void onAdDismissed(Ad ad) {
                                super.onAdDismissed(ad);
                                Logger.log(TAG, "startMainActivity isShowAd:3");
                                // onAdClosed here only requests generation if pendingGenerate was
                                // already set.
                                onAdClosed(true);
                            }

                            @Override
                            public void onError(String message) {
                                super.onError(message);
                                Logger.log(TAG, "startMainActivity isShowAd:2" + message);
                                // Each load error counts; when the count equals
                                // AdConfig.getWeight() the splash fallback starts. E.g. with a
                                // weight of 3 the third error sets retryCount to 10 and calls
                                // requestSplashAd.
                                retryCount++;
                                if (retryCount == AdConfig.getWeight()) {
                                    retryCount = 10;
                                    requestSplashAd();
                                }

                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Set by onAdClosed when it sends a request, so a later callback of the same ad (a reward
     * followed by a dismiss) does not send a second one; startGeneration clears it. showRewardAd
     * does not show an ad while it is true.
     */
    private boolean generationStarted = false;
    /**
     * Must be true for onAdClosed to request. A VIP run, an earned reward or a splash dismissal
     * sets it.
     */
    private boolean pendingGenerate = false;


    /**
     * Shows the interstitial and wires its callbacks to onAdClosed. A null ad, or a show error,
     * opens the error dialog instead, with markReady equal to the current resultReady.
     */
    private void showRewardAd(Ad reward) {
        dismissLoadingDialog();
        if (reward != null) {
            reward.setListener(new NoOpAdListener() {
                @Override
                public void onAdRewarded(Ad ad, boolean rewardEarned, int seq) {
                    // Passes on whether the reward was earned. Trace: true sets pendingGenerate,
                    // onAdClosed sends the request and sets generationStarted, and the later
                    // dismiss then does nothing. With false, the dismiss requests only if
                    // onUserEarnedReward has set pendingGenerate in the meantime.
                    pendingGenerate = rewardEarned;
                    onAdClosed( true);

                }

                @Override
                public void onAdShown(Ad ad) {
                    Logger.log(TAG, "history get ad6: " + ad);
                }

                @Override
                public void onAdDismissed(Ad ad) {
                    super.onAdDismissed(ad);
                    Logger.log(TAG, "startMainActivity isShowAd:5");
                    onAdClosed( true);
                }

                @Override
                public void onError(String message) {
                    super.onError(message);
                    Logger.log(TAG, "startMainActivity isShowAd:4");
                    boolean resultShown = resultReady;
                    showErrorDialog(resultShown, 0, 0, "");
                }
            });
            // Not shown again once this run has sent its request.
            if (!generationStarted) {
                Logger.log(TAG, "showOpenAd2: " + reward);
                rewardAdShowing = true;
                reward.show(getActivity(), new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        // Marks the run as rewarded so the next onAdClosed requests generation.
                        pendingGenerate = true;
                    }
                });
                AdPlacements.loadInterstitialIfMissing(getContext(), "text-create");
            }
        } else {
            boolean resultShown = resultReady;
            showErrorDialog(resultShown, 0, 0, "");
        }
    }

    /**
     * Builds a new VipUpdateDialog with the given message, type and event name. Its action
     * optionally sets resultReady, logs a lock click or a regenerate click depending on that flag,
     * resets item.from to 0 and starts a new gated run through startGeneration.
     */
    private void showErrorDialog(final boolean markReady, int messageRes, final int type, String eventName) {
        errorDialog = new VipUpdateDialog(getActivity(), messageRes, type, eventName
                , new VipUpdateDialog.ActionListener() {

            @Override
            public void onAction() {
                if (markReady) {
                    resultReady = true;
                }
                try {
                    if (getResultReady()) {
                        AdAnalytics.getInstance().logEventWithNewUser("create_result_lock_click");
                    } else {

                        // Only the first 15 characters of the prompt are logged; e.g. a
                        // 40-character prompt sends characters 0 to 14.
                        String prompt2 = item.prompt;
                        if (!TextUtils.isEmpty(prompt2) && prompt2.length() > 15) {
                            prompt2 = prompt2.substring(0, 15);
                        }
                        AdAnalytics.getInstance().logEventWithParamAndNewUser("create_result_regenerate_click", "regenerate_click", prompt2);
                    }
                } catch (Exception e) {
                }
                // from 0 makes showResult treat the next result as fresh.
                item.from = 0;
                startGeneration();
            }
        });
        if (!errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    /**
     * Confirming logs a lock click and starts a new gated run with item.from reset; cancelling
     * does nothing. Returns early when there is no context.
     */
    private void showConfirmDialog() {
        if (getContext() == null) return;
        new MessageDialogs.MessageDialog(getContext())
                .setMessage(R.string.create_agamin)
                .setConfirmText(R.string.action_delete)
                .setCancelText(R.string.action_cancel)
                .setListener(new MessageDialogs.MessageListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        try {
                            AdAnalytics.getInstance().logEventWithNewUser("create_result_lock_click");
                        } catch (Exception e) {
                        }
                        item.from = 0;
                        startGeneration();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    /**
     * Decides whether a regenerate goes straight to startGeneration or through the error dialog. A
     * reached session limit always shows the buy-VIP dialog (type 1). Otherwise an odd
     * "play_success_count" regenerates at once, and an even count regenerates at once only for VIP
     * users, while non-VIP users get the type 0 dialog.
     */
    private void regenerate() {
        boolean vipUser = ArtApp.isVipUser();
        int dialogType = 0;
        int messageRes = R.string.reaved_msg1;
        if (SessionManager.isLimitReached()) {
            dialogType = 1;

            messageRes = R.string.create_buy_vip;
        }
        if (dialogType != 0) {
            // dialogType is 1 here, so markReady is true and the dialog's action logs a lock
            // click.
            showErrorDialog(dialogType != 0, messageRes, dialogType, "create_result_refrest_click_vip");
            return;
        }

        Integer count = PreferenceHelper.getInt("play_success_count");
        // E.g. a count of 5 gives 1 and regenerates directly; a count of 4 gives 0 and falls
        // through to the VIP check.
        count = count % 2;
        if (count != 0) {
            try {
                String prompt = item.prompt;
                if (!TextUtils.isEmpty(prompt) && prompt.length() > 15) {
                    prompt = prompt.substring(0, 15);
                }
                AdAnalytics.getInstance().logEventWithParamAndNewUser("create_result_regenerate_click", "regenerate_click", prompt);
            } catch (Exception e) {
            }
            item.from = 0;
            startGeneration();
            return;
        }
        if (vipUser) {
            item.from = 0;
            startGeneration();
        } else {
            // dialogType is 0 here, so markReady is false and the action logs a regenerate click
            // unless resultReady is already true.
            showErrorDialog(dialogType != 0, messageRes, dialogType, "create_result_refrest_click_vip");
        }
    }

    /**
     * Common end point of the ad paths. It always closes the loading dialog, then serves either
     * the wallpaper request or the generation request, never both in one call. force lets it
     * request while rewardAdShowing is true.
     */
    private void onAdClosed(final boolean force) {
        dismissLoadingDialog();
        // wallpaperTarget 1 sets the home screen, 2 the lock screen, and any other positive value
        // sets both through setAsWallpaper; resetting it to 0 makes the next close handle
        // generation again.
        if (wallpaperTarget > 0) {
            if (wallpaperTarget == 1) {
                setWallpaper(IntentUtils.WallpaperTarget.HomeScreen);
            } else if (wallpaperTarget == 2) {
                setWallpaper(IntentUtils.WallpaperTarget.LockScreen);
            } else {
                setAsWallpaper();
            }
            wallpaperTarget = 0;
        } else {
            // Requests at most once per run, and only when a reward, VIP status or a splash
            // dismissal has set pendingGenerate.
            if ((!rewardAdShowing || force) && !generationStarted && pendingGenerate) {
                generationStarted = true;
                requestGeneration();
            }
        }
    }

    private int wallpaperTarget;

    /**
     * Sets the home screen first and, from that call's completion callback, schedules the lock
     * screen after 200 on a new Debouncer. The bitmap is checked again before the second call
     * because it can be replaced or recycled in between. Success is toasted only after the lock
     * screen call completes; a missing or recycled bitmap shows walls_isdowning.
     */
    private void setAsWallpaper() {
        try {
            if (bitmap != null && !bitmap.isRecycled()) {
                IntentUtils.setWallpaper(getActivity(), bitmap, IntentUtils.WallpaperTarget.HomeScreen, new kotlin.jvm.functions.Function0<kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke() {
                        Debouncer timer = new Debouncer();
                        timer.schedule(200, new Debouncer.DelayTimerCallback() {
                            @Override
                            public void onTick(long seq) {
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    IntentUtils.setWallpaper(getActivity(), bitmap, IntentUtils.WallpaperTarget.LockScreen, new kotlin.jvm.functions.Function0<kotlin.Unit>() {
                                        @Override
                                        public kotlin.Unit invoke() {
                                            ToastUtil.show(R.string.walls_setsuccess);
                                            return null;
                                        }
                                    });
                                } else {
                                    ToastUtil.show(R.string.walls_isdowning);
                                }
                            }
                        });

                        return null;
                    }
                });
            } else {
                ToastUtil.show(R.string.walls_isdowning);
            }

        } catch (Exception e) {
        }
    }

    /**
     * watermarkEnabled true hides the watermark overlay.
     */
    private void updateWatermarkVisibility() {
        binding.water.setVisibility(watermarkEnabled ? View.GONE : View.VISIBLE);
    }

    /**
     * Checked means the watermark is on: a change sets watermarkEnabled to the opposite, updates
     * the overlay and stores it as "water_close". The touch listener blocks the switch for non-VIP
     * users while the watermark is on: it consumes every touch and, on finger up, opens
     * BuyGoodsActivity. Otherwise it returns false so the switch handles the touch.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupWatermarkSwitch() {
        binding.autoChange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                watermarkEnabled = !isChecked;
                updateWatermarkVisibility();
                PreferenceHelper.putValue("water_close", getWatermarkEnabled());
            }
        });
        binding.autoChange.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!ArtApp.isVipUser() && !getWatermarkEnabled()) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        BuyGoodsActivity.start(getContext());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows the item's images in the banner, loading each entry as a local File through GlideUtil.
     * Each non-null bitmap replaces the shared bitmap field, so save, share and wallpaper use
     * whichever image loaded last. Each callback also re-enables share and save, which
     * requestGeneration disabled.
     */
    private void setupBanner() {
        List<String> imageUrls = MaterialPresets.collectImageUrls(item);
        BannerImageAdapter<String> adapter = new BannerImageAdapter<String>(imageUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                if (data != null) {
                    GlideUtil.loadBitmap(new File(data), CreateArtActivity.this, 0, new GlideUtil.BitmapCallback() {

                        @Override
                        public void onBitmapReady(Bitmap bitmap1) {
                            try {
                                setButtonsEnabled(true);
                                if (bitmap1 != null) {
                                    bitmap = bitmap1;
                                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    holder.imageView.setImageBitmap(bitmap);
                                }

                            } catch (Exception e) {

                            }
                        }
                    });

                }
            }
        };
        binding.ivSuccess.setAdapter(adapter)
                .addBannerLifecycleObserver(this)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        bannerIndex = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // A click also records the clicked position before opening the preview.
        binding.ivSuccess.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                bannerIndex = position;
                openPreview();
            }
        });

    }

    /**
     * Collects the image list again from the current item so the preview matches the banner.
     */
    private void openPreview() {
        ArrayList<String> imageUrls = MaterialPresets.collectImageUrls(item);
        CreatePreviewActivity.start(getContext(), item, imageUrls, bannerIndex);
    }

    private void onVideoStarted() {
    }


    /**
     * Disabled from the start of a request until a banner image loads.
     */
    private void setButtonsEnabled(boolean enabled) {
        binding.btnShare.setEnabled(enabled);
        binding.btnDown.setEnabled(enabled);
    }

    /**
     * Applies the shared bitmap to one target, with a toast on completion; with no bitmap yet it
     * only shows walls_downloading.
     */
    private void setWallpaper(final IntentUtils.WallpaperTarget target) {
        try {
            if (bitmap != null) {
                IntentUtils.setWallpaper(getActivity(), bitmap, target, new kotlin.jvm.functions.Function0<kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke() {
                        ToastUtil.show(R.string.walls_setsuccess);
                        return null;
                    }
                });
            } else {
                ToastUtil.show(R.string.walls_downloading);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens a bottom prompt editor on the current item. Confirming when the session limit is
     * reached shows the buy-VIP dialog with markReady true. Otherwise the edited style, prompt,
     * localurl, model and mtype are copied into item and a new gated run starts; a non-empty
     * localurl makes the next request img2img.
     */
    private void showEditMenu() {


        new PromptInputDialog.PromptDialogBuilder(this)
                .setItem(item).setListener(new PromptInputDialog.PromptConfirmListener() {
                    @Override
                    public void onPromptConfirmed(MaterialItemEntity item2) {
                        if (SessionManager.isLimitReached()) {
                            showErrorDialog(true, R.string.create_buy_vip, 1, "create_result_refrest_click_vip");
                            return;
                        }

                        item.from = 0;
                        item.style = item2.style;

                        item.prompt = item2.prompt;
                        item.localurl = item2.localurl;
                        item.model = item2.model;
                        item.mtype = item2.mtype;
                        startGeneration();

                    }
                }).setGravity(Gravity.BOTTOM).setAnimStyle(R.style.BottomAnimStyle).show();
    }

    /**
     * A null bean fails the request and closes the screen. Remote URLs are padded with "" up to
     * four entries. A list of 0 or more than 4 entries leaves them empty, as requestGeneration set
     * them, so the run fails.
     */
    private void handleCreateResult(final CreateSuccessBean bean) {
        if (bean == null) {
            onRequestFailed();
            return;
        }
        // The analytics success event needs at least one URL; the URL fields are set from up to
        // four entries below.
        List<String> bitUrls = bean.getImages();
        if (bitUrls.size() > 0) {
            try {
                AdAnalytics.getInstance().logEventWithNewUser("create_request_success");
            } catch (Exception e) {
            }
        }
        // E.g. two URLs set remoteUrl1 and remoteUrl2 and clear the other two to "".
        if (bitUrls.size() != 1) {
            if (bitUrls.size() != 2) {
                if (bitUrls.size() != 3) {
                    if (bitUrls.size() == 4) {

                        remoteUrl1 = bitUrls.get(0);
                        remoteUrl2 = bitUrls.get(1);
                        remoteUrl3 = bitUrls.get(2);
                        remoteUrl4 = bitUrls.get(3);
                    }
                } else {
                    remoteUrl1 = bitUrls.get(0);
                    remoteUrl2 = bitUrls.get(1);
                    remoteUrl3 = bitUrls.get(2);
                    remoteUrl4 = "";
                }
            } else {
                remoteUrl1 = bitUrls.get(0);
                remoteUrl2 = bitUrls.get(1);
                remoteUrl3 = "";
                remoteUrl4 = "";
            }
        } else {
            remoteUrl1 = bitUrls.get(0);
            remoteUrl2 = "";
            remoteUrl3 = "";
            remoteUrl4 = "";
        }
        // batchSize 1 uses only localPath1, 3 uses the first three and any other value uses all
        // four; the unused paths are "".
        if ( batchSize == 1) {
            this.localPath1 = this.fileBase + LoginManager.getFileSuffix(0);
            this.localPath2 = "";
            this.localPath3 = "";
            this.localPath4 = "";
        } else if (batchSize != 3) {
            this.localPath1 = this.fileBase + LoginManager.getFileSuffix(0);
            this.localPath2 = this.fileBase + LoginManager.getFileSuffix(1);
            this.localPath3 = this.fileBase + LoginManager.getFileSuffix(2);
            this.localPath4 = this.fileBase + LoginManager.getFileSuffix(3);
        } else {
            this.localPath1 = this.fileBase + LoginManager.getFileSuffix(0);
            this.localPath2 = this.fileBase + LoginManager.getFileSuffix(1);
            this.localPath3 = this.fileBase + LoginManager.getFileSuffix(2);
            this.localPath4 = "";
        }
        MaterialItemEntity item = this.item;
        // The item keeps fileBase as its file name and the current time as its save time, even
        // when from is 1 and nothing is downloaded.
        item.fileName = this.fileBase;
        item.savetime = System.currentTimeMillis();
        int batch = this.batchSize;
        // Batch 4 fails only when all four URLs are empty. It then passes each path and URL to
        // ConfigReader.download and stores the four joined paths in accessUrl, thumbnailUrl,
        // fileSize and country before saving the item under "his".
        if (batch == 4) {
            if (TextUtils.isEmpty(this.remoteUrl1) && TextUtils.isEmpty(this.remoteUrl2) && TextUtils.isEmpty(this.remoteUrl3) && TextUtils.isEmpty(this.remoteUrl4)) {
                this.onRequestFailed();
                return;
            }
            // from 1 means the images are already stored, so downloading and saving are skipped
            // and only the result is shown.
            if (this.item.from != 1) {

                ConfigReader.download(this.localPath1, this.remoteUrl1);
                ConfigReader.download(this.localPath2, this.remoteUrl2);
                ConfigReader.download(this.localPath3, this.remoteUrl3);
                ConfigReader.download(this.localPath4, this.remoteUrl4);
                this.item.accessUrl = this.getActivity().getFilesDir() + "/" + this.localPath1;
                this.item.thumbnailUrl = this.getActivity().getFilesDir() + "/" + this.localPath2;
                this.item.fileSize = this.getActivity().getFilesDir() + "/" + this.localPath3;
                this.item.country = this.getActivity().getFilesDir() + "/" + this.localPath4;
                this.item.isfa = "0";
                ArtDbManager.getInstance(this.getContext()).saveForSort(this.item, "his");
            }
        } else if (batch != 1) {
            // Batch 3 stores its three paths in thumbnailUrl, fileSize and country and calls
            // updateUrls rather than saveForSort.
            if (batch == 3) {
                if (TextUtils.isEmpty(this.remoteUrl1) && TextUtils.isEmpty(this.remoteUrl2) && TextUtils.isEmpty(this.remoteUrl3)) {
                    this.onRequestFailed();
                    return;
                }
                if (this.item.from != 1) {
                    ConfigReader.download(this.localPath1, this.remoteUrl1);
                    ConfigReader.download(this.localPath2, this.remoteUrl2);
                    ConfigReader.download(this.localPath3, this.remoteUrl3);
                    this.item.thumbnailUrl = this.getActivity().getFilesDir() + "/" + this.localPath1;
                    this.item.fileSize = this.getActivity().getFilesDir() + "/" + this.localPath2;
                    this.item.country = this.getActivity().getFilesDir() + "/" + this.localPath3;
                    ArtDbManager.getInstance(this.getContext()).updateUrls(this.item, "his");

                }
            } else {
                // Batch sizes other than 1, 3 and 4 return here without showing a result, so the
                // loading screen stays up.
                return;
            }
        } else {
            // With batch 1 the request fails when the first URL is empty or ConfigReader.download
            // returns false. Trace: a reply with two URLs still uses only remoteUrl1 and
            // localPath1 here.
            if (TextUtils.isEmpty(this.remoteUrl1)) {
                this.onRequestFailed();
                return;
            }
            if (this.item.from != 1) {
                if (!ConfigReader.download(this.localPath1, this.remoteUrl1)) {
                    this.onRequestFailed();
                    return;
                }
                // The three extra path fields are cleared so a reused item carries no paths from a
                // larger batch; only accessUrl points to the image, as the files directory joined
                // with localPath1.
                this.item.thumbnailUrl = "";
                this.item.fileSize = "";
                this.item.country = "";
                this.item.accessUrl = this.getActivity().getFilesDir() + "/" + this.localPath1;
                this.item.isfa = "0";
                ArtDbManager.getInstance(this.getContext()).saveForSort(this.item, "his");
            }
        }
        // showFirstResult ignores its argument and calls showResult.
        this.showFirstResult(this.remoteUrl1);

    }

    /**
     * Builds and sends one generation request. Before the request goes out it records the start
     * time, disables share and save, takes a new fileBase, clears the remote URLs, sets batchSize
     * to 1 and switches to the loading screen, so the reply handler starts from reset fields.
     */
    private void requestGeneration() {
        startTime = System.currentTimeMillis();
        setButtonsEnabled(false);
        fileBase = LoginManager.generateApiKey();
        remoteUrl1 = remoteUrl2 = remoteUrl3 = remoteUrl4 = "";
        batchSize = 1;

        startLoadingAnimation();
        Txt2ImgBean txt2ImgBean = new Txt2ImgBean();

        // The fixed prefix depends only on whether item.type5 is empty; item.prompt is appended
        // after it unchanged.
        String promptRes = (TextUtils.isEmpty(item.type5) ? "(((1gril))),(sfw),(wearing)," : "(((1gril))),(((nsfw, nude, naked)))," ) + item.prompt;

        txt2ImgBean.prompt = promptRes;
        txt2ImgBean.model = item.model;
        txt2ImgBean.mtype = item.mtype;

        txt2ImgBean.batch_size = batchSize;

        txt2ImgBean.resolvePurchaseToken();
        Txt2ImgBean.TxtVaules txtVaules = new Txt2ImgBean.TxtVaules();
        txtVaules.batch_size = batchSize;
        // Maps the aspect ratio to a pixel size, e.g. "3:4" gives 720 × 960. A scale not in this
        // list, including null, leaves width and height at whatever TxtVaules holds by default.
        if (TextUtils.equals(item.scale, "9:16")) {
            txtVaules.width = 720;
            txtVaules.height = 1280;
        } else if (TextUtils.equals(item.scale, "16:9")) {
            txtVaules.width = 1280;
            txtVaules.height = 720;
        } else if (TextUtils.equals(item.scale, "1:1")) {
            txtVaules.width = 1024;
            txtVaules.height = 1024;
        } else if (TextUtils.equals(item.scale, "3:4")) {
            txtVaules.width = 720;
            txtVaules.height = 960;
        } else if (TextUtils.equals(item.scale, "4:3")) {
            txtVaules.width = 960;
            txtVaules.height = 720;
        }

        // The negative prompt also depends on type5; a non-empty item.description is appended
        // after a comma, otherwise the brackets are just closed.
        String negativePrompt = TextUtils.isEmpty(item.type5) ? "(((multiple humans, multiple girls)))," + "(((nsfw, naked, unclothed, overly exposed breasts, overly exposed thighs, nudity, adult" + (TextUtils.isEmpty(item.description) ? ")))" : ")))," + item.description) : "(((multiple humans, multiple girls)))," + "(((SFW, wearing clothe)" + (TextUtils.isEmpty(item.description) ? "))" : "))," + item.description);
        txtVaules.negative_prompt = negativePrompt;
        txt2ImgBean.values = txtVaules;
        // A non-empty localurl is encoded by ConfigReader.encodeBase64 into init_images and the
        // request becomes img2img; otherwise it is txt2img.
        if (!TextUtils.isEmpty(item.localurl)) {
            txt2ImgBean.init_images = new String[]{ConfigReader.encodeBase64(item.localurl)};
            txt2ImgBean.type = "img2img";
        } else {
            txt2ImgBean.type = "txt2img";
        }
        // The bean is serialized to JSON and posted to AppMode.getServer() with CreateApi; success
        // goes to handleCreateResult.
        String json = JsonUtils.toJson(txt2ImgBean);
        ((PostRequest) HttpManager.post(this).server(AppMode.getServer()).json(json).api(new CreateApi())).request(new HttpCallback<CreateSuccessBean>(this) {


            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Any HTTP failure ends in onRequestFailed, which finishes the activity.
                onRequestFailed();
            }

            @Override
            public void onSucceed(CreateSuccessBean createSuccessBean) {
                super.onSucceed(createSuccessBean);
                handleCreateResult(createSuccessBean);
            }
        });
    }


    /**
     * Writes the shared bitmap as a PNG into Pictures, watermarked unless watermarkEnabled is
     * true, then optionally shares it and shows a success toast. With no bitmap yet it only shows
     * a toast. The display name is item.fileName plus the current time. A failed write removes the
     * partial entry or file and returns before sharing or the toast; any other exception is
     * swallowed.
     */
    private void saveImageToGallery(final boolean share) {

        try {
            Bitmap image = this.bitmap;
            if (image == null) {
                Toast.makeText(this, R.string.arts_isdowning, Toast.LENGTH_LONG).show();
            } else {
                if (!this.watermarkEnabled) {
                    image = ConfigReader.addWatermark(image, this);
                }
                long time = System.currentTimeMillis();
                Uri uri = null;
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, item.fileName + time);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                // On API 29 and above the entry is inserted with is_pending = 1 and written. It is
                // then updated to 0 so other apps can see it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                    values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                    Uri contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                    uri = getActivity().getContentResolver().insert(contentUri, values);
                    if (uri != null) {
                        try (OutputStream stream = getActivity().getContentResolver().openOutputStream(uri)) {
                            image.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        } catch (Exception e) {
                            e.printStackTrace();
                            getActivity().getContentResolver().delete(uri, null, null);
                            return;
                        }
                    }
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    getActivity().getContentResolver().update(uri, values, null, null);
                } else {
                    String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                    File file = new File(dir, item.fileName + time + ".png");
                    try {
                        OutputStream outputStream = new FileOutputStream(file);
                        image.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();
                        // Below API 29 this broadcast asks the media scanner to index the new file
                        // so gallery apps list it.
                        this.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        file.delete();
                        return;
                    }
                }


                if (share) {
                    // Shares by the same name plus ".png".
                    ConfigReader.shareImage(getActivity(), item.fileName + time + ".png");
                }

                ToastUtil.makeText(getContext(), R.string.download_success, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Fallback when the create interstitial times out or errors too often. It returns unless the
     * user is not VIP and retryCount is exactly 10, then raises retryCount to 11 so it runs once
     * per run. Offline it does nothing. A cached splash interstitial is shown at once; otherwise
     * one is loaded for "splash_interab" with 3000 as the load limit.
     */
    private void requestSplashAd() {
        boolean vipUser = ArtApp.isVipUser();
        if (vipUser || retryCount != 10) {
            return;
        }
        Logger.info("requestSplashA1: 1");
        retryCount++;
        if (NetworkUtils.isNetworkConnected(AppContext.context)) {
            Ad ad = AdPlacements.getSplashInterstitial(getContext());
            if (ad != null) {
                showSplashAd(ad);
            } else {
                AdLoader2.forPlacement(getContext(), "splash_interab").load(getContext(), AdConfig.countFallbackNetworks(), 3000, new NoOpAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        super.onAdLoaded(ad);
                        Ad splash2 = AdPlacements.getSplashInterstitial(getContext());
                        Logger.log(CreateArtActivity.TAG, "history get ad: " + ad);
                        // The ad is read from the cache again; if it is still missing, the loading
                        // dialog closes and the error dialog opens with markReady true.
                        if (splash2 != null) {
                            showSplashAd(splash2);
                        } else {
                            dismissLoadingDialog();
                            showErrorDialog(true, 0, 0, "");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        Logger.log(CreateArtActivity.TAG, "startMainActivity isShowAd:12" + message);
                        errorCount++;
                        // The error dialog opens once the error count equals the fallback network
                        // count; e.g. with two fallback networks the second error shows it.
                        if (errorCount == AdConfig.countFallbackNetworks()) {
                            dismissLoadingDialog();
                            showErrorDialog(true, 0, 0, "");
                        }

                    }


                });
            }
        }
    }


    /**
     * Shows a splash interstitial. Unlike the reward path, a plain dismiss sets pendingGenerate
     * before calling onAdClosed, so closing this ad is enough to start the request, or the pending
     * wallpaper action. After showing, the placement is preloaded unless a load is already
     * running.
     */
    private void showSplashAd(Ad adObj) {
        if (adObj == null) {
            return;
        }
        dismissLoadingDialog();
        adObj.setListener(new NoOpAdListener() {
            @Override
            public void onAdShown(Ad ad) {
                Logger.log(TAG, "history get ad6: " + ad);
            }

            @Override
            public void onAdDismissed(Ad ad) {
                super.onAdDismissed(ad);
                Logger.log(TAG, "startMainActivity isShowAd:5");
                pendingGenerate = true;
                onAdClosed(true);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                Logger.log(TAG, "startMainActivity isShowAd:4");
            }
        });
        adObj.showAd(getActivity());

        if (!AdLoader2.forPlacement(getContext(), "splash_interab").isLoading()) {
            AdLoader2.forPlacement(getContext(), "splash_interab").preload(getContext());
        }

    }

    /**
     * Delivered on the main thread. Message code 1048582 runs the same regenerate logic as the
     * refresh button; other codes are ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(EventMessage eventMessage) {
        Logger.e("MainThread: " + Thread.currentThread().getName() + this.getClass().getName());
        if (eventMessage != null && eventMessage.code == 1048582) {
            regenerate();
        }
    }

    /**
     * Unregisters from the event bus and cancels the hint timer, so no tick updates the view after
     * destruction.
     */
    @Override
    @Deprecated
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
        timer.cancel();
    }

    /**
     * Starts this screen with item under "picItemEntity", the key initData reads.
     */
    public static void launch(Context context, MaterialItemEntity item) {
        Intent intent = new Intent(context, CreateArtActivity.class);
        intent.putExtra("picItemEntity", item);
        context.startActivity(intent);
    }

    /**
     * Keeps the picker in a field so onActivityResult can pass results to it. The picker opens for
     * one image only when every requested permission is granted; a partial grant returns without
     * opening.
     */
    public void pickImage(com.yc.imagepicker.ImagePicker.ResultCallback callback) {
        imagePicker = new com.yc.imagepicker.ImagePicker(this);
        imagePicker.setCallback(callback);

        permission.PermissionRequest.with(this).permission(Manifest.permission.READ_MEDIA_IMAGES).request(new permission.PermissionCallback() {


            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) {

                    return;
                }

                imagePicker.setMaxCount(1).openPicker();
            }

        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is forwarded until pickImage has created a picker.
        if (imagePicker != null)
            imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores item and state under the keys onCreate reads back; the overload below stores the same
     * values.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putSerializable("outState", item);
            outState.putInt("state", state);
        }
        Logger.e("onSaveInstanceState:" + item);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (outState != null) {
            outState.putSerializable("outState", item);
            outState.putInt("state", state);
        }
        Logger.e("onSaveInstanceState:" + item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so savedItem and savedState are set for whatever that call runs.
        if (savedInstanceState != null) {
            // With no saved bundle savedItem stays null, so initData falls back to the intent
            // extra.
            savedItem = (MaterialItemEntity) savedInstanceState.getSerializable("outState");
            savedState = savedInstanceState.getInt("state");
        }
        Logger.e("onCreate:" + savedItem);
        super.onCreate(savedInstanceState);
        Logger.e("onCreate:" + savedItem);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.e("onNewIntent");
    }

    /**
     * While state is 0 back presses are swallowed and setViewState hides the back button, so the
     * loading screen stays until a result is shown or onRequestFailed finishes the activity.
     */
    @Override
    public void onBackPressed() {
        // 0 loading
        // 1 succ
        if (state == 1) {
            super.onBackPressed();
        }

    }


    private void showFirstResult(final String localPath) {
        showResult();
    }

    private boolean getWatermarkEnabled() {
        return watermarkEnabled;
    }

    private boolean getResultReady() {
        return resultReady;
    }

    private void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    /**
     * Read by onAdClosed, which applies the target and then clears it.
     */
    private void setWallpaperTarget(int target) {
        wallpaperTarget = target;
    }
}
