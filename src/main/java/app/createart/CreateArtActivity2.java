/*
 * Drives the art creation screen: it either shows an image that was already generated (item.from
 * == 1) or runs a generation and then shows its results. A regeneration first goes through
 * startAdFlow, which for non-VIP users shows or loads an ad. It then reaches checkResultReady,
 * which calls startToCreateAlledor once canShowPage is set. That method posts the prompt to
 * CreateApi, and startToTransResulRequest stores up to four returned images and saves the history
 * record. A second path, startToCreateWithUpload, submits through LoginManager, waits, then polls
 * each result file through the PageOne to PageFour callbacks, which report into finishPages.
 * viewState switches the layout between the loading state (looping clip plus native ad) and the
 * result page, and saving writes the loaded bitmap to the gallery with a watermark unless the user
 * has turned it off.
 */
package app.createart;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.CreateSuccessBean;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.Txt2ImgBean;
import ai.alledor.creator.image.generator.avatar.imagine.http.api.CreateApi;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.BuyGoodsActivity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.MaterialAdapter2;

import ads2.Ad;
import ads2.AdConfig;
import ads2.NoOpAdListener;

import app.analytics.AdAnalytics;


import art.mj.base.glide.GlideUtil;

import base.AppContext;
import base.BaseActivity;
import base.BaseDialog;

import org.greenrobot.eventbus.Subscribe;

import callback.DownloadListener;
import callback.HttpCallback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.gyf.immersionbar.ImmersionBar;
import com.yc.imagepicker.d_2;

import env.AppMode;

import config.ConfigReader;
import core.LoginManager;
import session.SessionManager;

import database.ArtDbManager;

import app.binding.ActivityCreateBinding;

import app.dialog.RewardedDialog;
import app.dialog.MessageDialogs;
import app.dialog.PromptInputDialog;
import app.dialog.ToastUtil;
import app.dialog.VipUpdateDialog;

import event.EventBus;
import event.EventMessage;

import http.HttpManager;

import logging.Logger;

import model.ContentResolverFile;
import model.HttpMethod;

import permission.PermissionCallback;
import permission.PermissionRequest;

import app.ads.AdLoader2;
import app.ads.AdPlacements;

import request.PostRequest;

import clicks.ViewClicks;

import timer.Debouncer;

import app.util.JsonUtils;
import app.util.NetworkUtils;
import app.util.PreferenceHelper;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class CreateArtActivity2 extends BaseActivity {
    /**
     * Static, so every instance of this screen shares it. It is set true just before an ad is
     * shown and reset by startAdFlow; checkResultReady goes on only while it is false, unless
     * forced.
     */
    public static boolean adShowing;
    public static String TAG = "CreateArtActivity";
    public long startToCreateTime;
    public long startToResultShowTime;
    /**
     * Counts ad load failures in startAdFlow's listener; startAdFlow resets it to 0 on each call.
     */
    public int adRetryCount;
    /**
     * Shown while an ad is loading; dismissLoadingDialog closes it and clears the field.
     */
    public RewardedDialog loadingDialog;
    public VipUpdateDialog regenerateDialog;
    public d_2 imagePicker;
    public ActivityCreateBinding binding;
    /**
     * The entity being created or shown. It is read from the launch intent in initData, then
     * changed in place (prompt, style, file paths, from) as generations run.
     */
    public MaterialItemEntity item;
    /**
     * Path of the image last handed to loadSuccessImag; restoreLocalKey falls back to
     * item.accessUrl when it is empty.
     */
    public String localKey;
    /**
     * Last decoded result image; saveImage refuses to save while it is null.
     */
    public Bitmap bitmap;
    public String albumId;
    /**
     * Updates the loading text every 2000 ms. It is cancelled when the result state is shown and
     * in onDestroy.
     */
    public final Debouncer textTimer = new Debouncer();
    /**
     * PollTimeoutRunnable cancels it if it is set and running.
     */
    public Debouncer loadingTimer;
    /**
     * New key from LoginManager.generateApiKey for each generation. It is the download file name
     * base, the create request key and the prefix of every result file name.
     */
    public String keyCache;
    /**
     * Written only by showViewState. playVideo and the loading ad act only in state 0, and the
     * back key works only in state 1.
     */
    public int viewState;//0 loading 1 success
    /**
     * True means the watermark is off: the overlay is hidden and saveImage skips drawing it.
     * Non-VIP users always start with false.
     */
    public boolean watermark;

    //上传图片、提交创作、轮询四张图片的重试次数
    public int downloadErrorStatus;
    public int saveErrorStatus;
    public int retryErrorStatus;
    public int createErrorStatus;
    public int successErrorStatus;
    public int doubleErrorStatus;
    public int thiredErrorStatus;
    public boolean downloading = false;

    //四张图片的文件名、返回内容以及是否已处理完
    public String tReultString1 = null, tResult1 = null;
    public boolean pageOneReady = false;
    public String tReultString2 = null, tResult2 = null;
    public boolean pageTwoReady = false;
    public String tReultString3 = null, tResult3 = null;
    public boolean pageThreeReady = false;
    public String tReultString4 = null, tResult4 = null;
    public boolean pageFourReady = false;

    /**
     * Retries allowed for the download and submit steps. With 3, the counter goes 0→1→2→3 over
     * three retries, and the fourth failure ends the page through showSomethingFalture.
     */
    public int maxNum = 3;
    /**
     * Poll retries allowed per result slot. Each retry waits 5000 ms, so 16 retries add 80 seconds
     * of waiting before a slot is marked ready without a result.
     */
    public int maxProgressCount = 16;
    /**
     * Each loading tick moves it from "" to "." to ".." to "..." and back to "".
     */
    public String dots = "";
    public int makeCounter = 0;
    /**
     * Number of images requested per generation. It also picks the result file names, which save
     * branch runs and how long to wait before polling.
     */
    public int successCount = 1;
    /**
     * When true, the next generation requests 3 images for the extra slots and updates the
     * existing record instead of adding one.
     */
    public boolean isAllGeneratePic = false;
    /**
     * Set when a generation starts, so checkResultReady starts at most one per ad flow;
     * showRewardAd also skips showing the ad once it is set.
     */
    public boolean isShowResultPage = false;
    /**
     * checkResultReady starts generating only when this is true. It is set directly for VIP users
     * and by the reward callbacks for everyone else.
     */
    public boolean canShowPage = false;

    /**
     * Dialog kinds passed to VipUpdateDialog as type1; the ad error paths pass 0 for both the
     * message and the type.
     */
    final static int TYPE_REGENERATE_AD = 0;
    final static int TYPE_REGENERATE_VIP = 1;

    /**
     * initData reads the item back under "picItemEntity" and dereferences it, so it must not
     * be null.
     */
    public static void launchActivity(Context context, MaterialItemEntity picItemEntity) {
        Intent intent = new Intent(context, CreateArtActivity2.class);
        intent.putExtra("picItemEntity", picItemEntity);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createBinding() {
        binding = ActivityCreateBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        // The upgrade hint is shown only to non-VIP users.
        if (ArtApp.isVipUser()){
            binding.tvHint.setVisibility(View.GONE);
        }else {
            binding.tvHint.setVisibility(View.VISIBLE);
        }

        // Registered here and unregistered in onDestroy; onMainThread receives the posted
        // messages.
        EventBus.register(this);
        ImmersionBar.with(this).titleBar(binding.toolbar, false).transparentBar().init();
        // Each button ignores further taps for 1 second after the first, so a double tap cannot
        // start two saves, shares or generations.
        ViewClicks.clicks(binding.btnLike)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe( v -> onViewPictureClicked(v));
        ViewClicks.clicks(binding.ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe( v -> onCloseClicked(v));
        ViewClicks.clicks(binding.ibRefresh)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe( v -> onRegenerateClicked(v));

        ViewClicks.clicks(binding.btnEdit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe( v -> onEditClicked(v));
        ViewClicks.clicks(binding.btnDown)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe( v -> onSaveClicked(v));
        ViewClicks.clicks(binding.btnShare)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe( v -> onShareClicked(v));
        ViewClicks.clicks(binding.ivSuccess)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe( v -> onRestorePathClicked(v));
        bindWatermarkSwitch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(EventMessage event) {
        Logger.logDebug("MainThread: " + Thread.currentThread().getName() + getClass().getName());
        // Code 1048582 starts a regeneration just as the refresh button does; any other code, or a
        // null event, is ignored.
        if (event != null && event.code == 1048582) {
            regenerateWithAd();
        }
    }

    @Override
    public void initData() {
        // Analytics failures are swallowed so they cannot stop the page from loading.
        try {
            AdAnalytics.getInstance().logEventWithNewUser("create_page_show");
            AdAnalytics.getInstance().logEventWithNewUser("create_ing");
            SessionManager.markCreatePageShown();
        } catch (Exception ignored) {
        }

        // Only VIP users keep the stored "water_close" choice; everyone else gets the watermark.
        if (ArtApp.isVipUser()){
            watermark = PreferenceHelper.getBoolean("water_close");
        }else {
            watermark=false;
        }
        // The switch is checked when the watermark is on, so it shows the opposite of the field.
        binding.autoChange.setChecked(!watermark);

        item = (MaterialItemEntity) getSerializableArg("picItemEntity");
        //from 为 1 表示直接显示已经生成的图片
        if (item.from == 1) {
            showSuccessData();
        } else {
            // Any other from value starts a fresh generation at once, without the ad step that
            // regenerations go through.
            startToCreateAlledor();
        }
    }

    public final void showSuccessData() {

        startToResultShowTime = System.currentTimeMillis();
        try {
            AdAnalytics.getInstance().logEventWithNewUser("result_page_show");
            AdAnalytics.getInstance().logEventWithNewUser("create_success");
            AdAnalytics.getInstance().logEventWithNewUser("create_result_show_success");
            AdAnalytics.getInstance().logEventWithNewUser("create_result_show");

            AdAnalytics.getInstance().logEventWithParamAndNewUser("create_loading", "wait", (startToResultShowTime - startToResultShowTime) / 1000 + "");
            SessionManager.markCreateSuccess();
        } catch (Exception e) {
        }

        // Reset every time a result is shown, so the next generation uses the normal batch size
        // unless a locked slot or the stop dialog sets it again.
        isAllGeneratePic = false;
        // Loads the first result path from the item into bitmap.
        loadSuccessImag(item.accessUrl);
        showViewState(1);
        setSuccessView();

    }


    public final void setSuccessView() {

        // Tapping a slot that has an accessUrl shows it. For an empty slot, non-VIP users are
        // offered the reward-ad dialog, or the buy-VIP dialog once the limit is reached, and VIP
        // users are asked to confirm generating the extra slots.
        MaterialAdapter2 adapter2 = new MaterialAdapter2(new MaterialAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MaterialItemEntity item1) {
                if (!TextUtils.isEmpty(item1.accessUrl)) {
                    loadSuccessImag(item1.accessUrl);
                } else if (!ArtApp.isVipUser()) {
                    try {
                        AdAnalytics.getInstance().logEventWithNewUser("create_select_ad_dialog_show");
                    } catch (Exception e) {
                    }
                    if (SessionManager.isLimitReached()) {
                        regenerateDialog(true, R.string.create_buy_vip, TYPE_REGENERATE_VIP);
                    } else {
                        regenerateDialog(true, R.string.reaved_msg1, TYPE_REGENERATE_AD);
                    }
                } else {
                    isAllGeneratePic = true;
                    delImagePathDialog();
                }
            }
        });
        // One-shot 500 ms delay, after which AdapterUpdateRunnable sets the thumbnails on the UI
        // thread; the adapter itself is attached to the list right away.
        Debouncer debouncer = new Debouncer();
        debouncer.schedule(500, TimeUnit.MILLISECONDS, (time) -> postAdapterUpdate(debouncer, adapter2, time));
        binding.recyclerView.setAdapter(adapter2);
        binding.tvPrompt.setText(item.prompt);
        // The loading clip is hidden in the result state, so playback is stopped.
        stopVideo();
    }

    /**
     * Posted with runOnUiThread because it changes a RecyclerView adapter, which Android requires
     * to happen on the UI thread.
     */
    private void postAdapterUpdate(Debouncer debouncer, MaterialAdapter2 adapter, long time) {
        runOnUiThread(new AdapterUpdateRunnable(this, debouncer, adapter));
    }

    public final void loadSuccessImag(String url) {
        // The url is opened as a local File, since result images are saved under getFilesDir and
        // the item's path fields point there.
        localKey = url;
        Logger.logInfo(TAG, "localKey:" + "loadSuccessImag");
        try {
            GlideUtil.loadBitmap(new File(localKey), this, 0, new GlideUtil.BitmapCallback() {
                @Override
                public void onBitmapReady(Bitmap resource) {
                    try {
                        // Save and share are enabled once decoding calls back; a null result
                        // leaves the previous bitmap in place.
                        setBtnEnable(true);
                        if (resource != null) {
                            bitmap = resource;
                        }
                    } catch (Exception e) {

                    }
                }
            });

        } catch (Exception e) {

        }
    }

    public final void restoreLocalKey() {
        // An empty localKey means no image has been loaded yet, so the item's first result path is
        // used.
        if (TextUtils.isEmpty(localKey)) {
            localKey = item.accessUrl;
        }
    }

    private void onRestorePathClicked(Object v) throws Exception {
        restoreLocalKey();
    }

    private void onViewPictureClicked(Object v) throws Exception {
        restoreLocalKey();
    }

    private void onEditClicked(Object v) throws Exception {
        try {
            AdAnalytics.getInstance().logEventWithNewUser("create_result_edit");
        } catch (Exception e) {

        }
        showPrompt();
    }


    public final void showPrompt() {

        // Opens the prompt editor at the bottom of the screen. Once the user confirms, a user at
        // the limit is sent to the VIP dialog instead of generating.
        new PromptInputDialog.PromptDialogBuilder(this)
                .setItem(item)
                .setListener(new PromptInputDialog.PromptConfirmListener() {
                    @Override
                    public void onConfirm(MaterialItemEntity item1) {
                        if (SessionManager.isLimitReached()) {
                            regenerateDialog(true, R.string.create_buy_vip, TYPE_REGENERATE_VIP);
                        } else {
                            // from is set to 0 so startToTransResulRequest treats the output as
                            // new and saves it to storage and the history database.
                            item.from = 0;
                            item.style = item1.style;
                            item.prompt = item1.prompt;
                            item.localurl = item1.localurl;
                            item.model = item1.model;
                            item.mtype = item1.mtype;
                            startAdFlow();
                        }
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimation(R.style.BottomAnimStyle)
                .show();
    }

    //点击保存
    private void onSaveClicked(Object v) throws Exception {
        try {
            AdAnalytics.getInstance().logEventWithNewUser("create_result_save");
        } catch (Exception e) {

        }
        saveAllPic();
    }

    //点击分享
    private void onShareClicked(Object v) throws Exception {
        try {
            AdAnalytics.getInstance().logEventWithNewUser("create_result_share");
        } catch (Exception e) {

        }
        // Share uses the same save path, with canShare also asking the media scanner to index the
        // new file.
        saveImage(true);
    }


    //点击重新创建
    private void onRegenerateClicked(Object v) throws Exception {
        regenerateWithAd();
    }

    /**
     * At the limit, the VIP dialog opens. When the stored play_success_count is even, VIP users
     * regenerate at once and others get the reward-ad dialog; when it is odd, the prompt is logged
     * and the ad flow starts with no dialog. Example: a count of 2 is even, so a non-VIP user sees
     * the dialog; a count of 3 is odd, so startAdFlow runs directly.
     */
    public final void regenerateWithAd() {
        if (SessionManager.isLimitReached()) {
            regenerateDialog(true, R.string.create_buy_vip, TYPE_REGENERATE_VIP);
            return;
        }

        if (PreferenceHelper.getInt("play_success_count")%2==0){
            if (ArtApp.isVipUser()){
                item.from = 0;
                startAdFlow();
            }else {
                regenerateDialog(false, R.string.reaved_msg1, TYPE_REGENERATE_AD);
            }
            return;
        }

        try {
            String prompt = item.prompt;
            // Only the first 15 characters go into the event parameter; a 40-character prompt is
            // cut to characters 0 to 14.
            if (!TextUtils.isEmpty(prompt) && prompt.length() > 15) {
                prompt = prompt.substring(0, 15);
            }

            AdAnalytics.getInstance().logEventWithParamAndNewUser("create_result_regenerate_click", "regenerate_click", prompt);
        } catch (Exception e) {

        }
        // Marks the run as new so its results are saved.
        item.from = 0;
        startAdFlow();
    }

    private void onCloseClicked(Object v) throws Exception {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopVideo();
    }

    public final void loadAdRender() {
    }

    @Override
    public void onRestart() {
        // Playback resumes only while the page is still loading, because playVideo returns early
        // in the result state.
        super.onRestart();
        playVideo();
    }

    @Override
    @Deprecated
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
        // Stops the loading-text ticks so they no longer write to the view after the screen is
        // destroyed.
        textTimer.cancel();
    }

    public final void playVideo() {
        if (viewState != 0) {
            return;
        }
        // The loading clip is played from an app resource addressed by its numeric id in an
        // android.resource URI.
        String path = "android.resource://" + getPackageName() + "/2131886081";
        Uri uri = Uri.parse(path);

        binding.videoView.setVideoURI(uri);
        // Looping is switched on once the player is prepared, so the clip repeats for the whole
        // wait.
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
        binding.videoView.start();
        onPrepareHook();
        // Every playVideo call in the loading state also tries to fill the loading ad slot.
        loadingAd();
    }

    public final void onPrepareHook() {
    }

    public final void loadingAd() {

        // VIP users see no loading ad.
        if (ArtApp.isVipUser()) {
            return;
        }
        // A cached native ad is shown at once. Otherwise the "create-loading" placement is loaded,
        // and its view is inserted when it arrives.
        Ad interstitialAd = AdPlacements.getLoadingNative(getContext());

        if (interstitialAd != null) {
            // The ad view at index 1 is the one placed in adMView.
            View view = interstitialAd.getViewAt(1);
            if (view != null) {
                if (viewState == 0) {
                    binding.adMView.setVisibility(View.VISIBLE);
                    // Old children are removed first so repeated calls do not stack ad views.
                    binding.adMView.removeAllViews();
                    binding.adMView.addView(view);
                }

            }
        } else {
            AdLoader2.forPlacement(getContext(), "create-loading").load(getContext(), AdConfig.countSupportedNetworks(), 1000, new NoOpAdListener() {

                @Override
                public void onAdLoaded(Ad ad) {
                    super.onAdLoaded(ad);

                    Ad interstitialAd = AdPlacements.getLoadingNative(getContext());
                    if (interstitialAd != null) {
                        // The result page may already be showing by the time the ad arrives; in
                        // that case the view is not inserted.
                        if (viewState != 0) {
                            return;
                        }
                        View view = interstitialAd.getViewAt(1);
                        if (view != null) {
                            binding.adMView.setVisibility(View.VISIBLE);
                            binding.adMView.removeAllViews();
                            binding.adMView.addView(view);
                        }

                    }
                }

            });
        }


    }

    public final void onStopHook() {
    }

    public final void stopVideo() {
        try {
            if (binding.videoView != null) {
                binding.videoView.stopPlayback();
            }
        } catch (Exception e) {

        }

    }

    public final void showViewState(int viewState) {
        this.viewState = viewState;
        // State 0 shows only the loading block and hides the result controls and the back button.
        // Any other value shows the result controls, refreshes the watermark overlay and stops the
        // dots timer.
        if (viewState == 0) {
            //显示加载
            binding.llLoading.setVisibility(View.VISIBLE);
            binding.llCreate.setVisibility(View.GONE);
            binding.bottomMenu.setVisibility(View.GONE);
            binding.llVip.setVisibility(View.GONE);
            // Back is hidden while loading, matching onBackPressed, which ignores presses until
            // state 1.
            binding.ivBack.setVisibility(View.GONE);

        } else {
            binding.llLoading.setVisibility(View.GONE);
            binding.llCreate.setVisibility(View.VISIBLE);
            binding.bottomMenu.setVisibility(View.VISIBLE);
            binding.llVip.setVisibility(View.VISIBLE);
            binding.ivBack.setVisibility(View.VISIBLE);
            updateWatermark();
            textTimer.cancel();
        }
    }

    /**
     * stop=true makes the next generation fill the extra slots. On confirm, the dialog logs either
     * the lock click or the shortened prompt, marks the item as new and restarts the ad flow; msg
     * and type1 choose the dialog text and kind.
     */
    public final void regenerateDialog(boolean stop, int msg, int type1) {
        regenerateDialog = new VipUpdateDialog(getActivity(), msg, type1, "", new VipUpdateDialog.ActionListener() {
            @Override
            public void onAction() {
                if (stop) {
                    isAllGeneratePic = true;//标记当前更新所有图片
                }

                try{
                    if (isAllGeneratePic) {
                        AdAnalytics.getInstance().logEventWithNewUser("create_result_lock_click");
                    } else {
                        String prompt = item.prompt;
                        if (!TextUtils.isEmpty(prompt) && prompt.length() > 15) {
                            prompt = prompt.substring(0, 15);
                        }

                        AdAnalytics.getInstance().logEventWithParamAndNewUser("create_result_regenerate_click", "regenerate_click", prompt);
                    }
                }catch(Exception e){
                }


                item.from = 0;
                startAdFlow();

            }
        });
        if (!regenerateDialog.isShowing()) {
            regenerateDialog.show();
        }

    }

    public final void downloadPic() {
        if (TextUtils.isEmpty(item.localurl)) {
            // Without a source image there is nothing to download, so the request is sent straight
            // away.
            submitCreateTask();
        } else {
            // The item is downloaded as keyCache + ".png" before the create request is sent. Each
            // failure retries until downloadErrorStatus reaches maxNum, then the page ends in
            // failure.
            LoginManager.downloadFile(item, keyCache + ".png", new LoginManager.FileCallback() {
                @Override
                public void onRetry() {
                    if (downloadErrorStatus < maxNum) {
                        downloadErrorStatus++;
                        downloadPic();
                    } else {
                        showSomethingFalture();
                    }
                }

                @Override
                public void onSuccess() {
                    submitCreateTask();
                }
            });
        }
    }

    public final void submitCreateTask() {
        // Requests successCount images under keyCache. Failures retry the same way against
        // saveErrorStatus, and success leads to the wait before polling.
        LoginManager.requestCreate(item, keyCache, successCount, new LoginManager.FileCallback() {
            @Override
            public void onRetry() {
                if (saveErrorStatus < maxNum) {
                    saveErrorStatus++;
                    submitCreateTask();
                } else {
                    showSomethingFalture();
                }
            }

            @Override
            public void onSuccess() {
                onCreateRequestSuccess();
            }
        });
    }

    public final void onCreateRequestSuccess() {
        try {
            AdAnalytics.getInstance().logEventWithNewUser("create_request_success");
        } catch (Exception e) {

        }
        startPollTimeout();
    }

    //等待一段时间后再去查询所有图片
    public final void startPollTimeout() {
        // Runs of 3 or 4 images wait 70000 ms before polling and single-image runs wait 18000 ms;
        // for example, successCount 4 polls after 70 seconds.
        int delay = successCount >= 3 ? 70000 : 18000;
        Debouncer debouncer = new Debouncer();
        // The one-shot timer hands off to PollTimeoutRunnable on the UI thread, which cancels the
        // timer and starts loadAllImages.
        debouncer.schedule(delay, TimeUnit.MILLISECONDS, (time) -> postPollTimeout(debouncer, time));
    }

    private void postPollTimeout(Debouncer debouncer, long time) {
        runOnUiThread(new PollTimeoutRunnable(this, debouncer));
    }

    public final void startToCreateAlledor() {
        // Resets the download and submit counters, keeps save and share off until an image is
        // loaded, and takes a new keyCache, so each run writes to different file names.
        startToCreateTime = System.currentTimeMillis();
        downloadErrorStatus = 0;
        saveErrorStatus = 0;
        createErrorStatus = 0;
        retryErrorStatus = 0;
        setBtnEnable(false);
        keyCache = LoginManager.generateApiKey();

        // The extra-slot run takes precedence: it asks for 3 images even for non-VIP users.
        // Otherwise non-VIP users get 1 and VIP users get 4.
        if (isAllGeneratePic) {
            successCount = 3;
        } else if (!ArtApp.isVipUser()) {
            successCount = 1;
        } else {
            successCount = 4;
        }
        startLoopingAnimation();//开始创建loading

        Txt2ImgBean postData = new Txt2ImgBean();
        postData.prompt = item.prompt;
        postData.model = item.model;
        postData.scale = item.scale;
        postData.mtype = item.mtype;
        postData.style = item.style;
        // The same count goes into the request and into values.
        postData.batch_size = successCount;
        postData.resolvePurchaseToken();
        Txt2ImgBean.TxtVaules values = new Txt2ImgBean.TxtVaules();
        values.prompt = item.prompt;
        values.batch_size = successCount;
        postData.values = values;
        String type;
        // A source image makes this an img2img request with the image encoded into init_images;
        // without one it is txt2img.
        if (!TextUtils.isEmpty(item.localurl)) {
            postData.init_images = new String[]{ConfigReader.encodeImage(item.localurl)};
            type = "img2img";
        } else {
            type = "txt2img";
        }
        postData.type = type;
        String json = JsonUtils.toJson(postData);
        PostRequest call = (PostRequest) HttpManager.post(this)
                .headers(AppMode.getHeaders())
                .json(json)
                .api(new CreateApi());

        // Any request failure ends the page at once through showSomethingFalture; this path has no
        // retry.
        call.request(new HttpCallback<CreateSuccessBean>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                showSomethingFalture();
            }

            @Override
            public void onSucceed(CreateSuccessBean bean) {
                super.onSucceed(bean);
                startToTransResulRequest(bean);
            }
        });
    }

    /**
     * Uses the same reset and batch rule as startToCreateAlledor, but goes through download, submit
     * and delayed polling. An empty localurl submits directly whatever type1 is.
     */
    public final void startToCreateWithUpload() {
        startToCreateTime = System.currentTimeMillis();
        downloadErrorStatus = 0;
        saveErrorStatus = 0;
        createErrorStatus = 0;
        retryErrorStatus = 0;
        setBtnEnable(false);
        keyCache = LoginManager.generateApiKey();
        successCount = isAllGeneratePic ? 3 : ArtApp.isVipUser() ? 4 : 1;
        startLoopingAnimation();
        if (TextUtils.equals(item.type1, "img2img") ? TextUtils.isEmpty(item.localurl) : TextUtils.isEmpty(item.localurl)) {
            submitCreateTask();
        } else {
            downloadPic();
        }
    }

    public final void setBtnEnable(boolean is) {
        // Only share and save are toggled. They stay off from the start of a generation until
        // loadSuccessImag's callback runs.
        binding.btnShare.setEnabled(is);
        binding.btnDown.setEnabled(is);
    }

    public final void showSomethingFalture() {
        try {
            // Every retry limit, empty result and request failure ends here.
            AdAnalytics.getInstance().logEventWithNewUser("create_request_failed");
        } catch (Exception e) {

        }

        //通知创建失败并结束页面
        EventMessage msgCreateOk = new EventMessage();
        // Code 1048581, carrying the item's type1, tells other EventBus subscribers that creation
        // failed before the page closes.
        msgCreateOk.code = 1048581;
        msgCreateOk.data = item.type1;
        EventBus.post(msgCreateOk);

        finish();
    }

    public final void showSuccessView(String url) {
        showSuccessData();
    }

    /**
     * Fills up to four slots from the returned images. A list with zero or more than four entries
     * empties them all, so the run fails.
     */
    public final void startToTransResulRequest(CreateSuccessBean bean) {

        if (bean == null) {
            showSomethingFalture();
            return;
        }

        ArrayList<String> list = (ArrayList<String>) bean.getImages();
        // List entries fill the slots in order and unused slots get empty strings. With two
        // images, for example, tResult1 and tResult2 are set and tResult3 and tResult4 are empty.
        if (list.size() == 1) {
            tResult1 = list.get(0);
            tResult2 = "";
            tResult3 = "";
            tResult4 = "";

        } else if (list.size() == 2) {
            tResult1 = list.get(0);
            tResult2 = list.get(1);
            tResult3 = "";
            tResult4 = "";

        } else if (list.size() == 3) {
            tResult1 = list.get(0);
            tResult2 = list.get(1);
            tResult3 = list.get(2);
            tResult4 = "";

        } else if (list.size() == 4) {
            tResult1 = list.get(0);
            tResult2 = list.get(1);
            tResult3 = list.get(2);
            tResult4 = list.get(3);

        } else {
            tResult1 = tResult2 = tResult3 = tResult4 = "";
        }
        // File names follow successCount, not the list size. With successCount 3 the names are
        // keyCache plus suffixes 0, 1 and 2, and slot four stays empty; any count other than 1 or
        // 3 gets four names.
        if (successCount == 1) {
            tReultString1 = keyCache + LoginManager.getFileSuffix(0);
            tReultString2 = "";
            tReultString3 = "";
            tReultString4 = "";
        } else if (successCount == 3) {
            tReultString1 = keyCache + LoginManager.getFileSuffix(0);
            tReultString2 = keyCache + LoginManager.getFileSuffix(1);
            tReultString3 = keyCache + LoginManager.getFileSuffix(2);
            tReultString4 = "";
        } else {
            tReultString1 = keyCache + LoginManager.getFileSuffix(0);
            tReultString2 = keyCache + LoginManager.getFileSuffix(1);
            tReultString3 = keyCache + LoginManager.getFileSuffix(2);
            tReultString4 = keyCache + LoginManager.getFileSuffix(3);
        }

        // The item keeps keyCache as its file name, which saveImage uses as the prefix of the
        // gallery name.
        item.fileName = keyCache;
        item.savetime = System.currentTimeMillis();
        // A run fails only when every requested slot is empty; a four-image run with only tResult2
        // filled is still saved and shown.
        if (successCount == 4) {

            if (TextUtils.isEmpty(tResult1) && TextUtils.isEmpty(tResult2) && TextUtils.isEmpty(tResult3) && TextUtils.isEmpty(tResult4)) {
                showSomethingFalture();
                return;
            }

            // Items shown from history (from == 1) are not written again.
            if (item.from != 1) {
                // Each result string is written under its file name. The item's four path fields
                // then point at those files in getFilesDir: accessUrl holds the first path, and
                // thumbnailUrl, fileSize and country hold the second to fourth.
                ConfigReader.saveString(tReultString1, tResult1);
                ConfigReader.saveString(tReultString2, tResult2);
                ConfigReader.saveString(tReultString3, tResult3);
                ConfigReader.saveString(tReultString4, tResult4);
                item.accessUrl = getActivity().getFilesDir() + "/" + tReultString1;
                item.thumbnailUrl = getActivity().getFilesDir() + "/" + tReultString2;
                item.fileSize = getActivity().getFilesDir() + "/" + tReultString3;
                item.country = getActivity().getFilesDir() + "/" + tReultString4;
                item.isfa = "0";
                // A four-image run adds a new history record under "his".
                ArtDbManager.getInstance(getContext()).saveForSort(item, "his");
            }
        } else if (successCount == 3) {
            if (TextUtils.isEmpty(tResult1) && TextUtils.isEmpty(tResult2) && TextUtils.isEmpty(tResult3)) {
                showSomethingFalture();
                return;
            }

            if (item.from != 1) {
                ConfigReader.saveString(tReultString1, tResult1);
                ConfigReader.saveString(tReultString2, tResult2);
                ConfigReader.saveString(tReultString3, tResult3);
                // A three-image run fills only the three extra path fields, leaves accessUrl on
                // the first image, and updates the existing record instead of adding one.
                item.thumbnailUrl = getActivity().getFilesDir() + "/" + tReultString1;
                item.fileSize = getActivity().getFilesDir() + "/" + tReultString2;
                item.country = getActivity().getFilesDir() + "/" + tReultString3;
                ArtDbManager.getInstance(getContext()).updateUrls(item, "his");
            }
        } else if (successCount == 1) {
            if (TextUtils.isEmpty(tResult1)) {
                showSomethingFalture();
                return;
            }
            if (item.from != 1) {
                ConfigReader.saveString(tReultString1, tResult1);
                // A single-image run clears the three extra path fields and adds a new history
                // record.
                item.thumbnailUrl = "";
                item.fileSize = "";
                item.country = "";
                item.accessUrl = getActivity().getFilesDir() + "/" + tReultString1;
                item.isfa = "0";
                ArtDbManager.getInstance(getContext()).saveForSort(item, "his");
            }
        } else {
            // Any other batch size returns here without showing a result.
            return;
        }

        showSuccessView(tResult1);
    }

    //保存到手机，包含了有水印
    public final void saveAllPic() {
        saveImage(false);
    }

    public final void saveImage(boolean canShare) {

        // Uses bitmap, the last loaded result; without one, the still-downloading toast is shown
        // and nothing is saved.
        Bitmap actualBitmap = bitmap;
        try {
            if (actualBitmap == null) {
                Toast.makeText(this, R.string.arts_isdowning, Toast.LENGTH_LONG).show();
                return;
            }

            try {
                // The watermark is drawn unless it has been turned off, and if drawing it fails
                // the save is abandoned.
                if (!watermark) {
                    actualBitmap = ConfigReader.addWatermark(actualBitmap, this);
                }
            } catch (Exception e) {
                return;
            }


            long currentTime = System.currentTimeMillis();

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, item.fileName + currentTime);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

            // On Android Q and newer, the image goes through MediaStore into Pictures: it is
            // marked pending while the bytes are written and released afterwards. Older versions
            // write a file in the public Pictures folder and broadcast a scan request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                values.put(MediaStore.Images.Media.IS_PENDING, 1);
                Uri collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                Uri uri = getActivity().getContentResolver().insert(collection, values);
                if (uri != null) {
                    try (OutputStream out = getActivity().getContentResolver().openOutputStream(uri)) {
                        actualBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //插入失败时 uri 为空，这里会抛出异常并结束保存
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                getActivity().getContentResolver().update(uri, values, null, null);
            } else {
                File imageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                String path = imageDir.toString();
                File image = new File(path, item.fileName + currentTime);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(image);
                    actualBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    //通知图库更新
                    Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(image));
                    getActivity().sendBroadcast(scannerIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // When sharing, the media scanner is also notified.
            if (canShare) {
                ConfigReader.notifyMediaScanner(getActivity(), item.fileName + currentTime + ".png");
            }

            ToastUtil.makeText(getContext(), R.string.download_success, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }

    }

    public final void onSaveDone(boolean canShare) {
    }

    public final void startLoopingAnimation() {
        // Switches to the loading state, starts the clip and the ad, then ticks every 2000 ms.
        // After three ticks the text ends in "...", and the fourth tick clears the dots.
        showViewState(0);
        playVideo();
        textTimer.startTimer(2000, new Debouncer.DelayTimerCallback() {
            @Override
            public void onTick(long a) {
                String  timerText = getResources().getString(R.string.create_loading);
                dots = dots.length() == 0 ? "." : dots.length() == 1 ? ".." : dots.length() == 2 ? "..." : "";
                timerText += dots; // 将省略号添加到文本后面
                binding.tvLoading.setText(timerText);

            }
        });
    }

    public final void startAdFlow() {


        try {
            // Clears the state left by any earlier ad flow so that checkResultReady can start
            // exactly one new generation.
            adShowing = false;
            isShowResultPage = false;
            canShowPage = false;
            adRetryCount = 0;

            SessionManager.markGenerateStart();
            if (ArtApp.isVipUser()) {
                canShowPage = true;
                // VIP users skip the ad and go straight to generating.
                checkResultReady(true);
            } else {
                //判断当前能否请求广告
                if (NetworkUtils.isNetworkConnected(AppContext.appContext)) {
                    String placement = "text-create";
                    // The placement depends on the request type: txt2img items use "text-create"
                    // and all others use "image-create".
                    if (!TextUtils.equals(item.type1, "txt2img")) {
                        placement = "image-create";
                    }
                    Ad current = AdPlacements.getCreateInterstitial(getContext());
                    if (current != null) {
                        showRewardAd(current);
                        // After showing the cached ad, the placement is loaded again so a later
                        // run can use it.
                        AdPlacements.loadInterstitialIfMissing(getContext(), placement);
                        return;
                    } else {
                        // No cached ad, so a waiting dialog covers the load; showRewardAd closes
                        // it.
                        showWaitingDialog();
                    }

                    AdLoader2.forPlacement(getContext(), placement).load(getContext(), AdConfig.getPriority(), 3500, new NoOpAdListener() {
                        @Override
                        public void onAdLoaded(Ad ad) {
                            super.onAdLoaded(ad);
                            Ad current = AdPlacements.getCreateInterstitial(getContext());
                            Logger.logInfo(TAG, "history get ad: " + ad);
                            showRewardAd(current);
                        }

                        @Override
                        public void onAdShown(Ad ad) {
                            Logger.logInfo(TAG, "history get ad:3 " + ad);
                        }

                        @Override
                        public void onError(String message) {
                            super.onError(message);
                            Logger.logInfo(TAG, "startMainActivity isShowAd:2" + message);
                            // Each load failure increases the count, and the retry dialog opens
                            // only on the failure whose count equals AdConfig.getWeight(). The
                            // dialog's stop flag keeps the current isAllGeneratePic.
                            boolean canSuccess = isAllGeneratePic;
                            adRetryCount++;
                            if (adRetryCount == AdConfig.getWeight()) {
                                regenerateDialog(canSuccess, 0, 0);
                            }
                        }

                        @Override
                        public void onAdDismissed(Ad ad) {
                            super.onAdDismissed(ad);
                            Logger.logInfo(TAG, "startMainActivity isShowAd:3");
                            // Dismissal forces the check, but a generation starts only if
                            // canShowPage was already set.
                            checkResultReady(true);
                        }
                    });

                }
            }
        } catch (Exception e) {

        }

    }

    public final void showRewardAd(Ad ad) {
        // Closes the waiting dialog. A reward sets canShowPage from its flag. Both reward and
        // dismissal call checkResultReady, so the first of them to find canShowPage true starts
        // the generation, and isShowResultPage blocks the second. A null ad or an ad error opens
        // the retry dialog.
        dismissLoadingDialog();
        if (ad != null) {
            ad.setListener(new NoOpAdListener() {
                @Override
                public void onAdRewarded(Ad ad1, boolean rewarded, int type) {
                    canShowPage = rewarded;
                    checkResultReady(true);
                }

                @Override
                public void onAdShown(Ad ad1) {
                    Logger.logInfo(TAG, "history get ad6: " + ad1);
                }

                @Override
                public void onAdDismissed(Ad ad1) {
                    super.onAdDismissed(ad1);
                    Logger.logInfo(TAG, "startMainActivity isShowAd:5");
                    checkResultReady(true);
                }

                @Override
                public void onError(String message) {
                    super.onError(message);
                    Logger.logInfo(TAG, "startMainActivity isShowAd:4");
                    boolean canSuccess = isAllGeneratePic;
                    regenerateDialog(canSuccess, 0, 0);
                }
            });
            // The ad is not shown once the result has already been started.
            if (!isShowResultPage) {
                Logger.logInfo(TAG, "showOpenAd2: " + ad);
                adShowing = true;
                ad.show(getActivity(), new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        // Earning the reward only sets canShowPage; the generation starts from the
                        // reward or dismiss callback.
                        canShowPage = true;
                    }
                });
                AdPlacements.loadInterstitialIfMissing(getContext(), "text-create");
            }
        } else {
            regenerateDialog(isAllGeneratePic, 0, 0);
        }
    }

    public final void loadPic1() {
        // Polls one result file; PageOneCallback stores it or schedules a retry. The other loadPic
        // methods do the same for their own slots.
        LoginManager.pollFile(tReultString1, new PageOneCallback(this));
    }

    public final void loadPic2() {
        LoginManager.pollFile(tReultString2, new PageTwoCallback(this));
    }

    public final void loadPic3() {
        LoginManager.pollFile(tReultString3, new PageThreeCallback(this));
    }

    public final void loadPic4() {
        LoginManager.pollFile(tReultString4, new PageFourCallback(this));
    }

    public final void loadAllImages() {
        // Rebuilds the same slot names as startToTransResulRequest from keyCache and successCount,
        // then polls only the slots that have a name; successCount 1, for example, polls slot one
        // only.
        if (successCount == 1) {
            tReultString1 = keyCache + LoginManager.getFileSuffix(0);
            tReultString2 = "";
            tReultString3 = "";
            tReultString4 = "";
        } else if (successCount == 3) {
            tReultString1 = keyCache + LoginManager.getFileSuffix(0);
            tReultString2 = keyCache + LoginManager.getFileSuffix(1);
            tReultString3 = keyCache + LoginManager.getFileSuffix(2);
            tReultString4 = "";
        } else {
            tReultString1 = keyCache + LoginManager.getFileSuffix(0);
            tReultString2 = keyCache + LoginManager.getFileSuffix(1);
            tReultString3 = keyCache + LoginManager.getFileSuffix(2);
            tReultString4 = keyCache + LoginManager.getFileSuffix(3);
        }
        if (!TextUtils.isEmpty(tReultString1)) {
            loadPic1();
        }
        if (!TextUtils.isEmpty(tReultString2)) {
            loadPic2();
        }
        if (!TextUtils.isEmpty(tReultString3)) {
            loadPic3();
        }
        if (!TextUtils.isEmpty(tReultString4)) {
            loadPic4();
        }
    }

    //所有图片处理完后保存记录并显示结果
    public final void finishPages() {
        // Runs after every poll outcome. Slots with no file name count as ready, and only when all
        // four are ready are the paths saved and the result shown. Unlike
        // startToTransResulRequest, it does not call ConfigReader.saveString; it only points the
        // item at the files.
        if (TextUtils.isEmpty(tReultString1)) {
            pageOneReady = true;
        }
        if (TextUtils.isEmpty(tReultString2)) {
            pageTwoReady = true;
        }
        if (TextUtils.isEmpty(tReultString3)) {
            pageThreeReady = true;
        }
        if (TextUtils.isEmpty(tReultString4)) {
            pageFourReady = true;
        }
        // With a single image, the first poll outcome completes the set; with four images, the
        // last of the four callbacks does.
        if (pageOneReady && pageTwoReady && pageThreeReady && pageFourReady) {
            item.fileName = keyCache;
            item.savetime = System.currentTimeMillis();
            // The same per-size rules as startToTransResulRequest: fail only if every requested
            // slot is empty, skip saving for from == 1, and update rather than add for three-image
            // runs.
            if (successCount == 4) {
                if (TextUtils.isEmpty(tResult1) && TextUtils.isEmpty(tResult2) && TextUtils.isEmpty(tResult3) && TextUtils.isEmpty(tResult4)) {
                    showSomethingFalture();
                    return;
                }
                if (item.from != 1) {
                    item.accessUrl = getActivity().getFilesDir() + "/" + tReultString1;
                    item.thumbnailUrl = getActivity().getFilesDir() + "/" + tReultString2;
                    item.fileSize = getActivity().getFilesDir() + "/" + tReultString3;
                    item.country = getActivity().getFilesDir() + "/" + tReultString4;
                    item.isfa = "0";
                    ArtDbManager.getInstance(getContext()).saveForSort(item, "his");
                }
            } else if (successCount == 3) {
                if (TextUtils.isEmpty(tResult1) && TextUtils.isEmpty(tResult2) && TextUtils.isEmpty(tResult3)) {
                    showSomethingFalture();
                    return;
                }
                if (item.from != 1) {
                    item.thumbnailUrl = getActivity().getFilesDir() + "/" + tReultString1;
                    item.fileSize = getActivity().getFilesDir() + "/" + tReultString2;
                    item.country = getActivity().getFilesDir() + "/" + tReultString3;
                    ArtDbManager.getInstance(getContext()).updateUrls(item, "his");
                }
            } else if (successCount == 1) {
                if (TextUtils.isEmpty(tResult1)) {
                    showSomethingFalture();
                    return;
                }
                if (item.from != 1) {
                    item.thumbnailUrl = "";
                    item.fileSize = "";
                    item.country = "";
                    item.accessUrl = getActivity().getFilesDir() + "/" + tReultString1;
                    item.isfa = "0";
                    ArtDbManager.getInstance(getContext()).saveForSort(item, "his");
                }
            } else {
                return;
            }
            showSuccessView(tResult1);
        }
    }

    public final void showWaitingDialog() {
        // A new dialog replaces the field each time; dismissLoadingDialog closes only the one held
        // here.
        loadingDialog = new RewardedDialog(getActivity());
        loadingDialog.show();
    }

    public final void delImagePathDialog() {
        // Without a context no dialog is shown. On confirm, the lock click is logged and the ad
        // flow restarts; isAllGeneratePic was already set by the caller.
        if (getContext() == null) {
            return;
        }
        new MessageDialogs.MessageDialog(getContext())
                .setMessage(R.string.create_agamin)
                .setConfirm(R.string.action_delete)
                .setCancel(R.string.action_cancel)
                .setListener(new MessageDialogs.MessageListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        try {
                            AdAnalytics.getInstance().logEventWithNewUser("create_result_lock_click");
                        } catch (Exception e) {
                        }
                        item.from = 0;
                        startAdFlow();
                    }
                })
                .show();
    }

    public final void downloadAccessImage() {
        try {
            // A new download starts only while downloading is false. The file is named from the
            // current time with .jpg and goes into Downloads: through MediaStore on API 29 and
            // newer, as a plain file before that.
            if (!downloading) {
                String fileName = System.currentTimeMillis() + ".jpg";
                File file;
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
                    Uri uri = getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                    file = new ContentResolverFile(getContentResolver(), uri, fileName);
                } else {
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
                }
                HttpManager.download(this).method(HttpMethod.GET).file(file).url(item.accessUrl).listener(new DownloadListener() {
                    @Override
                    public void onStart(File file) {
                        downloading = false;
                    }

                    @Override
                    public void onFail(File file, Exception e) {
                        Logger.logInfo(TAG, "onDownloadFail\uff1a" + file.getPath(), "\u9519\u8bef\uff1a", e.toString());
                        downloading = false;
                    }

                    @Override
                    public void onEnd(File file) {
                        Logger.logInfo(TAG, "onDownloadEnd\uff1a" + file.getPath());
                        downloading = true;
                    }

                    @Override
                    public void onProgress(File file, int progress) {
                        Logger.logInfo(TAG, "onDownloadProgressChange\uff1a" + progress);
                        downloading = false;
                    }

                    @Override
                    public void onComplete(File downloaded) {
                        try {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.logInfo(TAG, "\u4e0b\u8f7d\u6210\u529f\uff1a" + downloaded.getPath());
                                    if (!downloaded.exists()) {
                                        try {
                                            MediaScannerConnection.scanFile(getActivity(), new String[]{downloaded.getPath()},
                                                    null, null);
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
            }
        } catch (Exception e) {
        }
    }

    public final void deleteSureDialog() {
    }

    public final void updateWatermark() {
        // Turning the watermark off (true) hides the overlay; leaving it on (false) shows it.
        binding.water.setVisibility(watermark ? View.GONE : View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindWatermarkSwitch() {
        binding.autoChange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked means the watermark is on, so the field takes the opposite value. Each
                // change is stored under "water_close", which initData reads back for VIP users.
                watermark = !b;
                updateWatermark();
                PreferenceHelper.putValue("water_close", watermark);
            }
        });
        binding.autoChange.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //非会员不能关闭水印，抬起时打开购买页
                if (!ArtApp.isVipUser()&&!watermark) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        BuyGoodsActivity.start(getContext());
                    }
                    // Returning true consumes every touch so the switch cannot be moved, and the
                    // purchase page opens only when the finger is lifted.
                    return true;
                }
                return false;
            }
        });
    }

    public final void checkResultReady(boolean forceShow) {
        // Starts a generation only when no ad is showing or forceShow is set, no generation has
        // started in this ad flow, and canShowPage is true. Every call in this class passes true.
        dismissLoadingDialog();
        if (!adShowing || forceShow) {
            if (!isShowResultPage) {
                if (canShowPage) {
                    isShowResultPage = true;
                    startToCreateAlledor();
                }
            }
        }
    }

    public final void dismissLoadingDialog() {
        try{
            // Does nothing when no dialog is held or it is already hidden; errors while dismissing
            // are ignored.
            if (loadingDialog ==null){
                return;
            }
            if (!loadingDialog.isShowing()) {
                return;
            }
            loadingDialog.dismiss();
            loadingDialog = null;
        }catch (Exception e){

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the picker only if pickImg has created one.
        if (null != imagePicker) {
            imagePicker.g(requestCode, resultCode, data);
        }
    }

    public void pickImg(d_2.b_2 callback) {
        // The picker is created and given the callback first, but it is only started when
        // READ_MEDIA_IMAGES is granted in full.
        imagePicker = new d_2(this);
        imagePicker.m(callback);
        PermissionRequest.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all)
                            return;
                        imagePicker.l(1).u();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while loading, so the back key cannot leave a generation
        // midway.
        if (viewState == 1) {
            super.onBackPressed();
        }

    }
}
