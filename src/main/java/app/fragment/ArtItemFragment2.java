/*
 * Shows an art-creation form for either a text prompt (orderBy "txt2img") or an input picture (any
 * other orderBy), and keeps the user's choices in the shared entity field. It then launches
 * CreateArtActivity after usage-limit, VIP and ad checks. A create tap runs createArt, which
 * validates input, then regenerate, which applies the limit and counter rules, then startFreeFlow,
 * which resets the flags and either requests generation at once or shows or loads an ad. Ad
 * callbacks call startGenerate, which launches only when startRequested is set and generating is
 * not. Event-bus messages can inject an entity or report a failed creation for this fragment's
 * type.
 */
package app.fragment;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.adapter.WrapContentLinearLayoutManager;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.ScaleItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.ArtImageActivity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.ArtItemActivity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.ArtPreviewActivity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.BuyGoodsActivity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.CreateArtActivity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.HomeActivity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import art.mj.base.glide.GlideUtil;

import ads2.Ad;
import ads2.AdConfig;
import ads2.NoOpAdListener;
import ads2.RemoteConfig;

import app.ads.AdLoader2;
import app.ads.AdPlacements;
import app.adapter.ScaleAdapter;
import app.adapter.StyleAdapter;
import app.analytics.AdAnalytics;
import base.AppContext;
import base.BaseActivity;
import base.BaseDialog;
import base.BaseFragment;
import app.binding.FragmentArt3Binding;
import org.greenrobot.eventbus.Subscribe;
import clicks.ViewClicks;
import app.config.MaterialPresets;
import app.dialog.LoadingDialog;
import app.dialog.MessageDialogs;
import app.dialog.NsfDialogs;
import app.dialog.ToastUtil;
import app.dialog.VipUpdateDialog;
import event.EventBus;
import event.EventMessage;
import logging.Logger;
import env.AppMode;
import session.SessionManager;
import app.util.NetworkUtils;
import app.util.PreferenceHelper;
import app.util.ScreenUtils;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.yc.imagepicker.ImagePicker;

import database.ArtDbManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The form state lives in public fields that click handlers, ad callbacks and event-bus messages
 * all change, so these methods share state and rely on being called in order rather than passing
 * values to each other.
 */
public final class ArtItemFragment2 extends BaseFragment<BaseActivity> {


    /**
     * The working entity: initViews creates it, applyEntity merges into it, the prompt watcher
     * writes to it, and startGenerate may swap it for a preset before passing it to
     * CreateArtActivity.
     */
    public MaterialItemEntity  entity;
    /**
     * Read from the "orderby" argument; "txt2img" selects the text layout and analytics names, and
     * any other value selects the picture layout; it is also matched against creation-failure
     * events.
     */
    public String  orderBy;
    /**
     * Either "nsfw" or ""; startGenerate copies it into type5. It stays null unless the
     * adult-style branch in initViews or one of the sfw/nsfw clicks sets it.
     */
    public String  contentType;

    public FragmentArt3Binding binding;
    public static  String  TAG ="ArtItemFragment";
    /**
     * Stores the type under "orderby" and the entity under "entity", the keys initData reads back;
     * passing a null entity makes initData show the style list.
     */
    public static ArtItemFragment2 newInstance(String type, MaterialItemEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("orderby", type);
        bundle.putSerializable("entity", entity);
        ArtItemFragment2 fragment = new ArtItemFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * Order matters: initViews must run first so that entity and the form exist, initScaleList
     * must run before any generation because startGenerate reads scaleAdapter, and applyEntity
     * runs last so the passed entity overrides the defaults.
     */
    @Override
    public void initData() {
        MaterialItemEntity lastEntity = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderBy = arguments.getString("orderby");

            lastEntity = (MaterialItemEntity) arguments.getSerializable("entity");
        }
        Logger.log(TAG, orderBy +"1111");
        Logger.log(TAG, "1111");
        initViews();
        Logger.log(TAG, "2222");

        // With an entity passed in, the style list is hidden and initFgList never runs, so
        // fgAdapter stays null and startGenerate uses no chosen style.
        if (lastEntity == null) {
            initFgList();
            Logger.log(TAG, "3333");
            binding.htvStyle.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.htvStyle.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }
        initScaleList();
        Logger.log(TAG, "4444");
        initExtra();
        Logger.log(TAG, "45");
        initClickListeners();
        Logger.log(TAG, "5555");
        // initViews always leaves entity non-null, so this merges the passed entity's fields into
        // the current one rather than replacing the object.
        if (lastEntity != null) {
            applyEntity(lastEntity);
        }
        Logger.log(TAG, "6666");

    }


    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public ViewBinding createBinding() {
        // Every view access in this class goes through this field, so any method that touches
        // binding must run after this one.
        binding = FragmentArt3Binding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onVisibleChanged(boolean visible) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers for the @Subscribe handler below; onDestroy undoes it.
        EventBus.register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(EventMessage o) {
        Logger.error("MainThread: " + Thread.currentThread().getName() +ArtItemFragment2.class.getName());
        if (o!=null) {
            // 1048577: an entity was picked and should be applied
            if (o.code==1048577){

                MaterialItemEntity  item= (MaterialItemEntity) o.data;
                applyEntity(item);
            // 1048581: creation failed for the type given in data
            }else if (o.code== 1048581){
                String  style = (String) o.data;
                // Only the fragment whose orderBy matches the failed type shows the dialog; for
                // example, a "txt2img" fragment ignores failures reported for a picture type.
                if (TextUtils.equals(style,orderBy)){
                    showCreateFailDialog();
                }
            }
        }

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    public StyleAdapter fgAdapter;
    /**
     * Becomes 1 when the user taps a style in fgAdapter and is reset to 0 by applyEntity, so
     * whichever happened last decides whether startGenerate swaps in the preset model.
     */
    public int  pickMode;

    /**
     * Fills the horizontal style picker with the preset list; the adapter receives orderBy and
     * reports taps through the listener below.
     */
    public final void initFgList() {
        ArrayList<MaterialItemEntity> styles = MaterialPresets.moduleStyleList();
        binding.htvStyle.setText(R.string.choose_fg);

        fgAdapter = new StyleAdapter(orderBy);
        fgAdapter.setListener(new StyleAdapter.StyleSelectListener() {
            @Override
            public void onStyleSelected() {
                pickMode = 1;
            }
        });
        fgAdapter.setItems(styles);
        binding.recyclerView.setAdapter(fgAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }
    public VipUpdateDialog createDialog;
    /**
     * buyVip only picks which analytics event is logged; type and showFailAd are handed to
     * VipUpdateDialog unchanged. The dialog's action restarts startFreeFlow. For example,
     * regenerate passes (true, create_buy_vip, 1) when the limit is reached, and showRewardAd
     * passes (false, 0, 0) when no ad is available.
     */
    public final void showCreateDialog(boolean buyVip, int type,int showFailAd){
        createDialog =new VipUpdateDialog(getHostActivity(), type, showFailAd, "", new VipUpdateDialog.ActionListener() {
            @Override
            public void onAction() {
                //广告 start
                try {
                    if (TextUtils.equals(orderBy, "txt2img")){
                        if (!buyVip) {
                            //广告拉取失败 弹窗
                            AdAnalytics.getInstance().logEventWithNewUser("text_click_adfail");
                        }else {
                            AdAnalytics.getInstance().logEventWithNewUser("text_click_create_dialog");
                        }
                    }else {
                        if (!buyVip) {
                            AdAnalytics.getInstance().logEventWithNewUser("img_click_adfail_dialog");
                        }else {
                            AdAnalytics.getInstance().logEventWithNewUser("text_click_create_dialog");
                        }
                    }
                }catch (Exception e){}
                //广告 end
                startFreeFlow();
            }
        });
        if (!createDialog.isShowing()){
            createDialog.show();
        }
    }


    /**
     * Swings the view through 0, 30, -30, 30, -30 and back to 0 degrees over 1000 ms, then repeats
     * it 3 more times with direction reversed, about four seconds in all; createArt uses it to
     * point at the random-prompt button.
     */
    public  void shakeView(View  view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 30f, -30f, 30f, -30, 0f);
        animator.setDuration(1000);
        animator.setRepeatCount(3);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();
    }


    public ScaleAdapter scaleAdapter;

    /**
     * Builds five fixed aspect ratios; startGenerate later reads
     * scaleAdapter.getSelectedItem().getScale() without a null check, so this list must load
     * before any generation.
     */
    public final void initScaleList() {
        List<ScaleItemEntity> scaleItemEntities = new ArrayList<>();
        scaleItemEntities.add(new ScaleItemEntity(1, "3:4"));
        scaleItemEntities.add(new ScaleItemEntity(0, "1:1"));
        scaleItemEntities.add(new ScaleItemEntity(0, "9:16"));
        scaleItemEntities.add(new ScaleItemEntity(0, "16:9"));
        scaleItemEntities.add(new ScaleItemEntity(0, "4:3"));
        if (scaleItemEntities.size() > 0) {
            // The adapter is reused if it already exists, and only its items and layout are set
            // again.
            if (scaleAdapter==null) {
                scaleAdapter = new ScaleAdapter(orderBy);
            }
            binding.htvCanvas.setText(R.string.choose_ca);
            scaleAdapter.setItems(scaleItemEntities);
            binding.recyclerCanvas.setAdapter(scaleAdapter);
            binding.recyclerCanvas.setNestedScrollingEnabled(false);
            binding.recyclerCanvas.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }


    public final void initExtra() {
    }
    /**
     * Checks the network first; without it, only the no-network dialog shows. The text flow then
     * needs a non-empty prompt, and the picture flow needs a local path or a remote URL. Only
     * after that does it log the click and hand off to regenerate.
     */
    public final void createArt(){
        if (NetworkUtils.isNetworkConnected(getContext())) {
            if (TextUtils.equals(orderBy,"txt2img")){
                String  prompt = entity!=null?entity.prompt :"";
                if (TextUtils.isEmpty(prompt)) {
                    //提示写入
                    binding.etWrite.requestFocus();
                    shakeView(binding.ivRadom);
                    ToastUtil.show(R.string.ineed_radom);
                    return;
                }
            }else {
                String imgUrl = "";
                if (entity!=null){
                    // The local path wins; for example, localurl "" with a set accessUrl uses
                    // accessUrl, and both empty shows the toast and stops.
                    imgUrl = !TextUtils.isEmpty(entity.localurl)?entity.localurl:entity.accessUrl;
                }
                if (TextUtils.isEmpty(imgUrl)) {
                    //提示选择图片
                    ToastUtil.makeText(getContext(), R.string.ineed_img, Toast.LENGTH_LONG).show();
                    return;
                }
            }

            //点击创建按钮 start
            try {
                if (TextUtils.equals(orderBy, "txt2img")){
                    AdAnalytics.getInstance().logEventWithNewUser("text_click_create");
                }else {
                    AdAnalytics.getInstance().logEventWithNewUser("img_click_create");
                }
            }catch (Exception e){}
            //点击创建按钮 end
            regenerate();
        }
        else {
            showNoNetworkDialog();
        }


    }

    @SuppressLint({"CheckResult"})
    public final void  initClickListeners(){
        // throttleFirst drops repeat taps within one second. VIP users create from this button,
        // and others are sent to the purchase screen.
        ViewClicks.clicks(binding.rlVip)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (ArtApp.isVipUser()) {
                        createArt();
                    } else {
                        BuyGoodsActivity.start(getContext());
                    }
                });
        // The plain create button is hidden once the session limit is reached or for VIP users,
        // leaving rlVip as the only way to create in those cases.
        if (SessionManager.isLimitReached()) {
            binding.rlCreate.setVisibility(View.GONE);
        }

        if (ArtApp.isVipUser()) {
            binding.rlCreate.setVisibility(View.GONE);
            binding.tvWatch1.setVisibility(View.GONE);
        }

        ViewClicks.clicks(binding.rlCreate)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> createArt());


    }

    /**
     * The host is an ArtItemActivity or a HomeActivity, each with its own picker.
     */
    public final void  openImagePicker(){
        // Only the first returned path is used. The picked path is written into the current
        // entity, or a new one when entity is null, together with orderBy as type1. applyEntity
        // then refreshes the preview.
        ImagePicker.ResultCallback callback = new ImagePicker.ResultCallback() {
            @Override
            public void onResult(List<String> paths) {
                if (paths != null && paths.size() > 0) {
                    //图片选择器 end
                    //选择图片结束
                    try {
                        if (TextUtils.equals(orderBy, "txt2img")){
                            AdAnalytics.getInstance().logEventWithNewUser("text_click_add_photo_end");
                        }else {
                            AdAnalytics.getInstance().logEventWithNewUser("img_click_add_photo_end");
                        }
                    }catch (Exception e){}

                    String itempath = paths.get(0);
                    // When entity exists, the same object is both target and argument, so
                    // applyEntity merges the object with itself.
                    MaterialItemEntity entity1 = entity==null?new MaterialItemEntity():entity;
                    entity1.type1 = orderBy;
                    entity1.localurl =itempath;
                    applyEntity(entity1);
                }
            }

            @Override
            public void onCancel() {
            }
        };
        if (getHostActivity() instanceof ArtItemActivity) ((ArtItemActivity) getHostActivity()).pickImages(callback);
        else ((HomeActivity) getHostActivity()).pickImages(callback);
    }

    /**
     * Merges item into entity: a non-empty localurl is copied; in the text flow a non-empty prompt
     * is copied (prompt "cat" replaces the old one, "" keeps it); in the picture flow a non-empty
     * accessUrl clears localurl so the sample replaces a picked photo. model, mtype, type4 and
     * description are always overwritten, even with empty values. It also counts as a session
     * action, then redraws the preview.
     */
    public final void applyEntity(MaterialItemEntity item) {
        if (item != null) {
            pickMode=0; //最后选择风格
            try {
                AdAnalytics.getInstance().logEventWithNewUser("create_click_try");//新功能试用
                SessionManager.recordAction();
            } catch (Exception e) {
            }

            // Only the first item ever becomes entity itself; after initViews this branch does not
            // run.
            if (entity == null) {
                entity = item;
            }
            if (!TextUtils.isEmpty(item.localurl)) {
                entity.localurl =item.localurl;
            }
            // The branch follows entity's type1, not item's, so the current form's mode decides
            // which field is merged.
            if (TextUtils.equals("txt2img",entity.type1)) {
                if (!TextUtils.isEmpty(item.prompt)) {
                    entity.prompt = item.prompt;
                }
            }else {
                if (!TextUtils.isEmpty(item.accessUrl)) {
                    entity.localurl ="";
                }
            }

            // The small icon shows only when item brings a remote URL, loaded from
            // entity.getImgsrc() with 12 dp rounded corners; otherwise it is hidden.
            if (!TextUtils.isEmpty(item.accessUrl)) {
                entity.accessUrl = item.accessUrl;
                binding.icon.setVisibility(View.VISIBLE);
                GlideUtil.loadRoundImage(entity.getImgsrc(), binding.icon, ScreenUtils.dpToPx(12f), null);
            }else {
                binding.icon.setVisibility(View.GONE);
            }
            entity.model = item.model;
            entity.mtype = item.mtype;
            entity.type4 = item.type4;
            entity.description =item.description;
            refreshPreview();
        }
    }

    public LoadingDialog loadingDialog;
    /**
     * A new dialog is created on every call and replaces the stored reference.
     */
    public final void  showLoadingDialog(){
        loadingDialog = new LoadingDialog(getHostActivity());
        loadingDialog.show();
    }
    /**
     * Clears the reference only after a successful dismiss; any exception from dismissing is
     * swallowed.
     */
    public final void  dismissLoadingDialog(){
        try {
            if (loadingDialog!= null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Gate for launching: set by requestGenerate, by reward callbacks and by interstitial
     * dismissal; cleared by startFreeFlow and by the failure dialog's retry.
     */
    public boolean  startRequested = false;
    /**
     * Several ad callbacks can call this, so the guards decide which call launches. The loading
     * dialog closes even when the method returns early. Every call in this file passes true, so
     * the adShowing check never stops it here. generating lets only the first qualifying call
     * through. startRequested must be set first; for example, a reward ad dismissed before a
     * reward was earned calls this and nothing happens.
     */
    public final void startGenerate(boolean needTip) {
        dismissLoadingDialog();
        if (adShowing && !needTip) {
            return;
        }
        if (generating) {
            return;
        }
        if (!startRequested){
            return;
        }
        // Set before launching and never cleared in this method; only startFreeFlow or the failure
        // dialog's retry clear it.
        generating = true;

        StyleAdapter fgAdapter = this.fgAdapter;
        //风格
        MaterialItemEntity chosenStyle = fgAdapter!=null?fgAdapter.getChosenStyle():null;
        // The prompt is captured before entity may be swapped for a preset below, so the typed
        // text survives the swap.
        String  prompt ="";
        if (entity!=null){
            prompt = entity.prompt;
        }
        // After a style tap, entity is replaced by the preset for that style. Only the picked
        // local image path is carried over.
        if (pickMode == 1 && chosenStyle != null) {
            String localurl = entity.localurl;
            entity =MaterialPresets.findModelEntity(chosenStyle.style);
            entity.localurl = localurl;

        }

        // Falls back to a random preset when no entity exists.
        MaterialItemEntity entity2 =entity;
        if (entity2==null){
            entity2 =MaterialPresets.randomModelEntity();
        }
        // Stamps the chosen ratio, the captured prompt, the chosen style's model (else entity's
        // own model), orderBy and contentType onto what is launched.
        entity2.scale = scaleAdapter.getSelectedItem().getScale();
        entity2.prompt = prompt;
        entity2.style =(chosenStyle!=null?chosenStyle:entity).model;
        entity2.type1 = orderBy;
        entity2.type5 = contentType;
        // In custom-model mode, a non-empty value in the model field overrides the model; an empty
        // field keeps it.
        if (AppMode.isCustomModelEnabled()) {
            String model = binding.model.getText().toString();
            if (!TextUtils.isEmpty(model)) {
                entity2.model = model;
            }
        }
        // A stand-alone form (ArtItemActivity) is finished right after the launch, so going back
        // from the creation screen does not return to it; the tabbed shell stays. An exception
        // from either call is dropped.
        try {
            // 启动 CreateArtActivity 并传递参数
            CreateArtActivity.launch(getContext(), entity2);
            if (getHostActivity() instanceof ArtItemActivity) getHostActivity().finish();
        } catch (Exception e) {
            // 静默处理异常
        }
    }

    /**
     * Used where no ad is needed (tutorial flag unset, VIP user) and by the failure dialog's
     * retry. It sets the gate first so startGenerate can pass it.
     */
    public final void  requestGenerate(){
        startRequested = true;
        startGenerate(true);
    }


    /**
     * 初始化 监听
     */
    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    public final void  initViews(){
        entity = ArtDbManager.getInstance(AppContext.instance).getRandomNotHistory();
        if (entity==null){
            entity=new MaterialItemEntity();
        }
        entity.accessUrl ="";
        entity.type1 = orderBy;
        entity.prompt ="";
        if (AppMode.isCustomModelEnabled()) {
            // The model field is shown only in custom-model mode; startGenerate reads it only in
            // that mode.
            binding.model.setVisibility(View.VISIBLE);
        }

        if (TextUtils.equals(entity.type1,"txt2img")) {
            binding.rlPic.setVisibility(View.GONE);
            binding.rlTxt.setVisibility(View.VISIBLE);
            binding.rlTitle.setVisibility(View.VISIBLE);

            // The hint is two strings: the first in bold, a line break, then the second.
            String exa = getContext().getResources().getString(R.string.prompt_hint);
            String exa1 = getContext().getResources().getString(R.string.prompt_hint1);
            Spanned spanned = Html.fromHtml("<b>"+exa+"</b>"+"<br>" + exa1);
            binding.etWrite.setHint(spanned);

            binding.tvNeed.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.tvNeed.getPaint().setAntiAlias(true);
            // When the style list is hidden, an entity was passed in, so a random database entry
            // is applied here with its local image cleared. Otherwise the entry opens in the
            // preview screen.
            binding.needIdea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击需要灵感 按钮
                    try {
                        AdAnalytics.getInstance().logEventWithNewUser("text_click_need_inspiration");
                    }catch (Exception e){}


                    MaterialItemEntity randomNotHistory = ArtDbManager.getInstance(AppContext.instance).getRandomNotHistory();
                    if (binding.htvStyle.getVisibility()==View.GONE){
                        if (randomNotHistory != null) {
                            randomNotHistory.localurl = "";
                            applyEntity(randomNotHistory);
                        }
                    }else {
                        ArtPreviewActivity.startWithLocalFlag(getContext(), randomNotHistory,false);
                    }
                }
            });

            //成人画风 隐藏
            boolean adult_style = RemoteConfig.getBoolean("adult_style");
            // A remote flag hides the whole adult-style row. When it is on, nsfw is preselected
            // only for a VIP user who has already agreed; otherwise sfw is selected and
            // contentType is "".
            if (!adult_style){
                binding.llAdu.setVisibility(View.GONE);
            }else {
                if (PreferenceHelper.getBoolean("nsfw_agree") && ArtApp.isVipUser()) {
                    binding.tvSfw.setBackground(null);
                    binding.tvNsfw.setBackgroundResource(R.drawable.shape_defalut_btn);
                    contentType = "nsfw";
                }else {
                    contentType ="";
                    binding.tvSfw.setBackgroundResource(R.drawable.shape_defalut_btn);
                    binding.tvNsfw.setBackground(null);
                }
            }

            ViewClicks.clicks(binding.ivWhy).
                    throttleFirst(1L, TimeUnit.SECONDS).
                    subscribe(o -> showNsfwDialog());

            ViewClicks.clicks(binding.tvSfw).
                    throttleFirst(1L, TimeUnit.SECONDS).
                    subscribe(o -> {
                        contentType ="";
                        binding.tvNsfw.setBackground(null);
                        binding.tvSfw.setBackgroundResource(R.drawable.shape_defalut_btn);
                    });

            ViewClicks.clicks(binding.icon).
                    throttleFirst(1L, TimeUnit.SECONDS).
                    subscribe(o -> ArtImageActivity.start(getContext(), entity.getImgsrc()));

            // Non-VIP users go to the purchase screen. A VIP user who has not agreed sees the
            // consent dialog, whose confirm applies nsfw itself.
            ViewClicks.clicks(binding.tvNsfw).
                    throttleFirst(1L, TimeUnit.SECONDS).
                    subscribe(o -> {
                        if (ArtApp.isVipUser()){
                            if (PreferenceHelper.getBoolean("nsfw_agree")) {
                                binding.tvSfw.setBackground(null);
                                binding.tvNsfw.setBackgroundResource(R.drawable.shape_defalut_btn);
                                contentType = "nsfw";
                            }else {
                                showNsfwDialog();
                            }
                        }else {
                            BuyGoodsActivity.start(getContext());
                        }
                    });
            // With a local image already picked, tapping opens the preview instead of the picker.
            ViewClicks.clicks(binding.addPic).
                    throttleFirst(1L, TimeUnit.SECONDS).
                    subscribe(o -> {
                        if (entity!=null&& !TextUtils.isEmpty(entity.localurl)) {
                            ArtPreviewActivity.start(getContext(),entity);
                        }else {

                            //点击添加图片按钮 start
                            try {
                                AdAnalytics.getInstance().logEventWithNewUser("text_click_add_photo");
                            }catch (Exception e){}
                            openImagePicker();
                        }
                    });
            // Clears only the local image; the prompt and remote URL stay.
            ViewClicks.clicks(binding.ivDelete).
                    throttleFirst(1L, TimeUnit.SECONDS).
                    subscribe(o -> {
                        if (entity!=null){
                            entity.localurl = "";
                            refreshPreview();
                        }
                    });
            ViewClicks.clicks(binding.ivInputClean).
                    throttleFirst(1L, TimeUnit.SECONDS).
                    subscribe(o -> binding.etWrite.setText(""));

            // Lets the prompt wrap onto as many lines as it needs instead of scrolling sideways.
            binding.etWrite.setHorizontallyScrolling(false);
            binding.etWrite.setMaxLines(Integer.MAX_VALUE);
            binding.etWrite.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    //注意，第一句很重要，告诉父控件，你不要管，我自己来处理
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // During a drag the field is made non-focusable so scrolling does not focus
                    // it; on release focus is allowed again and the parent may intercept touches
                    // again. Returning false lets the EditText still handle the event.
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            // 恢复父控件的触摸处理
                            binding.etWrite.setFocusable(true);
                            binding.etWrite.setFocusableInTouchMode(true);
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            binding.etWrite.setFocusable(false);
                            break;
                    }
                    return false;
                }
            });
            binding.etWrite.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null && s.length() > 0) {
                        int length = s.toString().length();
                        binding.tvNum.setText(length + "/500");
                        binding.ivInputClean.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivInputClean.setVisibility(View.GONE);
                        binding.tvNum.setText("0/500");

                    }

                    // If entity is null, a new one is created with a fixed default model so the
                    // prompt has somewhere to go.
                    if (entity == null) {
                        entity = new MaterialItemEntity();
                        entity.model = "RealCartoon3D-2";
                    }
                    entity.prompt = s.toString();
                }
            });
        }else {
            // Picture flow: the text controls are hidden, and the picture area becomes the only
            // input.
            binding.rlPic.setVisibility(View.VISIBLE);
            binding.rlTxt.setVisibility(View.GONE);
            binding.rlTitle.setVisibility(View.GONE);

            ViewClicks.clicks(binding.rlPic).
                    throttleFirst(1L, TimeUnit.SECONDS).
                    subscribe(o -> {
                        // Either a local path or a remote URL counts as having a picture, which
                        // opens the preview; otherwise the picker opens.
                        if (entity!=null&&(!TextUtils.isEmpty(entity.localurl)||!TextUtils.isEmpty(entity.accessUrl))) {
                            ArtPreviewActivity.start(getContext(),entity);
                        }else {
                            //点击添加图片按钮 start
                            try {
                                AdAnalytics.getInstance().logEventWithNewUser("img_click_add_photo");
                            }catch (Exception e){}
                            //点击添加图片按钮 end
                            openImagePicker();
                        }
                    });


            ViewClicks.clicks(binding.ivDelete1).
                    throttleFirst(1L, TimeUnit.SECONDS).
                    subscribe(o -> {
                        // Unlike the text flow's delete, this clears both the local path and the
                        // remote URL, returning the area to its empty state.
                        if (entity!=null){
                            entity.localurl = "";
                            entity.accessUrl ="";
                            refreshPreview();
                        }
                    });

        }
        refreshPreview();

    }

    /**
     * Redraws the input area from entity alone, so every method that changes entity calls it
     * afterward. In the text flow it also writes the prompt back into the field, which fires the
     * text watcher.
     */
    public final void refreshPreview() {
        if (entity != null) {
            //文生图
            if (TextUtils.equals(entity.type1,"txt2img")) {
                String img = "";
                if (TextUtils.isEmpty(entity.localurl)){
                    binding.addIv.setVisibility(View.GONE);
                    binding.ivDelete.setVisibility(View.GONE);
                    binding.ivAddLogo.setVisibility(View.VISIBLE);
                    binding.tabText.setVisibility(View.VISIBLE);
                }else {
                    binding.addIv.setVisibility(View.VISIBLE);
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.ivAddLogo.setVisibility(View.GONE);
                    binding.tabText.setVisibility(View.GONE);
                    img= entity.localurl;
                    GlideUtil.loadImage(img,binding.addIv);
                }
                String prompt =entity.prompt;
                if (TextUtils.isEmpty(prompt)) {
                    prompt="";
                }
                binding.etWrite.setText(prompt);
                int length = prompt.length();
                binding.tvNum.setText(length + "/500");
                if (length > 0) {
                    binding.ivInputClean.setVisibility(View.VISIBLE);
                }
            }else {
                //图生图
                String img = "";
                if (!TextUtils.isEmpty(entity.localurl)){
                    img= entity.localurl;
                    GlideUtil.loadImage(img,binding.addIv1);
                    binding.addIv1.setVisibility(View.VISIBLE);
                    binding.ivDelete1.setVisibility(View.VISIBLE);
                    binding.ivAddLogo1.setVisibility(View.GONE);
                    binding.tabText1.setVisibility(View.GONE);
                }else {
                    // Without a local path, a remote URL is shown in one of two ways. When type4
                    // is non-zero, getImgsrc() is looked up as a drawable name in this package; a
                    // result of 0 means no such drawable, and nothing is loaded. Otherwise
                    // getImgsrc() is loaded through Glide.
                    if (!TextUtils.isEmpty(entity.accessUrl)){
                        if (entity.type4 !=0){
                            binding.addIv1.setVisibility(View.VISIBLE);
                            binding.ivDelete1.setVisibility(View.VISIBLE);
                            binding.ivAddLogo1.setVisibility(View.GONE);
                            binding.tabText1.setVisibility(View.GONE);
                            int drawableByFilename = AppContext.instance.getResources().getIdentifier(entity.getImgsrc(), "drawable", AppContext.instance.getPackageName());
                            if (drawableByFilename > 0) {
                                GlideUtil.loadResource(drawableByFilename, binding.addIv1, 0.2f);
                            }
                        }else {
                            binding.addIv1.setVisibility(View.VISIBLE);
                            binding.ivDelete1.setVisibility(View.VISIBLE);
                            binding.ivAddLogo1.setVisibility(View.GONE);
                            binding.tabText1.setVisibility(View.GONE);
                            MaterialPresets.modelSampleUrl(entity.accessUrl);
                            img = entity.getImgsrc();
                            GlideUtil.loadImage(img,binding.addIv1);
                        }
                    }else {
                        binding.addIv1.setVisibility(View.GONE);
                        binding.ivDelete1.setVisibility(View.GONE);
                        binding.ivAddLogo1.setVisibility(View.VISIBLE);
                        binding.tabText1.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }

    /**
     * At the session limit, only the buy-VIP dialog shows. Otherwise "play_success_count" decides:
     * a positive even count stops a non-VIP user at the reward dialog, while a VIP user continues
     * without logging. Zero or odd counts log the regenerate event. For example, a count of 4
     * stops a non-VIP user, and 3 logs and continues.
     */
    public final void regenerate() {
        //达到限制的时候提示
        if (SessionManager.isLimitReached()) {
            showCreateDialog(true, R.string.create_buy_vip,1);
        } else {
            int regenerateCount = PreferenceHelper.getInt("play_success_count");
            if (regenerateCount>0&&regenerateCount%2==0){
                if (!ArtApp.isVipUser()) {
                    showCreateDialog(true, R.string.reaved_msg1,0);
                    return;
                }
            }else {
                //进行再次生成埋点
                try {
                    String prompt = entity.prompt;
                    // The logged prompt is capped at 15 characters; a 20-character prompt sends
                    // only its first 15.
                    if (!TextUtils.isEmpty(prompt) && prompt.length() > 15) {
                        prompt = prompt.substring(0, 15);
                    }
                    AdAnalytics.getInstance().logEventWithParamAndNewUser("create_result_regenerate_click", "regenerate_click", prompt);
                } catch (Exception e) {
                }
            }

            entity.from =0;
            startFreeFlow();
        }
    }

    public boolean busy = false;
    /**
     * generating and startRequested are the two gates checked by startGenerate.
     */
    public   boolean generating= false;
    /**
     * retryCount counts failed loads of the create ad. The value 10 marks the switch to the
     * fallback ad: tryLoadInterstitial runs only at exactly 10 and moves it to 11, so it runs at
     * most once per flow.
     */
    public   int  retryCount;
    /**
     * Counts errors from the fallback ad load; when it reaches the number of fallback networks,
     * loading is given up.
     */
    public   int  adCount;
    /**
     * Static, so every instance of this fragment shares the same value.
     */
    public  static  boolean   adShowing;

    /**
     * Resets all ad and generation state and marks the generate start. While the "rateed"
     * preference is false, it generates with no ad, and VIP users likewise generate at once. An
     * offline non-VIP user gets nothing further here. Any exception in the flow is swallowed.
     */
    public final void  startFreeFlow() {
        try {
            adShowing= false;
            generating= false;
            startRequested= false;
            retryCount = 0;
            adCount = 0;
            SessionManager.markGenerateStart();
            boolean finishTutorial = PreferenceHelper.getBoolean("rateed");
            if (!finishTutorial) {
                //不需要广告的逻辑
                requestGenerate();
            } else {
                if (!ArtApp.isVipUser()) {
                if (NetworkUtils.isNetworkConnected(AppContext.instance)) {
                    Ad interstitial0 = AdPlacements.getCreateInterstitial(getContext());
                    String scene = "text-create";
                    if (!TextUtils.equals(orderBy, "txt2img")) {
                        scene = "image-create";
                    }

                    // A cached create ad is shown at once; otherwise the loading dialog covers a
                    // load with a 5000 ms timeout.
                    if (interstitial0 != null) {
                        showRewardAd(interstitial0);
                    } else {
                        showLoadingDialog();
                        AdLoader2.forPlacement(getContext(), scene).load(getContext(), AdConfig.getPriority(), 5000L, new NoOpAdListener() {
                            @Override
                            public void onAdLoaded(Ad interstitial) {
                                super.onAdLoaded(interstitial);
                                // The ad is read again from the cache rather than taken from the
                                // callback argument; if that yields null, showRewardAd falls back
                                // to the create dialog.
                                Ad interstitial1 = AdPlacements.getCreateInterstitial(getContext());
                                Logger.log(TAG,"history get ad: " + interstitial);
                                // Moving to 10 stops a later timeout from starting the fallback,
                                // and later errors push the count past 10, so neither triggers
                                // tryLoadInterstitial.
                                retryCount = 10;
                                showRewardAd(interstitial1);
                            }

                            @Override
                            public void onAdTimeout() {
                                super.onAdTimeout();
                                // A load that times out before a load success or exhausted
                                // retries jumps straight to the fallback.
                                if (retryCount < 10) {
                                    retryCount = 10;
                                    tryLoadInterstitial();
                                }
                            }

                            @Override
                            public void onAdDismissed(Ad ad) {
                                super.onAdDismissed(ad);
                                Logger.log(TAG,"startMainActivity isShowAd:3");

                                startGenerate(true);
                            }

                            @Override
                            public void onError(String error) {
                                super.onError(error);
                                // Each error adds one, and the fallback starts when the count
                                // equals AdConfig.getWeight(). For example, with a weight of 3 the
                                // third error sets 10 and starts it.
                                retryCount++;
                                Logger.log(TAG,"startMainActivity isShowAd:2" + error);
                                Logger.log(TAG,"startMainActivity isShowAd:2"+ "loadAdIndex:" + retryCount + "," + AdConfig.getWeight());
                                if (retryCount == AdConfig.getWeight()) {
                                    retryCount = 10;
                                    tryLoadInterstitial();
                                }
                            }

                            @Override
                            public void onAdShown(Ad interstitial) {
                                Logger.log(TAG,"history get ad:3 " + interstitial);
                            }
                        });
                    }
                }

            }else {
                    requestGenerate();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Generation here depends on the reward. Earning it sets startRequested, so the later
     * dismissal launches. A dismissal or error without a reward reaches startGenerate but stops at
     * the gate. A null ad shows the create dialog so the user can retry.
     */
    public final void showRewardAd(Ad ad) {
        dismissLoadingDialog();
        if (ad!=null){
            ad.setListener(new NoOpAdListener(){
                @Override
                public void onAdShown(Ad interstitial) {
                    Logger.log(TAG,"history get ad6: " + interstitial);
                }

                @Override
                public void onAdDismissed(Ad ad) {
                    super.onAdDismissed(ad);
                    Logger.log(TAG,"startMainActivity isShowAd:5");
                    startGenerate(true);
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    Logger.log(TAG,"startMainActivity isShowAd:4");
                    startGenerate(true);
                }

             @Override
           public void onAdRewarded(Ad ad, boolean value, int point) {
                    // Copies the callback's flag as given, so a false value clears the gate that
                    // onUserEarnedReward may have set.
                    startRequested = value;
                    startGenerate(true);
                }
            });
            // No ad is shown once a generation has started; adShowing is set just before showing.
            if (!generating) {
                Logger.log(TAG, "showOpenAd2: " + ad);
                adShowing = true;
                try {
                    if (TextUtils.equals(orderBy, "txt2img")){
                        AdAnalytics.getInstance().logEventWithNewUser("text_click_create_ad_show");
                    }else {
                        AdAnalytics.getInstance().logEventWithNewUser("img_click_create_ad_show");
                    }
                } catch (Exception e) {
                    // 埋点异常，不影响主流程
                }
                ad.show(getHostActivity(), new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        startRequested = true;
                    }
                });
                // After showing, the "text-create" placement is preloaded, whatever orderBy is.
                AdPlacements.loadInterstitialIfMissing(getContext(),"text-create");
            }
        }else {
            showCreateDialog(false, 0,0);
        }
    }

    /**
     * Fallback after the create ad fails. It runs only for non-VIP users at retryCount exactly 10,
     * and only when online. A cached splash ad is shown at once; otherwise a load runs with a 3000
     * ms timeout. If nothing can be shown, the loading dialog closes and the create dialog
     * appears.
     */
    public final void tryLoadInterstitial() {
        if (!ArtApp.isVipUser() && retryCount == 10) {
            Logger.info("requestSplashA1: 1");
            retryCount++;
            if (NetworkUtils.isNetworkConnected(AppContext.instance)) {
                Ad ad = AdPlacements.getSplashInterstitialMt(getContext());
                String scene1 = "splash_interab";
                if (ad != null) {
                    showInterstitial(ad);
                }else {
                    AdLoader2.forPlacement(getContext(), scene1).load(getContext(), AdConfig.countFallbackNetworks(), 3000L, new NoOpAdListener() {
                        @Override
                        public void onAdLoaded(Ad interstitial) {
                            super.onAdLoaded(interstitial);
                            // As with the create ad, the ad is read from the cache; a miss closes
                            // loading and offers the create dialog instead.
                            Ad interstitial1 = AdPlacements.getSplashInterstitialMt(getContext());
                            Logger.log(TAG,"history get ad: " + interstitial);
                            if (interstitial1 != null) {
                                showInterstitial(interstitial1);
                            } else {
                                dismissLoadingDialog();
                                showCreateDialog(false, 0,0);
                            }
                        }
                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            Logger.log(TAG,"startMainActivity isShowAd:12" + error);

                            adCount++;
                            if (adCount==AdConfig.countFallbackNetworks()){
                                //结束loadingdialog
                                dismissLoadingDialog();
                                //预加载 点击按钮广告拉取失败
                                showCreateDialog(false, 0,0);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Confirming stores consent in "nsfw_agree" for every user. A VIP user gets nsfw selected at
     * once, and others are sent to the purchase screen. Cancel changes nothing.
     */
    public final void  showNsfwDialog(){

        new NsfDialogs.NsfDialogBuilder<>(getContext()).setListener(new NsfDialogs.NsfListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                PreferenceHelper.putValue("nsfw_agree", Boolean.TRUE);
                if (ArtApp.isVipUser()) {
                    binding.tvSfw.setBackground(null);
                    binding.tvNsfw.setBackgroundResource(R.drawable.shape_defalut_btn);
                    contentType = "nsfw";
                } else {
                    BuyGoodsActivity.start(getContext());
                }
            }

            @Override
            public void onCancel(BaseDialog dialog) {

            }
        }).show();

    }

    /**
     * Unlike showRewardAd, dismissing this ad sets the gate itself, so closing it is enough to
     * launch; an error only logs and launches nothing. After showing, the splash placement is
     * preloaded if it is not already loaded.
     */
    public final void showInterstitial(Ad openAd) {
        if (openAd == null) return;
        dismissLoadingDialog();
        openAd.setListener(new NoOpAdListener(){
            @Override
            public void onAdShown(Ad interstitial) {
                Logger.log(TAG,"history get ad6: " + interstitial);
            }

            @Override
            public void onAdDismissed(Ad ad) {
                super.onAdDismissed(ad);
                Logger.log(TAG,"startMainActivity isShowAd:5");
                startRequested = true;
                startGenerate(true);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                Logger.log(TAG,"startMainActivity isShowAd:4");

            }
        });
        openAd.showAd(getHostActivity());

        if (!AdLoader2.forPlacement(getContext(), "splash_interab").isLoaded()) {
            String scene = "splash_interab";
            AdLoader2.forPlacement(getContext(),scene).preload(getContext());
        }
    }

    /**
     * Information only: one OK button, and both callbacks are empty.
     */
    public final void showNoNetworkDialog() {
        new MessageDialogs.MessageDialog(getContext()).setMessage(R.string.no_network).setConfirmText(R.string.action_ok).setCancelText(null).setListener(new MessageDialogs.MessageListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {

            }

            @Override
            public void onCancel(BaseDialog dialog) {

            }
        }).show();
    }

    /**
     * Shows the given text as the message with a delete button; both callbacks are empty, so
     * closing it changes nothing. It returns early when the fragment has no context.
     */
    public final void  showDeleteDialog(String url){
        if(getContext()==null){
            return;
        }
        new MessageDialogs.MessageDialog(getContext()).setMessage(url).setConfirmText(R.string.action_delete).setCancelText(null).setListener(new MessageDialogs.MessageListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {

            }

            @Override
            public void onCancel(BaseDialog dialog) {

            }
        }).show();

    }

    /**
     * Returns early without a context. Retry clears all three gates and calls requestGenerate,
     * which launches again with the current entity and skips the ads and the regenerate checks.
     */
    public final void  showCreateFailDialog(){
        if(getContext()==null){
            return;
        }
        new MessageDialogs.MessageDialog(getContext())
                .setTitle(R.string.tip)
                .setMessage(R.string.create_fail_re)
                .setConfirmText(R.string.refresh)
                .setCancelText(R.string.action_cancel1)
                .setListener(new MessageDialogs.MessageListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        adShowing  =false;
                        generating= false;
                        startRequested= false;
                        requestGenerate();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        System.currentTimeMillis();
                    }
                }).show();

    }
}
