/*
 * Builds the home screen as six MaterialFragment pages in a ViewPager2, linked to a TabLayout
 * whose custom tab views are created per position. Separately, initData pulls style models from
 * the server page by page, adding a bearer Authorization header to each request. The first page
 * refreshes the MaterialPresets style tags and posts an event with code 1048579, and later pages
 * assign tags. Each success requests the next page while the server's pagination reports more
 * pages. A loading dialog appears only for page 1 when the local database has no top banner
 * entries.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.fragment;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.AIGCData;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.AIGCItem;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.AIGCMeta;
import ai.alledor.creator.image.generator.avatar.imagine.http.api.GetModelsApi;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.HomeActivity;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import art.mg.widget.view.GradientTextView;

import app.config.MaterialPresets;

import app.dialog.FullWidthDialog;

import app.analytics.AdAnalytics;

import app.fragment.MaterialFragment;

import androidx.viewbinding.ViewBinding;

import callback.HttpCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import env.AppMode;

import database.ArtDbManager;

import event.EventBus;
import event.EventMessage;

import interceptor.RequestInterceptor;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import httpdata.HttpHeaders;
import httpdata.HttpParams;

import http.HttpManager;

import request.HttpRequest;

import base.AppContext;
import base.BaseFragment;

public final class HomeFragmentB extends BaseFragment<HomeActivity> {
    public static String logTag = "HomeFragment";
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public FullWidthDialog loadingDialog;
    /**
     * Index of the current page. It is updated on page selection and read by createTabView to mark
     * which tab starts as selected.
     */
    public int selectedTab = 0;
    /**
     * One-based page for the model request. initData resets it to 1, and it is incremented before
     * each follow-up request.
     */
    public int page = 1;
    /**
     * Parallel to orderTabTitles by position. Its length sets the page count, so both arrays must
     * stay the same length (six each).
     */
    public int[] tabTitles = new int[]{R.string.tab6, R.string.tab8, R.string.tab9, R.string.tab10, R.string.tab11, R.string.tab7};

    public int[] orderTabTitles = new int[]{R.string.ordertab6,R.string.ordertab8, R.string.ordertab9, R.string.ordertab10,R.string.ordertab11, R.string.ordertab7};

    /**
     * Runs through tabLayout.post. If the fragment has no context by then, the tabs are not
     * attached.
     */
    private void attachTabsIfReady() {
        if (getContext() != null) {
            setupTabLayout();
        }
    }

    public static HomeFragmentB newInstance() {
        return new HomeFragmentB();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_fragmentb;
    }

    @Override
    @Nullable
    public ViewBinding createBinding() {
        return null;
    }

    public View createTabView(int position) {
        // Inflated with no parent. Only the selected position gets the highlighted text and the
        // visible line, and every other tab keeps the look its layout defines.
        View view = LayoutInflater.from(getHostActivity()).inflate(R.layout.tab_item_main, null);
        GradientTextView tabText = view.findViewById(R.id.tabtext);
        ImageView iv_line = view.findViewById(R.id.iv_line);
        tabText.setText(tabTitles[position]);
        // 当前选中的Tab
        if (position == selectedTab) {
            tabText.setChoose(true);
            iv_line.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void initData() {
        // Restarting from page 1 means the first response refreshes the style tags instead of
        // adding to them.
        page = 1;
        fetchModels();
    }


    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.vp_home_pager);

        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page receives null as its first argument and the ordertab string for its
                // position as its second.
                return MaterialFragment.newInstance(null,getResources().getString(orderTabTitles[position]));
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position != selectedTab) {
                    selectedTab = position;
                }
                // Analytics fire on every selected page, but trackTabClick logs only indices 0 to
                // 2.
                trackTabClick(position);
            }
        });

        // The starting page is set before the tabs are attached, so createTabView can highlight
        // the matching tab.
        viewPager.setCurrentItem(selectedTab);
        // Attaching the tabs is posted to the view's queue, so it runs after initView returns.
        tabLayout.post(this::attachTabsIfReady);

        onViewReady();
    }

    @SuppressLint("CheckResult")
    public void onViewReady() {

    }

    public void setupTabLayout() {
        // 自动创建Tab，并绑定 ViewPager 联动
        new TabLayoutMediator(
                tabLayout,
                viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // The mediator calls this for each position, so every tab has a custom
                        // view. The selection listener below depends on that when it reads
                        // getCustomView.
                        tab.setCustomView(createTabView(position));
                    }
                }
        ).attach();

        // 切换选中样式
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                GradientTextView tvTabText = customView.findViewById(R.id.tabtext);
                tvTabText.setChoose(true);
                customView.findViewById(R.id.iv_line).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                GradientTextView tvTabText = customView.findViewById(R.id.tabtext);
                tvTabText.setChoose(false);
                customView.findViewById(R.id.iv_line).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the adapter when the fragment is destroyed releases the pages that ViewPager2
        // holds.
        viewPager.setAdapter(null);
    }

    public void fetchModels() {
        // The local top banner entries are read here only to decide whether the loading dialog is
        // needed.
        List list = ArtDbManager
                .getInstance(AppContext.context)
                .getTopByCategory(1, MaterialPresets.bannerTag);
        if (list == null || list.size() == 0) {
            // Follow-up pages (page greater than 1) never show the dialog.
            if (page == 1) {
                showLoadingDialog();
            }
        }
        GetModelsApi getModelsApi = new GetModelsApi();
        getModelsApi.page = page;
        HttpManager.get(this)
                .server(AppMode.getServerUrl())
                .interceptor(new RequestInterceptor() {
                    @Override
                    public void interceptArguments(@NonNull HttpRequest<?> request, @NonNull HttpParams info, @NonNull HttpHeaders headerMap) {
                        // The current token is read again on every request, including each
                        // follow-up page.
                        headerMap.put("Authorization", "Bearer " + AppMode.getToken());
                        RequestInterceptor.super.interceptArguments(request, info, headerMap);
                    }
                })
                .api(getModelsApi.getApi())
                .request(new HttpCallback<AIGCData>(this
                    ) {
                        @Override
                        public void onFail(@NonNull Exception exception) {
                            super.onFail(exception);
                            Logger.log(logTag, "onHttpFail:" + exception.toString());
                            // On failure the dialog is closed and paging stops, with page left at
                            // the value that failed.
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onSucceed(AIGCData response) {
                            super.onSucceed(response);
                            dismissLoadingDialog();
                            if (response != null) {
                                ArrayList<AIGCItem> data = response.data;
                                // An empty or missing data list ends paging, whatever the
                                // pagination says.
                                if (data != null && data.size() > 0) {
                                    // Page 1 replaces the tags (the false flag is passed as-is)
                                    // and notifies listeners through the event bus. Later pages
                                    // only assign tags to the new items.
                                    if (page == 1) {
                                        MaterialPresets.refreshStyleTags(response.data, false);
                                        EventMessage event = new EventMessage<>();
                                        event.code = 1048579;
                                        EventBus.post(event);
                                    } else {
                                        MaterialPresets.assignStyleTags(response.data);
                                    }
                                    AIGCMeta meta = response.meta;
                                    if (meta != null) {
                                        if (meta.getPagination() != null) {
                                            // Uses the server's page number, not the local one.
                                            // With page 1 of pageCount 3, it requests 2, then 3,
                                            // then stops.
                                            if (meta.getPagination().getPage() < meta.getPagination().getPageCount()) {
                                                page++;
                                                fetchModels();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                );


    }

    public void trackTabClick(int index) {
        try {
            if (index == 0) {
                AdAnalytics.getInstance().logEventWithNewUser("home_editor_choice_click");
            } else if (index == 1) {
                AdAnalytics.getInstance().logEventWithNewUser("home_top_artwork_click");
            } else if (index == 2) {
                AdAnalytics.getInstance().logEventWithNewUser("home_new_work_click");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Any exception from the dismiss call is ignored, so a failing dismiss cannot crash the
     * request callbacks.
     */
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    public void showLoadingDialog() {
        // Each call creates and shows a new dialog and keeps it in loadingDialog for
        // dismissLoadingDialog to close.
        loadingDialog = new FullWidthDialog(getHostActivity());
        loadingDialog.show();
    }
}
