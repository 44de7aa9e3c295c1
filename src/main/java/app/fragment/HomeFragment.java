/*
 * Builds the home screen: a collapsing toolbar, an image banner of top items from the local
 * database, and a ViewPager2 of six MaterialFragment pages linked to a TabLayout. initView wires
 * the views and calls initBanner. initData calls loadModels, which fetches models with a bearer
 * token; on success it refreshes style tags, reloads the banner from the database, and posts an
 * EventMessage that MaterialFragment pages listen for to reload their first page. Banner and tab
 * selections are kept in bannerPosition and currentPosition. Clicks on items or on the try button
 * open the editor through whichever host activity is attached.
 */
package app.fragment;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.AIGCData;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.AIGCItem;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.http.api.GetModelsApi;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.BuyGoodsActivity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.DrawerActivity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.HomeActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AdAnalytics;
import app.config.MaterialPresets;
import app.dialog.FullWidthDialog;
import env.AppMode;

import art.mg.widget.view.GradientTextView;
import art.mg.widget.view.XCollapsingToolbarLayout;
import art.mj.base.glide.GlideUtil;

import base.AppContext;
import base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import callback.HttpCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import database.ArtDbManager;

import event.EventBus;
import event.EventMessage;

import http.HttpManager;

import httpdata.HttpHeaders;
import httpdata.HttpParams;

import interceptor.RequestInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import request.HttpRequest;

import clicks.ViewClicks;

public final class HomeFragment extends BaseFragment<HomeActivity> implements XCollapsingToolbarLayout.OnScrimsListener {
    public static String TAG = "HomeFragment";
    public RelativeLayout goTryLayout;
    public ImageView logoView;
    public AppCompatImageView vipView;
    public Banner banner;
    public Toolbar toolbar;
    public XCollapsingToolbarLayout collapsingToolbarLayout;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public FullWidthDialog loadingDialog;
    /**
     * Six string resource ids. Each is both a tab label and, resolved to text, the orderby
     * argument of the page at the same index, so the array length sets the page count.
     */
    public int[] tabTitles = {R.string.tab6, R.string.tab7, R.string.tab8, R.string.tab9, R.string.tab10, R.string.tab11};
    /**
     * This is written by the pager callback. It holds the tab page that was selected last.
     */
    public int currentPosition = 0;
    /**
     * Index of the banner page currently shown; BannerPageChangeListener writes it and the try
     * button reads it.
     */
    private int bannerPosition = 0;

    /**
     * Records only the selected banner page; scroll callbacks are ignored.
     */
    class BannerPageChangeListener implements OnPageChangeListener {
        BannerPageChangeListener() {
        }

        @Override // com.youth.banner.listener.OnPageChangeListener
        public void onPageSelected(int i) {
            HomeFragment.this.bannerPosition = i;
        }

        @Override // com.youth.banner.listener.OnPageChangeListener
        public void onPageScrollStateChanged(int i) {
        }

        @Override // com.youth.banner.listener.OnPageChangeListener
        public void onPageScrolled(int i, float f, int i2) {
        }
    }

    /**
     * Tapping a banner image opens that item in the editor directly, without going through
     * bannerPosition.
     */
    public class BannerClickListener implements OnBannerListener<MaterialItemEntity> {
        BannerClickListener() {
        }

        @Override // com.youth.banner.listener.OnBannerListener
        public void OnBannerClick(MaterialItemEntity materialItemEntity, int i) {
            HomeFragment.this.openEditor(materialItemEntity);
        }
    }

    /**
     * Keeps currentPosition in step with the pager and logs an analytics event for each selected
     * page.
     */
    public class PagerPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        PagerPageChangeCallback() {
        }

        @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
        public void onPageSelected(int i) {
            super.onPageSelected(i);
            if (i != HomeFragment.this.currentPosition) {
                HomeFragment.this.currentPosition = i;
            }
            HomeFragment.this.trackTabClick(i);
        }
    }

    public class HomePagerAdapter extends FragmentStateAdapter {
        HomePagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override // androidx.viewpager2.adapter.FragmentStateAdapter
        @NonNull
        public Fragment createFragment(int i) {
            // Each page gets a null category and the resolved tab title as orderby, which
            // MaterialFragment uses as its database query key.
            return MaterialFragment.newInstance(null, HomeFragment.this.getResources().getString(HomeFragment.this.tabTitles[i]));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return HomeFragment.this.tabTitles.length;
        }
    }

    class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
        TabConfigurator() {
        }

        @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
        public void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {
            // Uses the inflated view from createTabView in place of the default tab text.
            tab.setCustomView(HomeFragment.this.createTabView(i));
        }
    }

    class TabSelectedListener implements TabLayout.OnTabSelectedListener {
        TabSelectedListener() {
        }

        @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
        public void onTabSelected(TabLayout.Tab tab) {
            View customView = tab.getCustomView();
            ((GradientTextView) customView.findViewById(R.id.tabtext)).setChoose(true);
            customView.findViewById(R.id.iv_line).setVisibility(View.VISIBLE);
            // The selected title id is forwarded to the host. A DrawerActivity host is used if
            // present; otherwise the host must be a HomeActivity or the cast fails.
            if (getActivity() instanceof DrawerActivity) ((DrawerActivity) getActivity()).onTabTitleSelected(HomeFragment.this.tabTitles[tab.getPosition()]);
            else ((HomeActivity) HomeFragment.this.getHostActivity()).onTabTitleSelected(HomeFragment.this.tabTitles[tab.getPosition()]);
        }

        @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
        public void onTabUnselected(TabLayout.Tab tab) {
            View customView = tab.getCustomView();
            ((GradientTextView) customView.findViewById(R.id.tabtext)).setChoose(false);
            // Reverses onTabSelected: the underline is hidden but keeps its space in the layout
            // (INVISIBLE, not GONE).
            customView.findViewById(R.id.iv_line).setVisibility(View.INVISIBLE);
        }

        @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    class MaterialBannerAdapter extends BannerImageAdapter<MaterialItemEntity> {
        MaterialBannerAdapter(List list) {
            super(list);
        }

        @Override // com.youth.banner.holder.IViewHolder
        public void onBindView(BannerImageHolder bannerImageHolder, MaterialItemEntity materialItemEntity, int i, int i2) {
            if (materialItemEntity == null) {
                return;
            }
            // A type4 of 0 means the image is loaded from imgsrc with thsrc as a thumbnail. Any
            // other value treats imgsrc as the name of a drawable in this package.
            if (materialItemEntity.type4 == 0) {
                GlideUtil.loadWithThumb(materialItemEntity.getImgsrc(), materialItemEntity.getThsrc(), bannerImageHolder.imageView, 0, null);
                return;
            }
            int identifier = AppContext.context.getResources().getIdentifier(materialItemEntity.getImgsrc(), "drawable", AppContext.context.getPackageName());
            // getIdentifier returns 0 when no drawable has that name, so such items show no image.
            if (identifier <= 0) {
                return;
            }
            GlideUtil.loadResource(identifier, bannerImageHolder.imageView, 0.2f);
        }
    }

    class AuthInterceptor implements RequestInterceptor {
        AuthInterceptor() {
        }

        @Override // interceptor.RequestInterceptor
        public void interceptArguments(@NonNull HttpRequest<?> requestInfo, @NonNull HttpParams httpParams, @NonNull HttpHeaders httpHeaders) {
            // Every request built with this interceptor carries an Authorization header made of
            // Bearer followed by AppMode.getToken(). The default handling runs after the header is
            // added.
            httpHeaders.put("Authorization", "Bearer " + AppMode.getToken());
            RequestInterceptor.super.interceptArguments(requestInfo, httpParams, httpHeaders);
        }
    }

    class ModelsCallback extends HttpCallback<AIGCData> {
        ModelsCallback(HomeFragment owner) {
            super(owner);
        }

        @Override // callback.HttpCallback
        public void onFail(Exception exc) {
            super.onFail(exc);
            Logger.info(HomeFragment.TAG, "onHttpFail:" + exc.toString());
            // A failure is only logged and the loading dialog dismissed; the banner and pages keep
            // their current database contents.
            HomeFragment.this.hideLoadingDialog();
        }

        @Override // callback.HttpCallback
        public void onSucceed(AIGCData aIGCData) {
            super.onSucceed(aIGCData);
            // The dialog is dismissed before the data checks, so a null or empty response still
            // clears it.
            HomeFragment.this.hideLoadingDialog();
            if (aIGCData == null) {
                return;
            }
            ArrayList<AIGCItem> arrayList = aIGCData.data;
            if (arrayList == null || arrayList.size() <= 0) {
                return;
            }
            // Tags are refreshed first, then the banner is read again from the database, then the
            // event with code 1048579 is posted; MaterialFragment reloads page 0 when it receives
            // that code.
            MaterialPresets.refreshStyleTags(aIGCData.data, false);
            HomeFragment.this.refreshBannerData();
            EventMessage eventMessage = new EventMessage<>();
            eventMessage.code = 1048579;
            EventBus.post(eventMessage);
        }
    }

    /**
     * Opens the editor for the current banner item. A stale position past
     * the end falls back to 0; for example, 3 items and position 5 opens item 0. Any exception is
     * ignored.
     */
    private void openBannerItem(Object obj) throws Exception {
        try {
            // Nothing happens when the banner has no adapter or no items.
            if (this.banner == null || this.banner.getAdapter() == null || this.banner.getAdapter().getItemCount() == 0) {
                return;
            }
            if (this.banner.getAdapter().getItemCount() <= this.bannerPosition) {
                this.bannerPosition = 0;
            }
            if (this.banner != null && this.banner.getAdapter() != null && this.banner.getAdapter().getItemCount() > this.bannerPosition) {
                openEditor((MaterialItemEntity) this.banner.getAdapter().getData(this.bannerPosition));
            }
        } catch (Exception unused) {
        }
    }

    public final void openEditor(MaterialItemEntity materialItemEntity) {
        try {
            // Analytics errors are swallowed so that logging never stops the editor from opening.
            AdAnalytics.getInstance().logEventWithNewUser("home_click_try_top");
        } catch (Exception unused) {
        }
        // The entity is changed in place before it reaches the host, so the caller's object keeps
        // type1 set to txt2img afterwards.
        materialItemEntity.type1 = "txt2img";
        if (getActivity() instanceof DrawerActivity) ((DrawerActivity) getActivity()).openMaterial(materialItemEntity);
        else ((HomeActivity) getHostActivity()).openMaterial(materialItemEntity);
    }

    private void onVipClick(Object obj) throws Exception {
        try {
            AdAnalytics.getInstance().logEventWithNewUser("home_vip_click");
        } catch (Exception unused) {
        }
        // The purchase screen opens even if logging the click failed.
        BuyGoodsActivity.start(getContext());
    }

    private void initTabLayoutSafely() {
        // This runs from a posted Runnable; if the fragment has no context by then, the tab setup
        // is skipped.
        if (getContext() != null) {
            initTabLayout();
        }
    }

    @Override // base.BaseFragment
    public int getLayoutRes() {
        return R.layout.home_fragment;
    }

    @Override // base.BaseFragment
    public void initView() {
        this.toolbar = findViewById(R.id.tb_home_title);
        ImageView imageView = findViewById(R.id.iv_logo);
        this.logoView = imageView;
        imageView.setImageResource(R.drawable.ic_art_water);
        ImmersionBar.setTitleBar(getHostActivity(), this.toolbar);
        XCollapsingToolbarLayout xCollapsingToolbarLayout = findViewById(R.id.ctl_home_bar);
        this.collapsingToolbarLayout = xCollapsingToolbarLayout;
        xCollapsingToolbarLayout.setOnScrimsListener(this);
        this.tabLayout = findViewById(R.id.tabs);
        this.viewPager = (ViewPager2) findViewById(R.id.vp_home_pager);
        this.banner = findViewById(R.id.banner);
        this.goTryLayout = findViewById(R.id.gotry);
        // The pager adapter must be in place before the posted TabLayoutMediator.attach runs,
        // because attach requires the pager to have one.
        this.viewPager.setAdapter(new HomePagerAdapter(this));
        this.viewPager.registerOnPageChangeCallback(new PagerPageChangeCallback());
        this.viewPager.setCurrentItem(this.currentPosition);
        // Tab setup is deferred to the tab layout's message queue rather than run inline in
        // initView.
        this.tabLayout.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                HomeFragment.this.initTabLayoutSafely();
            }
        });
        // initBanner also looks up vipView, which onResume uses, so initView has to run before the
        // first onResume.
        initBanner();
    }

    @Override // base.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // Clearing the adapter detaches the pager from HomePagerAdapter, an inner class that holds
        // a reference to this fragment.
        this.viewPager.setAdapter(null);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // This is checked on each resume, so the VIP button disappears once the user is a VIP, for
        // example after returning from the purchase screen.
        if (ArtApp.isVipUser()) {
            this.vipView.setVisibility(View.GONE);
        } else {
            this.vipView.setVisibility(View.VISIBLE);
        }
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override // base.BaseFragment
    public ViewBinding createBinding() {
        return null;
    }

    @Override // base.BaseFragment
    public void initData() {
        loadModels();
    }

    @Override // art.mg.widget.view.XCollapsingToolbarLayout.OnScrimsListener
    public void onScrimsStateChange(XCollapsingToolbarLayout xCollapsingToolbarLayout, boolean z) {
    }

    public final View createTabView(int i2) {
        View inflate = LayoutInflater.from(getHostActivity()).inflate(R.layout.tab_item_main, null);
        GradientTextView gradientTextView = inflate.findViewById(R.id.tabtext);
        ImageView imageView = inflate.findViewById(R.id.iv_line);
        gradientTextView.setText(this.tabTitles[i2]);
        // Only the tab at currentPosition starts highlighted. The others keep the layout's default
        // look until TabSelectedListener changes them.
        if (i2 == this.currentPosition) {
            gradientTextView.setChoose(true);
            imageView.setVisibility(View.VISIBLE);
        }
        return inflate;
    }

    @SuppressLint("CheckResult")
    public final void initBanner() {
        // Banner items are the top entries of category 1 under editorsChoiceLabel, read
        // synchronously from the database; refreshBannerData repeats this query after a successful
        // fetch.
        ArrayList<MaterialItemEntity> topByCategory = ArtDbManager.getInstance(AppContext.context).getTopByCategory(1, MaterialPresets.editorsChoiceLabel);
        // The lifecycle observer ties the banner to this fragment's lifecycle, and the page
        // listener keeps bannerPosition current for the try button.
        this.banner.setAdapter(new MaterialBannerAdapter(topByCategory)).addBannerLifecycleObserver(this).addOnPageChangeListener(new BannerPageChangeListener());
        this.banner.setOnBannerListener(new BannerClickListener());
        // throttleFirst lets the first click through and drops any further clicks for one second,
        // so a double tap opens the editor only once.
        ViewClicks.clicks(this.goTryLayout).throttleFirst(1L, TimeUnit.SECONDS).subscribe(obj -> openBannerItem(obj));
        AppCompatImageView appCompatImageView = findViewById(R.id.view_vip);
        this.vipView = appCompatImageView;
        ViewClicks.clicks(appCompatImageView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(obj -> onVipClick(obj));
    }

    public final void initTabLayout() {
        // TabConfigurator supplies the custom tab views. The selection listener is added after
        // attaching, so it works on tabs that already have those views.
        new TabLayoutMediator(this.tabLayout, this.viewPager, new TabConfigurator()).attach();
        this.tabLayout.addOnTabSelectedListener(new TabSelectedListener());
    }

    /**
     * Starts the model fetch: the request goes to AppMode.getServerUrl() through AuthInterceptor
     * with GetModelsApi, and ModelsCallback handles the result.
     */
    public final void loadModels() {
        // Loading is shown only when the database holds no top items for bannerTag; otherwise the
        // fetch runs without a dialog.
        List<MaterialItemEntity> topByCategory = ArtDbManager.getInstance(AppContext.context).getTopByCategory(1, MaterialPresets.bannerTag);
        if (topByCategory == null || topByCategory.size() == 0) {
            showLoadingDialog();
        }
        ((HttpRequest) HttpManager.get(this).server(AppMode.getServerUrl()).interceptor(new AuthInterceptor()).api(new GetModelsApi())).request(new ModelsCallback(this));
    }

    public final void refreshBannerData() {
        ArrayList<MaterialItemEntity> topByCategory = ArtDbManager.getInstance(AppContext.context).getTopByCategory(1, MaterialPresets.editorsChoiceLabel);
        // setDatas replaces the banner's items with the new query result.
        this.banner.setDatas(topByCategory);
    }

    public final void trackTabClick(int i2) {
        AdAnalytics adAnalytics;
        String str;
        try {
            // Tab 0 logs the editor's choice event, tab 1 the top artwork event and tab 2 the new
            // work event; tabs 3 to 5 return without logging.
            if (i2 == 0) {
                adAnalytics = AdAnalytics.getInstance();
                str = "home_editor_choice_click";
            } else {
                if (i2 != 1) {
                    if (i2 != 2) {
                        return;
                    }
                    adAnalytics = AdAnalytics.getInstance();
                    str = "home_new_work_click";
                } else {
                    adAnalytics = AdAnalytics.getInstance();
                    str = "home_top_artwork_click";
                }
            }
            adAnalytics.logEventWithNewUser(str);
        } catch (Exception unused) {
        }
    }

    public final void showLoadingDialog() {
        // A new dialog is created on each call and replaces the stored reference, so
        // hideLoadingDialog can only dismiss the most recent one.
        FullWidthDialog fullWidthDialog = new FullWidthDialog(getHostActivity());
        this.loadingDialog = fullWidthDialog;
        fullWidthDialog.show();
    }

    public final void hideLoadingDialog() {
        try {
            Dialog dialog = this.loadingDialog;
            // Does nothing when no dialog was shown or it is already closed; errors from dismiss
            // are ignored.
            if (dialog == null || !dialog.isShowing()) {
                return;
            }
            this.loadingDialog.dismiss();
        } catch (Exception unused) {
        }
    }
}
