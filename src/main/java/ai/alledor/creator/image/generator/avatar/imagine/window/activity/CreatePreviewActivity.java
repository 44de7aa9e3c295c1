/*
 * Shows a swipeable banner of generated images, loaded from the file paths passed to start, and
 * offers favorite, share, save and regenerate actions on them. The page on screen decides
 * previewBitmap, and save, share and wallpaper all read that field. Save opens an options dialog:
 * options 1 to 3 store wallpaperTarget and call startGeneration. For non-VIP users,
 * startGeneration shows a cached create ad or loads one, and can fall back to the splash
 * interstitial. An ad callback then calls applyPendingWallpaper; VIP users reach that call
 * directly. The ad path keeps its progress in retryCount and failCount, and startGeneration resets
 * both.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.ads.AdLoader2;
import app.ads.AdPlacements;
import ads2.Ad;
import ads2.AdConfig;
import ads2.NoOpAdListener;
import app.analytics.AdAnalytics;
import banner.PreviewBannerAdapter;
import banner.PreviewBannerHolder;
import base.AppContext;
import base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import clicks.ViewClicks;
import config.ConfigReader;
import session.SessionManager;
import database.ArtDbManager;
import app.binding.ActivityCreatePreviewBinding;
import app.dialog.OptionsBottomDialog;
import app.dialog.RewardedDialog;
import app.dialog.ToastUtil;
import app.dialog.VipUpdateDialog;
import event.EventBus;
import event.EventMessage;
import kotlin.jvm.functions.Function0;
import logging.Logger;
import kotlin.Unit;
import timer.Debouncer;
import app.util.IntentUtils;
import app.util.NetworkUtils;

import art.mj.base.glide.GlideUtil;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class CreatePreviewActivity extends BaseActivity {

    /**
     * Set in createBinding; initView, initToolbar and the click handlers read their views through
     * it, so they depend on that having run first.
     */
    public ActivityCreatePreviewBinding binding;
    public static String TAG = "ArtPreviewActivity";
    /**
     * Static, so the flag is shared by every instance of this screen; showRewardAd sets it just
     * before showing, and startGeneration clears it.
     */
    public static boolean rewardAdShowing;
    /**
     * Counts create-ad load errors in startGeneration; the value 10 arms showSplashAdIfNeeded,
     * which moves it to 11, so the splash fallback runs once until startGeneration resets it to 0.
     */
    public int retryCount;
    /**
     * Counts errors from the splash fallback load; the result dialog appears when it equals
     * AdConfig.countFallbackNetworks().
     */
    public int failCount;
    public VipUpdateDialog resultDialog;
    /**
     * Tracks whether the top bar and bottom menu are shown; a tap on the banner flips it.
     */
    public boolean controlsVisible = true;
    public MaterialItemEntity item;
    /**
     * Bitmap of the page on screen, null until that page has loaded; saving, sharing and wallpaper
     * setting check it first and toast instead of acting.
     */
    public Bitmap previewBitmap;
    /**
     * Keyed by the banner position given to onBindView, so onPageSelected can restore the bitmap
     * of a page that loaded earlier.
     */
    private final SparseArray<Bitmap> pageBitmaps = new SparseArray<>();
    private int currentPage;
    public RewardedDialog loadingDialog;
    /**
     * When true, showRewardAd still attaches its listener but does not show the ad;
     * startGeneration resets it to false.
     */
    public boolean skipAd = false;
    /**
     * 0 means no pending wallpaper, 1 home, 2 lock, 3 both; the options dialog sets it and
     * applyPendingWallpaper consumes it and clears it.
     */
    public int wallpaperTarget;
    public boolean isFromHistory;

    /**
     * Wraps toggleFavorite so it fits the throttled click subscription in initView.
     */
    private void onFavoriteClicked(Object v) throws Exception {
        toggleFavorite();
    }

    /**
     * Logs the share event, then saves with navigateToGallery set, so saveImage hands the saved
     * file name to ConfigReader.shareImage. An analytics failure is swallowed and cannot block the
     * save.
     */
    private void onShareClicked(Object v) throws Exception {
        try {
            AdAnalytics.getInstance().logEventWithNewUser("create_result_view_share");
        } catch (Exception e) {
        }
        saveImage(true);

    }

    /**
     * Does not save directly: the options dialog decides between a wallpaper target, which is
     * gated by an ad for non-VIP users, and a plain save.
     */
    private void onSaveClicked(Object v) throws Exception {
        try {
            AdAnalytics.getInstance().logEventWithNewUser("create_result_view_save");
        } catch (Exception e) {
        }
        showSetWallpaperDialog();
    }

    /**
     * Logs the event, notifies subscribers and closes this screen; the regeneration itself happens
     * in whoever handles the event.
     */
    private void onRegenerateClicked(Object v) throws Exception {
        try {
            AdAnalytics.getInstance().logEventWithNewUser("create_result_view_regenerate");
        } catch (Exception e) {
        }
        // EventBus subscribers match on the code value, so it has to stay in step with
        // them.
        EventMessage eventMessage = new EventMessage<>();
        eventMessage.code = 1048582;
        EventBus.post(eventMessage);
        finish();
    }


    /**
     * The extra keys must match those read in initView. showUrl holds local file paths, because
     * onBindView wraps each one in a File, and position is the page to open first.
     */
    public static void start(Context context, MaterialItemEntity itemEntity, ArrayList<String> showUrl, int position) {
        Intent starter = new Intent(context, CreatePreviewActivity.class);
        starter.putExtra("itemEntity", itemEntity);
        starter.putExtra("showUrl", showUrl);
        starter.putExtra("position", position);

        context.startActivity(starter);
    }


    @Override
    public int getLayoutRes() {
        return 0;
    }

    /**
     * Decides by what the database currently holds, not by the icon, then flips the stored state,
     * the heart icon and the toast together. Any exception is swallowed, so a failed database call
     * leaves the screen unchanged apart from what had already run.
     */
    public final void toggleFavorite() {
        try {
            if (ArtDbManager.getInstance(getContext()).isFavorite(item)) {
                try {
                    AdAnalytics.getInstance().logEventWithNewUser("create_result_view_unfavorite");
                    SessionManager.recordAction();
                } catch (Exception e) {
                }
                ArtDbManager.getInstance(getContext()).unmarkFavorite(item);
                binding.btnEdit.setImageResource(R.drawable.ic_unlike);
                ToastUtil.makeText(AppContext.context, AppContext.context.getResources().getString(R.string.notify_unstarred), Toast.LENGTH_SHORT).show();
            } else {
                try {
                    AdAnalytics.getInstance().logEventWithNewUser("create_result_view_favorite");
                    SessionManager.recordAction();
                } catch (Exception e) {
                }
                // The save time is stamped before markFavorite so the stored entry carries the
                // moment it was favorited.
                item.savetime = System.currentTimeMillis();
                ArtDbManager.getInstance(getContext()).markFavorite(item);
                binding.btnEdit.setImageResource(R.drawable.ic_like);

                ToastUtil.makeText(AppContext.context, AppContext.context.getResources().getString(R.string.notify_starred), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Nulling the field after dismissing makes later calls no-ops; every ad path calls this before
     * showing anything.
     */
    public final void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception ignored) {
        }
    }

    @NonNull
    @Override
    public ViewBinding createBinding() {
        binding = ActivityCreatePreviewBinding.inflate(getLayoutInflater());
        return binding;
    }


    /**
     * Acts only for non-VIP users when retryCount is exactly 10. Moving it to 11 means a second
     * timeout or error in the same round cannot start another splash attempt.
     */
    public final void showSplashAdIfNeeded() {
        if (!ArtApp.isVipUser() && retryCount == 10) {
            Logger.log("requestSplashA1: " + 1);
            retryCount = retryCount + 1;
            if (NetworkUtils.isNetworkConnected(AppContext.context)) {
                // A cached splash interstitial is shown at once; otherwise one is loaded across
                // AdConfig.countFallbackNetworks() networks with a 3000 ms timeout.
                Ad ad = AdPlacements.getSplashInterstitialMt(getContext());
                if (ad != null) {
                    showInterstitialAd(ad);
                } else {
                    AdLoader2.forPlacement(getContext(), "splash_interab").load(getContext(), AdConfig.countFallbackNetworks(), 3000L, new NoOpAdListener() {
                        @Override
                        public void onAdLoaded(Ad ad) {
                            super.onAdLoaded(ad);
                            // Reads the ad from the AdPlacements cache rather than using the
                            // callback argument; if the cache is still empty, the user gets the
                            // result dialog instead.
                            Ad ad1 = AdPlacements.getSplashInterstitialMt(CreatePreviewActivity.this.getContext());
                            Logger.logTagged(TAG, "history get ad: " + ad);
                            if (ad1 != null) {
                                showInterstitialAd(ad1);
                            } else {
                                dismissLoadingDialog();
                                showResultDialog(true, 0, 0, "");
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            Logger.logTagged(TAG, "startMainActivity isShowAd:12" + msg);
                            // Each network error counts once, and only the last one shows the
                            // dialog: with 3 fallback networks, the third error sets failCount to
                            // 3 and opens it.
                            failCount = failCount + 1;
                            if (failCount == AdConfig.countFallbackNetworks()) {
                                dismissLoadingDialog();
                                showResultDialog(true, 0, 0, "");
                            }
                        }

                    });
                }
            }
        }
    }


    /**
     * Option 4 of the wallpaper dialog uses this, saving without handing the file on to share.
     */
    public final void saveImageQuietly() {
        saveImage(false);
    }

    /**
     * Needs previewBitmap; non-VIP users get the copy returned by ConfigReader.addWatermark, and
     * VIP users get the bitmap as is. The display name is item.fileName followed by the current
     * millis, so repeated saves differ: "cat" saved at 1234 ms becomes "cat1234".
     */
    public final void saveImage(boolean navigateToGallery) {
        try {
            if (previewBitmap == null) {
                Toast.makeText(this, R.string.arts_isdowning, Toast.LENGTH_LONG).show();
                return;
            }
            Bitmap save;
            if (ArtApp.isVipUser()) {
                save = previewBitmap;
            } else {
                save = ConfigReader.addWatermark(previewBitmap, this);
            }
            long currentTime = System.currentTimeMillis();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, item.fileName + currentTime);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            Uri imageUri = null;
            // From Android Q on, the row is inserted with IS_PENDING set to 1 while the PNG is
            // written and then updated to 0, which keeps other apps from reading a half-written
            // image. A failed write deletes the row and returns before the success toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                values.put(MediaStore.Images.Media.IS_PENDING, 1);
                Uri collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                imageUri = getActivity().getContentResolver().insert(collection, values);
                if (imageUri != null) {
                    try (OutputStream fos = getActivity().getContentResolver().openOutputStream(imageUri)) {
                        save.compress(Bitmap.CompressFormat.PNG, 100, fos);

                    } catch (Exception e) {
                        e.printStackTrace();
                        getActivity().getContentResolver().delete(imageUri, null, null);
                        return;
                    }
                }
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                getActivity().getContentResolver().update(imageUri, values, null, null);
            } else {
                // Below Q, the PNG is written straight into the public Pictures folder and a
                // media-scan broadcast makes it appear in the gallery. A failed write deletes the
                // partial file and returns without a toast.
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                File file = new File(path, item.fileName + currentTime + ".png");
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    save.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(file);
                    mediaScanIntent.setData(uri);
                    getActivity().sendBroadcast(mediaScanIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    file.delete();
                    return;
                }
            }
            // The share name adds ".png" to the same base name, matching the file name used on the
            // pre-Q path.
            if (navigateToGallery) {
                ConfigReader.shareImage(getActivity(), item.fileName + currentTime + ".png");
            }
            // Reached only when neither write path returned early; any other exception is
            // swallowed silently.
            ToastUtil.makeText(getContext(), R.string.download_success, Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void initView() {
        // Reads the extras put by start under the same keys.
        item = (MaterialItemEntity) getSerializableArg("itemEntity");
        ArrayList<String> showUrl = getStringListParam("showUrl");
        int position = getIntParam("position");
        // Seeding currentPage with the opening position lets the first bitmap loaded for that page
        // become previewBitmap.
        currentPage = position;
        try {
            // The banner is handed position + 1: an opening position of 2 passes 3.
            binding.icon.setStartPosition(position + 1);
            binding.icon.setAdapter(new PreviewBannerAdapter<String>(showUrl) {

                @Override
                public void onBindView(PreviewBannerHolder holder, String bean, int position, int size) {
                    if (bean != null) {
                        // Loads each page's bitmap asynchronously from its local file path.
                        GlideUtil.loadBitmap(new File(bean), CreatePreviewActivity.this, 0, new GlideUtil.BitmapCallback() {
                            @Override
                            public void onBitmapReady(Bitmap bitmap) {
                                try {
                                    // Share and save are enabled on the first callback, even one
                                    // that delivers a null bitmap.
                                    setActionsEnabledState(true);
                                    if (bitmap != null) {
                                        // Each page keeps its own bitmap; previewBitmap follows the
                                        // page on screen, so save, share and wallpaper act on it.
                                        pageBitmaps.put(position, bitmap);
                                        // This covers a page whose bitmap arrives after it was
                                        // swiped to; onPageSelected covers a page that had loaded
                                        // before it was selected.
                                        if (position == currentPage) {
                                            previewBitmap = bitmap;
                                        }
                                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        holder.imageView.setImageBitmap(bitmap);
                                    }
                                } catch (Exception ignored) {
                                }
                            }

                        });
                    }
                }
            }).addBannerLifecycleObserver(this).addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                    // The lookup is null for a page not loaded yet, so save, share and wallpaper
                    // toast a downloading message until onBitmapReady fills it in.
                    previewBitmap = pageBitmaps.get(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } catch (Exception ignored) {
        }
        // The heart shows what the database holds, as toggleFavorite decides by it.
        if (ArtDbManager.getInstance(getContext()).isFavorite(item)) {
            binding.btnEdit.setImageResource(R.drawable.ic_like);
        } else {
            binding.btnEdit.setImageResource(R.drawable.ic_unlike);
        }
        // A tap anywhere on the banner hides or shows the top bar and bottom menu together,
        // keeping controlsVisible in step.
        binding.icon.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (controlsVisible) {
                    controlsVisible = false;
                    binding.top.setVisibility(View.GONE);
                    binding.bottomMenu.setVisibility(View.GONE);
                } else {
                    controlsVisible = true;
                    binding.top.setVisibility(View.VISIBLE);
                    binding.bottomMenu.setVisibility(View.VISIBLE);
                }

            }
        });
        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // cannot flip the favorite twice or start two saves.
        ViewClicks.clicks(binding.btnEdit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> onFavoriteClicked(v));
        ViewClicks.clicks(binding.btnShare).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> onShareClicked(v));
        ViewClicks.clicks(binding.btnDown).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> onSaveClicked(v));
        ViewClicks.clicks(binding.ibRefresh).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> onRegenerateClicked(v));
    }

    /**
     * Shows an already loaded interstitial; closing it applies any pending wallpaper. Afterwards
     * the splash placement is preloaded if empty, so the next fallback finds an ad in the cache.
     */
    public final void showInterstitialAd(Ad ad) {
        if (ad == null) return;
        dismissLoadingDialog();
        ad.setListener(new NoOpAdListener() {

            @Override
            public void onAdShown(Ad ad) {
                Logger.logTagged(TAG, "history get ad6: " + ad);
            }

            @Override
            public void onAdDismissed(Ad ad) {
                super.onAdDismissed(ad);
                Logger.logTagged(TAG, "startMainActivity isShowAd:5");
                showAfterAd = true;
                applyPendingWallpaper(true);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                Logger.logTagged(TAG, "startMainActivity isShowAd:4");
            }

        });
        ad.showAd(getActivity());
        if (!(AdLoader2.forPlacement(getContext(), "splash_interab").isLoaded())) {
            AdLoader2.forPlacement(getContext(), "splash_interab").preload(getContext());
        }
    }


    /**
     * Sets the home screen first, then schedules the lock screen 200 ms after the home callback.
     * The bitmap is checked again before the second step because the page may have changed or the
     * bitmap been recycled meanwhile, and only the lock-screen step shows the success toast.
     */
    public final void setBothWallpapers() {
        try {
            if (previewBitmap == null || previewBitmap.isRecycled()) {
                ToastUtil.show(R.string.walls_isdowning);
                return;
            }
            IntentUtils.setWallpaper(getActivity(), previewBitmap, IntentUtils.WallpaperTarget.HomeScreen, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // A new Debouncer is made on each callback, so two calls do not share one
                    // timer.
                    Debouncer d = new Debouncer();
                    d.schedule(200L, new Debouncer.DelayTimerCallback() {
                        @Override
                        public void onTick(long delayedTime) {
                            if (previewBitmap == null || previewBitmap.isRecycled()) {
                                ToastUtil.show(R.string.walls_isdowning);
                                return;
                            }
                            IntentUtils.setWallpaper(getActivity(), previewBitmap, IntentUtils.WallpaperTarget.LockScreen, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    ToastUtil.show(R.string.walls_setsuccess);
                                    return null;
                                }
                            });
                        }
                    });
                    return null;
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Only share and save change; favorite and regenerate stay clickable while bitmaps load.
     */
    public final void setActionsEnabledState(boolean enabled) {
        binding.btnShare.setEnabled(enabled);
        binding.btnDown.setEnabled(enabled);
    }

    /**
     * Sets one target from previewBitmap; with no bitmap yet it toasts walls_downloading instead.
     */
    public final void setWallpaper(IntentUtils.WallpaperTarget target) {
        try {
            if (previewBitmap != null) {
                IntentUtils.setWallpaper(getActivity(), previewBitmap, target, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ToastUtil.show(R.string.walls_setsuccess);

                        return null;
                    }
                });
            } else {
                ToastUtil.show(R.string.walls_downloading);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void initToolbar() {
        // binding.top is registered as the title bar so it stays clear of the transparent status
        // bar.
        ImmersionBar.with(this).titleBar(binding.top, false).transparentBar().init();
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Runs the ad gate ahead of a wallpaper change. It resets the ad flags and counters so each
     * round starts fresh, then either shows an ad, whose callbacks end in applyPendingWallpaper,
     * or, for VIP users, applies the wallpaper directly.
     */
    public final void startGeneration() {
        try {
            rewardAdShowing = false;
            skipAd = false;
            showAfterAd = false;
            retryCount = 0;
            failCount = 0;
            SessionManager.markGenerateStart();
            if (!(ArtApp.isVipUser())) {
                if (NetworkUtils.isNetworkConnected(AppContext.context)) {
                    String placement = "";
                    final Ad ad = AdPlacements.getCreateInterstitial(getContext());
                    // The placement follows the item type: "txt2img" uses "text-create", and any
                    // other type uses "image-create".
                    if (TextUtils.equals(item.type1, "txt2img")) {
                        placement = "text-create";
                    } else {
                        placement = "image-create";
                    }
                    if (ad != null) {
                        // A cached ad is shown at once, and then the placement is refilled for the
                        // next round.
                        showRewardAd(ad);
                        AdPlacements.loadInterstitialIfMissing(getContext(), placement);
                    } else {
                        // The loading dialog covers the load, which has a 3500 ms timeout;
                        // showRewardAd and the splash path dismiss it through
                        // dismissLoadingDialog.
                        showLoadingDialog();
                        AdLoader2.forPlacement(getContext(), placement).load(getContext(), AdConfig.getPriority(), 3500L, new NoOpAdListener() {
                            @Override
                            public void onAdLoaded(Ad ad) {
                                super.onAdLoaded(ad);
                                // The cache may still be empty here; showRewardAd turns a null ad
                                // into the result dialog.
                                Ad ad1 = AdPlacements.getCreateInterstitial(CreatePreviewActivity.this.getContext());
                                Logger.logTagged(TAG, "history get ad: " + ad);
                                showRewardAd(ad1);
                            }

                            @Override
                            public void onAdShown(Ad ad) {
                                Logger.logTagged(TAG, "history get ad:3 " + ad);
                            }

                            @Override
                            public void onAdTimeout() {
                                super.onAdTimeout();
                                // When the load times out, arming retryCount at 10 falls back to
                                // the splash interstitial.
                                if (retryCount < 10) {
                                    retryCount = 10;
                                    showSplashAdIfNeeded();
                                }
                            }

                            @Override
                            public void onAdDismissed(Ad ad) {
                                super.onAdDismissed(ad);
                                Logger.logTagged(TAG, "startMainActivity isShowAd:3");
                                applyPendingWallpaper(true);
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                Logger.logTagged(TAG, "startMainActivity isShowAd:2" + msg);
                                // Errors are counted until they reach AdConfig.getWeight(): with a
                                // weight of 2, the second error sets retryCount to 10 and starts
                                // the splash fallback.
                                retryCount = retryCount + 1;
                                if (retryCount == AdConfig.getWeight()) {
                                    retryCount = 10;
                                    showSplashAdIfNeeded();
                                }
                            }
                        });
                    }
                }
            } else {
                // VIP users skip the ad and go straight to the pending wallpaper.
                showAfterAd = true;
                applyPendingWallpaper(true);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A null ad or a show error ends in the result dialog. onAdRewarded and onAdDismissed both
     * call applyPendingWallpaper. That method resets wallpaperTarget to 0, so only the first call
     * sets a wallpaper.
     */
    public final void showRewardAd(Ad ad) {
        // A loading dialog left from startGeneration is closed before any ad or result dialog
        // appears.
        dismissLoadingDialog();
        if (ad != null) {
            ad.setListener(new NoOpAdListener() {
                @Override
                public void onAdRewarded(Ad ad, boolean earned, int amount) {
                    // The reward callback overwrites showAfterAd with the earned flag; the
                    // listener passed to show sets it to true on its own.
                    showAfterAd = earned;
                    applyPendingWallpaper(true);
                }

                @Override
                public void onAdShown(Ad ad) {
                    Logger.logTagged(TAG, "history get ad6: " + ad);
                }

                @Override
                public void onAdDismissed(Ad ad) {
                    super.onAdDismissed(ad);
                    Logger.logTagged(TAG, "startMainActivity isShowAd:5");
                    applyPendingWallpaper(true);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    Logger.logTagged(TAG, "startMainActivity isShowAd:4");
                    showResultDialog(false, 0, 0, "");
                }
            });
            if (!skipAd) {
                Logger.logTagged(TAG, "showOpenAd2: " + ad);
                rewardAdShowing = true;
                ad.show(getActivity(), new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        showAfterAd = true;
                    }
                });
                AdPlacements.loadInterstitialIfMissing(getContext(), "text-create");
            }
        } else {
            showResultDialog(false, 0, 0, "");
        }
    }

    /**
     * Replaces any earlier dialog reference; dismissLoadingDialog closes and clears whichever one
     * is current.
     */
    public final void showLoadingDialog() {
        loadingDialog = new RewardedDialog(getActivity());
        loadingDialog.show();
    }

    public final void showSetWallpaperDialog() {
        // 1 = home screen, 2 = lock screen, 3 = both, 4 = save only
        OptionsBottomDialog dialog = new OptionsBottomDialog(this, new OptionsBottomDialog.OptionListener() {
            @Override
            public void onOptionSelected(int optionId) {
                if (optionId == 1) {
                    wallpaperTarget = 1;
                    startGeneration();
                } else {
                    if (optionId == 2) {
                        wallpaperTarget = 2;
                        startGeneration();
                    } else {
                        if (optionId == 3) {
                            wallpaperTarget = 3;
                            startGeneration();
                        } else if (optionId == 4) {
                            saveImageQuietly();
                        }
                    }
                }

            }
        });
        dialog.show();
    }

    /**
     * Retrying from the dialog resets item.from and runs startGeneration again. wallpaperTarget is
     * still set after the failure paths, because they skip applyPendingWallpaper, so a retry can
     * still apply it.
     */
    public final void showResultDialog(boolean open, int status, int progress, String path) {
        resultDialog = new VipUpdateDialog(getActivity(), status, progress, path, new VipUpdateDialog.ActionListener() {
            @Override
            public void onAction() {
                item.from = 0;
                startGeneration();
            }
        });
        if (!resultDialog.isShowing()) {
            resultDialog.show();
        }
    }

    public boolean showAfterAd = false;

    /**
     * Maps wallpaperTarget to an action: 1 home, 2 lock, and any other positive value, in practice
     * 3, both. Resetting it to 0 makes later ad callbacks in the same round no-ops.
     */
    public final void applyPendingWallpaper(boolean success) {
        dismissLoadingDialog();
        if (wallpaperTarget > 0) {
            if (wallpaperTarget == 1) {
                setWallpaper(IntentUtils.WallpaperTarget.HomeScreen);
            } else if (wallpaperTarget == 2) {
                setWallpaper(IntentUtils.WallpaperTarget.LockScreen);
            } else {
                setBothWallpapers();
            }
            wallpaperTarget = 0;
        }
    }


    @Override
    @Deprecated
    public void onDestroy() {
        super.onDestroy();
    }


}
