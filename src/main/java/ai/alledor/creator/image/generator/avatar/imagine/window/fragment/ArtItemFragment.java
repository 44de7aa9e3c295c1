/*
 * Builds a creation screen for one generation type, given by orderBy: with "txt2img" it shows a
 * prompt editor, and with any other value it shows an image slot. It also builds a RecyclerView of
 * concatenated option sections and a two-page pager of discovery and recent items. The user's
 * current choice lives in currentEntity, which input handlers, list callbacks and EventBus
 * messages update through selectEntity and then redraw through refreshUi. Pressing create
 * validates the input and then calls generate, which checks limits. startCreateFlow then creates
 * directly or shows an ad first. Ad callbacks funnel into tryCreateIfReady, which launches
 * CreateArtActivity once readyToCreate is set and no launch is already in flight.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.fragment;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.GroupPicEntity;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.GroupScaleEntity;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MoudleGroupPicEntity;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.PicItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.ScaleItemEntity;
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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import art.mg.widget.view.GradientTextView;
import art.mj.base.glide.GlideUtil;

import clicks.ViewClicks;

import app.adapter.GroupAdapter;
import app.adapter.GroupScaleAdapter;
import app.adapter.LoadStateAdapter;
import app.adapter.MoudleGroupAdapter;
import app.adapter.PromptAdapter;
import app.adapter.PromptAdapter2;
import app.adapter.SimpleTagAdapter;
import app.adapter.StyleAdapter;
import app.adapter.TagAdapter;
import app.analytics.AdAnalytics;
import app.ads.AdLoader2;
import app.ads.AdPlacements;
import app.binding.FragmentArtBinding;
import app.config.MaterialPresets;
import app.dialog.RewardedDialog;
import app.dialog.MessageDialogs;
import app.dialog.ToastUtil;
import app.dialog.VipUpdateDialog;
import app.fragment.HisFragment;
import app.fragment.MaterialFragment2;
import app.util.NetworkUtils;
import app.util.PreferenceHelper;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.yc.imagepicker.ImagePicker;

import ads2.Ad;
import ads2.AdConfig;
import ads2.NoOpAdListener;

import database.ArtDbManager;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import env.AppMode;

import session.SessionManager;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import helper.AdapterHelper;

import base.AppContext;
import base.BaseActivity;
import base.BaseDialog;
import base.BaseFragment;
import base.BaseFragmentAdapter;

import androidx.viewbinding.ViewBinding;

import event.EventBus;
import event.EventMessage;

import loadmore.LoadMoreModule;

public final class ArtItemFragment extends BaseFragment<BaseActivity> {

    /**
     * Log tag. It is public and static, so it is shared by every instance whatever its orderBy.
     */
    public static String TAG = "ArtItemFragment";
    /**
     * 当前类型
     */
    public String orderBy;

    public AppBarLayout appBarLayout;
    public RecyclerView recyclerView;
    public ConcatAdapter adapter;
    public GroupAdapter discoverAdapter;
    public AdapterHelper discoverConcatAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public AppCompatImageView vipIcon;
    /**
     * Source of the entity sent to creation. onStyleSelected sets it to 1, which makes
     * tryCreateIfReady swap in the preset model entity for the chosen foreground style;
     * selectEntity resets it to 0.
     */
    public int mode;
    public int tabIndex = 1;
    /**
     * Holds the dialog shown by showLoading while an ad loads. dismissLoading nulls it again, but
     * only after dismissing a dialog that is showing.
     */
    public RewardedDialog loadingDialog;
    public boolean loaded = false;
    public FragmentArtBinding binding;
    public BaseFragmentAdapter<BaseFragment<?>> pagerAdapter;
    /**
     * The single working entity that all inputs edit and creation sends. setupBindingViews seeds
     * it; tryCreateIfReady may replace it with a preset when mode is 1.
     */
    public MaterialItemEntity currentEntity;
    public GroupScaleAdapter scaleAdapter;
    public MoudleGroupAdapter foregroundAdapter;
    public SimpleTagAdapter createButtonAdapter;
    public PromptAdapter2 photoAdapter;
    public TagAdapter createAdapter;
    public Toolbar toolbar;
    public int[] tabTitles = {R.string.discover, R.string.recent_create};
    /**
     * Index of the page last selected in the pager. createTabView uses it to decide which custom
     * tab starts highlighted.
     */
    public int currentTab = 0;
    /**
     * Set when a creation launch begins so that later ad callbacks cannot launch a second one. It
     * is cleared only by startCreateFlow or by the retry dialog.
     */
    public boolean requesting = false;
    /**
     * Counts load errors from the fallback ad request. The error dialog appears when this count
     * equals AdConfig.getWeight().
     */
    public int adFailCount;
    /**
     * Gate for launching creation. It is set by a reward, by forceCreate or by onAdRewarded's
     * flag, and it is cleared at the start of each flow.
     */
    public boolean readyToCreate = false;
    public VipUpdateDialog createDialog;
    /**
     * Static, so the value is shared across all instances of this fragment. It is true once an ad
     * has been shown in the current flow.
     */
    public static boolean adShowing;

    /**
     * Stores the generation type under the "orderby" argument key, which initData reads back into
     * orderBy.
     */
    public static ArtItemFragment newInstance(String orderBy) {
        Bundle bundle = new Bundle();
        bundle.putString("orderby", orderBy);
        ArtItemFragment frag = new ArtItemFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public ViewBinding createBinding() {
        // The view comes from the generated binding, which is why getLayoutRes returns 0.
        binding = FragmentArtBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    public final void showLoading() {
        // Creates a new dialog on every call and overwrites the field, so only the latest one can
        // be dismissed through it.
        loadingDialog = new RewardedDialog(getHostActivity());
        loadingDialog.show();
    }

    public final void dismissLoading() {
        // Failures while dismissing, such as a host that is already finishing, are swallowed so ad
        // callbacks can carry on.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void initData() {
        // orderBy must be read before anything else here, because every setup step below branches
        // on it or passes it to its adapter.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderBy = bundle.getString("orderby");
        }
        // Each setup call appends its section to this ConcatAdapter. The call order therefore sets
        // the on-screen order: foreground styles, scales, a button row, then the create button.
        adapter = new ConcatAdapter();
        Logger.d(TAG, orderBy + "1111");

        Logger.d(TAG, "1111");
        // Runs first because later steps and the create callback rely on currentEntity, which this
        // call seeds.
        setupBindingViews();
        Logger.d(TAG, "2222");
        setupForegroundAdapter();
        Logger.d(TAG, "3333");
        setupScaleAdapter();
        Logger.d(TAG, "4444");
        setupCreateButtonAdapter();

        Logger.d(TAG, "45");

        setupCreateAdapter();
        Logger.d(TAG, "5555");

        Logger.d(TAG, "6666");
        // The RecyclerView is attached only after all sections have been added to the
        // ConcatAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        setupViewPager();
    }

    public final void setupViewPager() {
        // The page order, discovery first and recent second, matches tabTitles and the analytics
        // positions in reportTabTap.
        pagerAdapter = new BaseFragmentAdapter<>(this);
        pagerAdapter.addFragment(MaterialFragment2.newInstance(null, orderBy), getResources().getString(R.string.discover));
        pagerAdapter.addFragment(HisFragment.newInstance(), getResources().getString(R.string.recent_create));
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentTab in step with swipes as well as with tab taps. Each selection is
                // also reported to analytics.
                if (position != currentTab) {
                    currentTab = position;
                }
                reportTabTap(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
        // Tabs are set up after the TabLayout's next layout pass. onTabsReady skips that setup if
        // the fragment has been detached by then.
        tabLayout.post(this::onTabsReady);
    }

    private void onTabsReady() {
        if (getContext() != null) {
            setupTabs();
        }
    }

    public final void setupTabs() {
        // setupWithViewPager creates one tab per page from the adapter titles. Custom views can
        // only be attached after that.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(createTabView(i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                GradientTextView t = v.findViewById(R.id.tabtext);
                t.setChoose(true);
                ImageView iv = v.findViewById(R.id.iv_line);
                iv.setVisibility(View.VISIBLE);
                ((HomeActivity) getHostActivity()).selectTab(tabTitles[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                GradientTextView t = v.findViewById(R.id.tabtext);
                t.setChoose(false);
                ImageView iv = v.findViewById(R.id.iv_line);
                iv.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public final View createTabView(int position) {
        View v = LayoutInflater.from(getHostActivity()).inflate(R.layout.tab_item_main, null);
        GradientTextView t = v.findViewById(R.id.tabtext);
        ImageView iv = v.findViewById(R.id.iv_line);
        // The title comes from the pager adapter, so this method is only valid after
        // setupViewPager has set the adapter.
        t.setText(viewPager.getAdapter().getPageTitle(position) + "");
        if (position == currentTab) {
            t.setChoose(true);
            iv.setVisibility(View.VISIBLE);
        }
        return v;
    }

    @Override
    public void initView() {
        toolbar = (Toolbar) findViewById(R.id.tb_home_title);
        // Pads the toolbar for the immersive status bar.
        ImmersionBar.setTitleBar(getHostActivity(), toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_art_list);
        appBarLayout = (AppBarLayout) findViewById(R.id.bar);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.vp_home_pager);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Logger.i("onOffsetChanged:" + verticalOffset);
            }
        });
        vipIcon = (AppCompatImageView) findViewById(R.id.view_vip);
        // throttleFirst passes only the first click in each one-second window, which prevents
        // opening the purchase screen twice from a double tap.
        ViewClicks.clicks(vipIcon)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onVipClick);
    }

    private void onVipClick(Object unit) throws Exception {
        BuyGoodsActivity.start(getContext());
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens on view creation and removal in onDestroy. Events therefore reach
        // this fragment for as long as it exists.
        EventBus.register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(EventMessage event) {
        Logger.i("MainThread: " + Thread.currentThread().getName() + ArtItemFragment.class.getName());
        if (event != null) {
            // Both handled events carry a generation type, and only the fragment whose orderBy
            // matches acts on them. Other codes are ignored.
            switch (event.code) {
                // an entity was picked elsewhere for creation
                case 1048577: {
                    MaterialItemEntity entity = (MaterialItemEntity) event.data;
                    if (TextUtils.equals(entity.type1, orderBy)) {
                        selectEntity(entity);
                    }
                    break;
                }
                // creation failed, offer a retry
                case 1048581: {
                    String type1 = (String) event.data;
                    if (TextUtils.equals(type1, orderBy)) {
                        showRetryDialog();
                    }
                    break;
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // VIP status is rechecked on every resume, so the VIP icon hides as soon as a purchase
            // completes elsewhere.
            if (ArtApp.isVipUser()) {
                vipIcon.setVisibility(View.GONE);
            } else {
                vipIcon.setVisibility(View.VISIBLE);
            }
            if (adapter != null) {
                List<Object> list = new ArrayList<>();
                // Adding the current time makes each resume's item a different string from the
                // last one given to the create button adapter.
                list.add("create" + System.currentTimeMillis());
                createAdapter.setData(list);
            }
        } catch (Exception e) {

        }
    }

    public final void setupScaleAdapter() {
        // These are the five fixed aspect ratios. 9:16 is the only entry built with 1 and the
        // others are built with 0. tryCreateIfReady later reads the chosen entry through
        // getChosenScale.
        List<ScaleItemEntity> scales = new ArrayList<>();
        scales.add(new ScaleItemEntity(1, "9:16"));
        scales.add(new ScaleItemEntity(0, "1:1"));
        scales.add(new ScaleItemEntity(0, "16:9"));
        scales.add(new ScaleItemEntity(0, "3:4"));
        scales.add(new ScaleItemEntity(0, "4:3"));
        if (scales.size() > 0) {
            if (scaleAdapter == null) {
                scaleAdapter = new GroupScaleAdapter(orderBy);
            }
            GroupScaleEntity mGroupScaleEntity = new GroupScaleEntity(getString(R.string.choose_ca), scales);
            List<GroupScaleEntity> list1 = new ArrayList<>();
            list1.add(mGroupScaleEntity);
            scaleAdapter.setData(list1);
            // The contains check keeps the section from being added twice if this method runs
            // again. A repeated call only replaces the data.
            if (!adapter.getAdapters().contains(scaleAdapter)) {
                adapter.addAdapter(scaleAdapter);
            }
        }
    }

    public final void setupDiscoverAdapter() {
        if (discoverAdapter == null) {
            // Choosing a prompt in the discovery list merges that entity into currentEntity
            // through selectEntity.
            discoverAdapter = new GroupAdapter(new PromptAdapter.PromptSelectListener() {
                @Override
                public void onPromptSelected(MaterialItemEntity entity) {
                    selectEntity(entity);
                }
            }, orderBy);
            LoadMoreModule<LoadStateAdapter.ViewHolder> wrapper = new LoadStateAdapter();
            // Both load-more and retry reload the same discovery page.
            wrapper.setLoadMoreListener(new LoadMoreModule.LoadMoreListener() {
                @Override
                public boolean isLoadMoreEnabled() {
                    return LoadMoreModule.LoadMoreListener.super.isLoadMoreEnabled();
                }

                @Override
                public void onLoadMore() {
                    loadDiscoverList();
                }

                @Override
                public void onRetry() {
                    loadDiscoverList();
                }
            });
            // The helper wraps the discovery adapter together with its load-state footer into one
            // concatenated adapter.
            discoverConcatAdapter = new AdapterHelper.Builder(discoverAdapter).setLoadMore(wrapper).build();
        }
        loadDiscoverList();
        if (!adapter.getAdapters().contains(discoverConcatAdapter.getConcatAdapter())) {
            // Index 4 places the discovery block after the four sections that initData adds. It
            // expects those four to be present already.
            adapter.addAdapter(4, discoverConcatAdapter.getConcatAdapter());
        }
    }

    public final void setupCreateAdapter() {
        if (createAdapter == null) {
            createAdapter = new TagAdapter(new TagAdapter.Callback() {
                @Override
                public void onCreateClick() {
                    // Checks run in order: network first, then the input the mode requires.
                    // Analytics and generate run only after both checks pass.
                    if (!NetworkUtils.isNetworkConnected(getContext())) {
                        showNoNetwork();
                        return;
                    }
                    if (TextUtils.equals(orderBy, "txt2img")) {
                        // In text mode an empty or missing prompt focuses the editor, shakes the
                        // dice icon and shows a hint toast instead of creating.
                        if (TextUtils.isEmpty(currentEntity != null ? currentEntity.prompt : "")) {
                            binding.etWrite.requestFocus();
                            shakeView(binding.ivRadom);
                            ToastUtil.show(R.string.ineed_radom);
                            return;
                        }
                    } else {
                        String url = "";
                        if (currentEntity != null) {
                            // In image mode a picked local file takes priority over a sample URL.
                            // If neither is set, creation is refused with a toast.
                            url = !TextUtils.isEmpty(currentEntity.localurl) ? currentEntity.localurl : currentEntity.accessUrl;
                        }
                        if (TextUtils.isEmpty(url)) {
                            ToastUtil.makeText(getContext(), R.string.ineed_img, Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    try {
                        if (TextUtils.equals(orderBy, "txt2img")) {
                            AdAnalytics.getInstance().logEventWithNewUser("text_click_create");
                        } else {
                            AdAnalytics.getInstance().logEventWithNewUser("img_click_create");
                        }
                    } catch (Exception e) {
                    }
                    generate();
                }

            });
        }
        List<Object> dataset = new ArrayList<>();
        dataset.add("create");
        createAdapter.setData(dataset);
        if (!adapter.getAdapters().contains(createAdapter)) {
            adapter.addAdapter(createAdapter);
        }
    }

    /**
     * 显示广告
     */
    public final void showRewardAd(Ad interstitialAd) {

        // The loading dialog from startCreateFlow is closed before an ad is shown or before the
        // fallback dialog appears.
        dismissLoading();
        if (interstitialAd != null) {
            NoOpAdListener adListener = new NoOpAdListener() {

                @Override
                public void onAdShown(Ad ad) {
                    Logger.d(TAG, "history get ad6: " + ad);
                }

                @Override
                public void onAdDismissed(Ad ad) {
                    super.onAdDismissed(ad);
                    Logger.d(TAG, "startMainActivity isShowAd:5");
                    tryCreateIfReady(true);
                }

                // The ad may report that the reward was not earned, in which case isShowAd is
                // false and tryCreateIfReady does nothing.
                @Override
                public void onAdRewarded(Ad ad, boolean isShowAd, int closetype) {
                    readyToCreate = isShowAd;
                    tryCreateIfReady(true);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    Logger.d(TAG, "startMainActivity isShowAd:4");
                    tryCreateIfReady(true);
                }
            };
            interstitialAd.setListener(adListener);

            // The ad is not shown once a creation launch is already in flight.
            if (!requesting) {
                Logger.d(TAG, "showOpenAd2: " + interstitialAd);
                adShowing = true;
                try {
                    if (TextUtils.equals(orderBy, "txt2img")) {
                        AdAnalytics.getInstance().logEventWithNewUser("text_click_create_ad_show");
                    } else {
                        AdAnalytics.getInstance().logEventWithNewUser("img_click_create_ad_show");
                    }
                } catch (Exception e) {
                }
                interstitialAd.show(getHostActivity(), new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        // This is the second way readyToCreate becomes true. The dismissal
                        // callback that follows is what actually launches creation.
                        readyToCreate = true;
                    }
                });
                // Requests the next interstitial for the "text-create" placement, whichever
                // orderBy this fragment has.
                AdPlacements.loadInterstitialIfMissing(getContext(), "text-create");
            }


        } else {
            // When no ad is available, the user gets the create dialog, and its action restarts
            // the whole flow.
            showCreateDialog(false, 0, 0);
        }
    }

    public void shakeView(View v) {
        // The keyframes swing the view to plus and minus 30 degrees and back to 0 within one
        // second. A repeat count of 3 with REVERSE plays four passes in alternating direction,
        // about four seconds in all.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "rotation",
                0f, 30f, -30f, 30f, -30f, 0f);
        objectAnimator.setDuration(1000L); //时间1s
        objectAnimator.setRepeatCount(3);
        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnimator.start();
    }


    public final void loadDiscoverList() {
        // Text mode lists entries tagged img2txtTag, and any other mode lists entries tagged
        // img2imgTag.
        String type2 = TextUtils.equals(orderBy, "txt2img") ? MaterialPresets.img2txtTag : MaterialPresets.img2imgTag;
        // Always requests page 0 from the database and replaces the adapter's data with a single
        // discovery group.
        ArrayList<MaterialItemEntity> pageitems = ArtDbManager.getInstance(AppContext.context).getPageByCategory(0, type2);
        GroupPicEntity mGroupPicEntity = new GroupPicEntity(getString(R.string.discover), pageitems);
        List<GroupPicEntity> list1 = new ArrayList<>();
        list1.add(mGroupPicEntity);
        discoverAdapter.setData(list1);
    }

    public final void setupCreateButtonAdapter() {

        if (createButtonAdapter == null) {
            // The button row's click callback is empty, so this section only displays the "create"
            // item.
            createButtonAdapter = new SimpleTagAdapter(new SimpleTagAdapter.Callback() {
                @Override
                public void onClick() {
                }
            });
        }
        List<Object> dataset = new ArrayList<>();
        dataset.add("create");
        createButtonAdapter.setData(dataset);
        if (!adapter.getAdapters().contains(createButtonAdapter)) {
            adapter.addAdapter(createButtonAdapter);
        }
    }

    @SuppressLint("CheckResult")
    public final void setupBindingViews() {
        // Starts from a random entity not yet in history, or an empty one. Only accessUrl and
        // prompt are cleared and type1 is forced to orderBy, so the row's other fields, such as
        // model or localurl, are kept.
        currentEntity = ArtDbManager.getInstance(AppContext.context).getRandomNotHistory();
        if (currentEntity == null) {
            currentEntity = new MaterialItemEntity();
        }
        currentEntity.accessUrl = "";
        currentEntity.type1 = orderBy;
        currentEntity.prompt = "";
        if (AppMode.isModelEnabled()) {
            binding.model.setVisibility(View.VISIBLE);
        }
        // Text mode shows the prompt block and the optional reference image. Any other mode shows
        // only the image slot, whose taps open a preview or the picker.
        if (TextUtils.equals(currentEntity.type1, "txt2img")) {
            binding.rlPic.setVisibility(View.GONE);
            binding.rlTxt.setVisibility(View.VISIBLE);
            binding.rlTitle.setVisibility(View.VISIBLE);
            Spanned spanned = Html.fromHtml("<b>" + getContext().getResources().getString(R.string.prompt_hint) + "</b><br>" +
                    getContext().getResources().getString(R.string.prompt_hint1));
            binding.etWrite.setHint(spanned);
            binding.tvNeed.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.tvNeed.getPaint().setAntiAlias(true);//抗锯齿
            binding.needIdea.setOnClickListener(this::onInspirationClick);
            ViewClicks.clicks(binding.addPic).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onImageClick);
            ViewClicks.clicks(binding.ivDelete).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onClearImage);
            ViewClicks.clicks(binding.ivInputClean).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onClearPrompt);
            binding.etWrite.setHorizontallyScrolling(false);
            binding.etWrite.setMaxLines(Integer.MAX_VALUE);
            binding.etWrite.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Stops the parent from taking the touch so the multi-line editor can scroll
                    // its own text. Parent interception is allowed again on ACTION_UP.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            binding.etWrite.setFocusable(true);
                            binding.etWrite.setFocusableInTouchMode(true);
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Focus is turned off while dragging and back on at ACTION_UP.
                            // Returning false still lets the editor handle the touch itself.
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
                    if (s != null) {
                        int length = s.toString().length();
                        binding.tvNum.setText(length + "/300");
                        binding.ivInputClean.setVisibility(View.VISIBLE);
                    }else {
                        binding.ivInputClean.setVisibility(View.GONE);
                        binding.tvNum.setText("0" + "/300");
                    }
                    // If currentEntity is missing, a fresh entity is created with the default
                    // model string "RealCartoon3D-2" so the prompt has somewhere to go.
                    if (currentEntity == null) {
                        currentEntity = new MaterialItemEntity();
                        currentEntity.model="RealCartoon3D-2";
                    }
                    currentEntity.prompt = s.toString();

                }
            });
        } else {
            binding.rlPic.setVisibility(View.VISIBLE);
            binding.rlTxt.setVisibility(View.GONE);
            binding.rlTitle.setVisibility(View.GONE);
            ViewClicks.clicks(binding.rlPic).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onAddPhotoClick);
            ViewClicks.clicks(binding.ivDelete1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onClearAccessImage);
        }
        // Draws the initial state from the seeded entity.
        refreshUi();
    }

    public final void refreshUi() {
        if (currentEntity != null) {
            String url = "";
            if (TextUtils.equals(currentEntity.type1, "txt2img")) {
                // In text mode an image is shown only from localurl; accessUrl plays no part in
                // this branch.
                if (TextUtils.isEmpty(currentEntity.localurl)) {
                    binding.addIv.setVisibility(View.GONE);
                    binding.ivDelete.setVisibility(View.GONE);
                    binding.ivAddlogo.setVisibility(View.VISIBLE);
                    binding.tabtext.setVisibility(View.VISIBLE);
                } else {
                    binding.addIv.setVisibility(View.VISIBLE);
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.ivAddlogo.setVisibility(View.GONE);
                    binding.tabtext.setVisibility(View.GONE);
                    GlideUtil.loadImage(currentEntity.localurl, binding.addIv);
                }
                String prompt = currentEntity.prompt;
                if (TextUtils.isEmpty(prompt)) {
                    prompt = "";
                }

                // Setting the text fires the watcher, which rewrites the counter and stores the
                // same prompt back into the entity.
                binding.etWrite.setText(prompt);
                int length = prompt.length();
                binding.tvNum.setText(length + "/300");
                if(length>0){
                    binding.ivInputClean.setVisibility(View.VISIBLE);
                }
            } else {
                // The image slot prefers the local file over the sample URL. For example, an
                // entity with both fields set shows the local file.
                url = !TextUtils.isEmpty(currentEntity.localurl) ? currentEntity.localurl : currentEntity.accessUrl;
                if (TextUtils.isEmpty(url)) {
                    binding.addIv1.setVisibility(View.GONE);
                    binding.ivDelete1.setVisibility(View.GONE);
                    binding.ivAddlogo1.setVisibility(View.VISIBLE);
                    binding.tabtext1.setVisibility(View.VISIBLE);
                } else {
                    binding.addIv1.setVisibility(View.VISIBLE);
                    binding.ivDelete1.setVisibility(View.VISIBLE);
                    binding.ivAddlogo1.setVisibility(View.GONE);
                    binding.tabtext1.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(currentEntity.localurl)) {
                        GlideUtil.loadImage(currentEntity.localurl, binding.addIv1);
                    } else {
                        if (!TextUtils.isEmpty(currentEntity.accessUrl)) {
                            // A non-zero type4 marks a bundled sample, which is loaded as a
                            // drawable found by name. getIdentifier returns 0 when no drawable has
                            // that name, so nothing is loaded in that case.
                            if (currentEntity.type4 != 0L) {
                                // bundled samples are drawables named by their image source
                                int drawable = AppContext.context.getResources().getIdentifier(currentEntity.getImgsrc(), "drawable", AppContext.context.getPackageName());
                                if (drawable > 0) {
                                    GlideUtil.loadDrawable(drawable, binding.addIv1, 0.2f);
                                }
                            } else {
                                MaterialPresets.modelSampleUrl(currentEntity.accessUrl);
                                GlideUtil.loadImage(currentEntity.getImgsrc(), binding.addIv1);
                            }

                        }
                    }
                }
            }

        }
    }

    public final void setupPhotoAdapter() {
        // Seeds the item in the same way as setupBindingViews, but in a separate entity that is
        // only handed to the photo list.
        MaterialItemEntity pic = ArtDbManager.getInstance(AppContext.context).getRandomNotHistory();
        if (pic == null) {
            pic = new MaterialItemEntity();
        }
        pic.accessUrl = "";
        pic.type1 = orderBy;
        pic.prompt = "";
        if (photoAdapter == null) {
            photoAdapter = new PromptAdapter2(orderBy);
            photoAdapter.setListener(new PromptAdapter2.PromptListener() {
                @Override
                public void onAddImage() {
                    try {
                        if (TextUtils.equals(orderBy, "txt2img")) {
                            AdAnalytics.getInstance().logEventWithNewUser("text_click_add_photo");
                        } else {
                            AdAnalytics.getInstance().logEventWithNewUser("img_click_add_photo");
                        }
                    } catch (Exception e) {
                    }
                    pickImage();
                }

                @Override
                public void onClearClick() {
                    try {
                        AdAnalytics.getInstance().logEventWithNewUser("text_click_need_inspiration");
                    } catch (Exception e) {
                    }
                    // This callback fills the working entity with a random unused entity, in the
                    // same way as onInspirationClick but without clearing localurl.
                    MaterialItemEntity pic = ArtDbManager.getInstance(AppContext.context).getRandomNotHistory();
                    selectEntity(pic);
                }
            });
        }
        List<MaterialItemEntity> list = new ArrayList<>();
        list.add(pic);
        photoAdapter.setData(list);
        if (!adapter.getAdapters().contains(photoAdapter)) {
            adapter.addAdapter(photoAdapter);
        }
    }

    public final void pickImage() {
        ((HomeActivity) getHostActivity()).openImagePicker(new ImagePicker.ResultCallback() {

            @Override
            public void onResult(List<String> newPaths) {
                // Only the first returned path is used, and a cancel or an empty result changes
                // nothing.
                if (newPaths != null && newPaths.size() > 0) {
                    try {
                        if (TextUtils.equals(orderBy, "txt2img")) {
                            AdAnalytics.getInstance().logEventWithNewUser("text_click_add_photo_end");
                        } else {
                            AdAnalytics.getInstance().logEventWithNewUser("img_click_add_photo_end");
                        }
                    } catch (Exception exception) {
                    }
                    String path = newPaths.get(0);
                    // The path is written into currentEntity itself. selectEntity then merges that
                    // object onto itself, which keeps its fields and triggers a redraw.
                    MaterialItemEntity entity = currentEntity != null ? currentEntity : new MaterialItemEntity();
                    entity.type1 = orderBy;
                    entity.localurl = path;
                    selectEntity(entity);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void setupForegroundAdapter() {
        // The section is added only when the preset style list is non-empty.
        List groupPicEntities = MaterialPresets.moduleStyleList();
        if (groupPicEntities.size() > 0) {
            if (foregroundAdapter == null) {
                foregroundAdapter = new MoudleGroupAdapter(orderBy, new StyleAdapter.StyleSelectListener() {
                    @Override
                    public void onStyleSelected() {
                        // Selecting a style sets mode to 1. Any later selectEntity call resets it
                        // to 0, so the latest of the two actions decides the creation source.
                        mode = 1;
                    }
                });
            }
            MoudleGroupPicEntity entity = new MoudleGroupPicEntity(getString(R.string.choose_fg), groupPicEntities);
            List<MoudleGroupPicEntity> list1 = new ArrayList<>();
            list1.add(entity);
            foregroundAdapter.setData(list1);
            if (!adapter.getAdapters().contains(foregroundAdapter)) {
                adapter.addAdapter(foregroundAdapter);
            }
        }
    }

    public final void forceCreate() {
        // Skips the ad step by marking creation ready. The requesting guard in tryCreateIfReady
        // still blocks a duplicate launch.
        readyToCreate = true;
        tryCreateIfReady(true);
    }

    private void onImageClick(Object o) throws Exception {
        // With a local image already set, a tap opens the preview instead of the picker.
        if (currentEntity != null && !TextUtils.isEmpty(currentEntity.localurl)) {
            ArtPreviewActivity.start(getContext(), currentEntity);
        } else {
            try {
                AdAnalytics.getInstance().logEventWithNewUser("text_click_add_photo");
            } catch (Exception e) {
            }
            pickImage();
        }
    }

    private void onClearImage(Object o) throws Exception {
        if (currentEntity != null) {
            // Clears only the local file. In image mode use onClearAccessImage, which also removes
            // the sample URL so the slot empties.
            currentEntity.localurl = "";
            refreshUi();
        }
    }

    private void onAddPhotoClick(Object o) throws Exception {
        // In image mode either a local file or a sample URL counts as an existing image to
        // preview.
        if (currentEntity != null && (!TextUtils.isEmpty(currentEntity.localurl) || !TextUtils.isEmpty(currentEntity.accessUrl))) {
            ArtPreviewActivity.start(getContext(), currentEntity);
        } else {
            try {
                AdAnalytics.getInstance().logEventWithNewUser("img_click_add_photo");
            } catch (Exception e) {
            }

            pickImage();
        }
    }

    private void onClearAccessImage(Object o) throws Exception {
        if (currentEntity != null) {
            currentEntity.localurl = "";
            currentEntity.accessUrl = "";
            refreshUi();
        }
    }


    private void onInspirationClick(View view) {
        try {
            AdAnalytics.getInstance().logEventWithNewUser("text_click_need_inspiration");
        } catch (Exception e) {
        }
        MaterialItemEntity entity2 = ArtDbManager.getInstance(AppContext.context).getRandomNotHistory();
        if (entity2 != null) {
            // localurl is cleared so that the random entity, when merged, does not replace the
            // user's own picture.
            entity2.localurl = "";
            selectEntity(entity2);
        }
    }

    private void onClearPrompt(Object o) throws Exception {
        // The text watcher turns this clear into an empty prompt on currentEntity.
        binding.etWrite.setText("");
    }

    public final void selectEntity(MaterialItemEntity entity) {
        if (entity != null) {
            // A new selection switches the creation source back to currentEntity and discards any
            // earlier foreground-style choice.
            mode = 0;
            try {
                AdAnalytics.getInstance().logEventWithNewUser("create_click_try");
                SessionManager.recordAction();
            } catch (Exception e) {
            }
            // Expands the app bar so the updated input area is visible.
            appBarLayout.setExpanded(true);
            if (currentEntity == null) {
                // If there is no working entity yet, the incoming object itself becomes the
                // working entity, not a copy.
                currentEntity = entity;
            }

            // An empty localurl or prompt never erases an existing value. Only non-empty values
            // replace them.
            if (!TextUtils.isEmpty(entity.localurl)) {
                currentEntity.localurl = entity.localurl;
            }
            if (TextUtils.equals("txt2img", currentEntity.type1)) {
                if (!TextUtils.isEmpty(entity.prompt)) {
                    currentEntity.prompt = entity.prompt;
                }

            } else {
                // In image mode a sample URL overrides the picked file. For example, an incoming
                // entity with both a localurl and an accessUrl leaves localurl empty and accessUrl
                // set.
                if (!TextUtils.isEmpty(entity.accessUrl)) {
                    currentEntity.localurl = "";
                }
            }
            if (!TextUtils.isEmpty(entity.accessUrl)) {
                currentEntity.accessUrl = entity.accessUrl;
            }
            // These three fields are always overwritten, even when the incoming values are empty.
            currentEntity.model = entity.model;
            currentEntity.mtype = entity.mtype;
            currentEntity.type4 = entity.type4;
            refreshUi();
        }
    }

    public final void reportTabTap(int position) {
        try {
            // Only positions 0 and 1 are logged, matching the two pages.
            if (position == 0) {
                AdAnalytics.getInstance().logEventWithNewUser("text_click_tab_discover");
            } else if (position == 1) {
                AdAnalytics.getInstance().logEventWithNewUser("text_click_tab_recent");
            }
        } catch (Exception e) {
        }
    }

    public final void onPicItemsLoaded(List<PicItemEntity> pageitems) {
    }

    public final void removeHistoryFragment() {
    }

    /**
     * SessionManager.isLimitReached() leads to the purchase dialog, and no creation starts from this call.
     */
    public final void generate() {
        // Over the limit, only the purchase dialog appears, with product argument 1.
        if (SessionManager.isLimitReached()) {
            showCreateDialog(true, R.string.create_buy_vip, 1);
        } else {
            // A success count that is positive and even, such as 2 or 4, shows non-VIP users the
            // dialog and stops. VIP users go on, but without the analytics event below. A zero or
            // odd count logs the prompt trimmed to 15 characters, so a 20-character prompt is sent
            // as its first 15.
            int count = PreferenceHelper.getInt("play_success_count");
            if (count > 0 && count % 2 == 0) {
                if (!ArtApp.isVipUser()) {
                    showCreateDialog(true, R.string.reaved_msg1, 0);
                    return;
                }
            } else {
                try {
                    String prompt = currentEntity.prompt;
                    if (!TextUtils.isEmpty(prompt) && prompt.length() > 15) {
                        prompt = prompt.substring(0, 15);
                    }
                    AdAnalytics.getInstance().logEventWithParamAndNewUser("create_result_regenerate_click", "regenerate_click", prompt);
                } catch (Exception e) {
                }
            }
            // The entity is marked with from 0 before the flow starts.
            currentEntity.from = 0;
            startCreateFlow();
        }
    }

    public final void startCreateFlow() {
        try {
            // The flags are reset first so that leftovers from an earlier flow, such as requesting
            // being true, cannot block or trigger this one.
            adShowing = false;
            requesting = false;
            readyToCreate = false;
            adFailCount = 0;
            SessionManager.markGenerateStart();
            // While the "rateed" preference is false, creation starts directly with no ad.
            if (!PreferenceHelper.getBoolean("rateed")) {
                forceCreate();
                return;
            }
            if (!ArtApp.isVipUser()) {
                // A non-VIP user without a network connection gets no feedback here and no
                // creation.
                if (NetworkUtils.isNetworkConnected(AppContext.context)) {
                    Ad interstitialAd = AdPlacements.getCreateInterstitial(getContext());
                    String parentTag = TextUtils.equals(orderBy, "txt2img") ? "text-create" : "image-create";
                    if (interstitialAd != null) {
                        showRewardAd(interstitialAd);
                    } else {
                        showLoading();
                        AdLoader2 adLoader2 = AdLoader2.forPlacement(getContext(), parentTag);
                        // Fallback when no interstitial is cached: the loader gets a 2500 ms
                        // timeout. Once loaded, the cached interstitial is fetched again and
                        // handed to showRewardAd, which shows the dialog instead if that fetch
                        // returns null.
                        adLoader2.load(getContext(), AdConfig.getPriority(), 2500L, new NoOpAdListener() {
                            @Override
                            public void onAdLoaded(Ad ad) {
                                super.onAdLoaded(ad);
                                Ad interstitialAd = AdPlacements.getCreateInterstitial(getContext());
                                Logger.d(TAG, "history get ad: " + ad);
                                showRewardAd(interstitialAd);
                            }

                            @Override
                            public void onAdShown(Ad ad) {
                                Logger.d(TAG, "history get ad:3 " + ad);
                            }

                            @Override
                            public void onAdDismissed(Ad ad) {
                                super.onAdDismissed(ad);
                                Logger.d(TAG, "startMainActivity isShowAd:3");
                                tryCreateIfReady(true);
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                Logger.d(TAG, "startMainActivity isShowAd:2" + msg);
                                // The dialog appears only when the error count reaches
                                // AdConfig.getWeight(). For example, with a weight of 3 the third
                                // error closes the loading dialog and offers the create dialog.
                                adFailCount += 1;
                                if (adFailCount == AdConfig.getWeight()) {
                                    dismissLoading();
                                    showCreateDialog(false, 0, 0);
                                }
                            }
                        });
                    }
                }
            } else {
                forceCreate();
            }

        } catch (Exception exception) {

        }
    }

    public final void tryCreateIfReady(boolean done) {

        dismissLoading();
        // Every caller in this class passes done as true, so the adShowing test never blocks. The
        // launch depends only on requesting being false and readyToCreate being true.
        if ((!adShowing || done) && !requesting && readyToCreate) {
            requesting = true;
            // The prompt is captured before any swap below, so it survives when currentEntity is
            // replaced by a preset.
            String prompt = "";
            MaterialItemEntity fgEntity = foregroundAdapter.getChoosePic();
            if (currentEntity != null) {
                prompt = currentEntity.prompt;
            }
            if (mode == 1 && fgEntity != null) {
                String url = currentEntity.localurl;
                // The preset entity found for the style replaces the working entity, but the
                // user's local image is carried over. The assignment to currentEntity means later
                // edits apply to the preset.
                currentEntity = MaterialPresets.findModelEntity(fgEntity.style);
                currentEntity.localurl = url;
            }
            MaterialItemEntity createEntity = currentEntity;
            if (createEntity == null) {
                createEntity = MaterialPresets.randomModelEntity();
            }
            // The chosen aspect ratio, the style model and the mode's type are written onto the
            // entity just before launch. getChosenScale must return an entry or this call throws.
            createEntity.scale = scaleAdapter.getChosenScale().getScale();
            createEntity.prompt = prompt;
            if (fgEntity != null) {
                createEntity.style = fgEntity.model;
            }
            createEntity.type1 = orderBy;
            // When the debug model field is enabled and non-empty, its text overrides the entity's
            // model.
            if (AppMode.isModelEnabled()) {
                String model = binding.model.getText().toString();
                if (!TextUtils.isEmpty(model)) {
                    createEntity.model = model;
                }
            }
            CreateArtActivity.launch(getContext(), createEntity);
        }
    }

    public final void showRetryDialog() {
        // Nothing is shown if the fragment is no longer attached.
        if (getContext() == null) {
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
                        // Retrying clears every gate and then creates directly, without showing an
                        // ad.
                        adShowing = false;
                        requesting = false;
                        readyToCreate = false;
                        forceCreate();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        long timestamp = System.currentTimeMillis();

                    }
                }).show();

    }

    public final void showDeleteDialog(String orderId) {
        if (getContext() == null) {
            return;
        }
        new MessageDialogs.MessageDialog(getContext())
                .setMessage(orderId)
                .setConfirmText(R.string.action_delete)
                .setCancelText(null)
                .setListener(new MessageDialogs.MessageListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).show();
    }

    public final void showNoNetwork() {
        // A plain notice: the create attempt that led here has already been abandoned.
        new MessageDialogs.MessageDialog(getContext())
                .setMessage(R.string.no_network)
                .setConfirmText(R.string.action_ok)
                .setCancelText(null)
                .setListener(new MessageDialogs.MessageListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
    }

    public final void showCreateDialog(boolean readeAd, int messageResId, int shagnpin) {
        // A new dialog is built on each call, so the isShowing check below tests only this new
        // instance.
        createDialog = new VipUpdateDialog(getHostActivity(), messageResId, shagnpin, "", new VipUpdateDialog.ActionListener() {
            @Override
            public void onAction() {
                try {
                    if (TextUtils.equals(orderBy, "txt2img")) {
                        // readeAd selects the analytics event: the limit or count dialog when
                        // true, and the ad-failure dialog when false. Either action then restarts
                        // the full flow, with its checks and ad.
                        AdAnalytics.getInstance().logEventWithNewUser(readeAd ? "text_click_create_dialog" : "text_click_adfail");
                    } else {
                        AdAnalytics.getInstance().logEventWithNewUser(readeAd ? "text_click_create_dialog" : "img_click_adfail_dialog");
                    }
                } catch (Exception e) {
                }
                startCreateFlow();
            }
        });
        if (!createDialog.isShowing()) {
            createDialog.show();
        }
    }
}
