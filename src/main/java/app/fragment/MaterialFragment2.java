/*
 * Shows a paged list of material items from the local database, filtered by a tag chosen from the
 * orderby argument, and passes the item a user picks to HomeActivity. newInstance stores category
 * and orderby in the arguments, and initView reads orderby back. onRefresh resets page and, after
 * a 500 ms schedule, setupAdapter builds the adapters once, attaches them and calls loadData,
 * which feeds showItems. Picking a prompt routes to onItemLongClick, which hands the item on and
 * logs an analytics event.
 */
package app.fragment;

import timer.Debouncer;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.CategoryEntity;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.HomeActivity;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LoadStateAdapter;
import app.adapter.MaterialAdapter;
import app.adapter.PromptAdapter;
import app.analytics.AdAnalytics;
import app.config.MaterialPresets;

import loadmore.LoadMoreModule;

import limits.CountLimits;

import database.ArtDbManager;

import logging.Logger;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import helper.AdapterHelper;

import base.AppContext;
import base.BaseActivity;
import base.BaseFragment;

import mvp.BasePresenter;

import event.EventBus;
import event.EventMessage;

import loadstate.LoadEvents;

public final class MaterialFragment2 extends BaseFragment<BaseActivity> implements MaterialAdapter.OnItemActionListener {
    public static String TAG = "MaterialFragment";
    public int spanCount = 4;
    public RecyclerView recyclerView;
    public PromptAdapter adapter;
    public String orderBy;
    public int page = 0;
    public boolean loading = false;
    public AdapterHelper adapterHelper;
    /**
     * Holds only the last page read by loadData, replaced on every load, not the whole list shown.
     */
    public ArrayList<MaterialItemEntity> items = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.home_find;
    }

    public static MaterialFragment2 newInstance(CategoryEntity item, String orderBy) {
        Bundle args = new Bundle();
        args.putSerializable("category", item);
        args.putString("orderby", orderBy);
        MaterialFragment2 fragment = new MaterialFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        Logger.logWithTag(TAG, orderBy + "initdata");
        page = 0;
        // page is reset before the delayed load, so the reload replaces the list through
        // submitList rather than appending to it.
        new Debouncer().schedule(500L, TimeUnit.MILLISECONDS, this::onLoadDelayed);
    }

    private void onLoadDelayed(long tick) {
        setupAdapter();
    }

    @Override
    public void initView() {
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments orderBy stays null, which loadData treats like any value other
            // than "txt2img".
            orderBy = bundle.getString("orderby");
        }
        recyclerView = findViewById(R.id.rv_art_list);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroy, so onMainThread receives
        // EventMessage posts between those two calls.
        EventBus.register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(EventMessage message) {
        Logger.log("MainThread: " + Thread.currentThread().getName() + MaterialFragment2.class.getName());
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(MaterialItemEntity item) {
    }

    public final void setupAdapter() {
        // The adapter and its helper are built only once; later refreshes reuse them, reattach the
        // same adapter and reload.
        if (adapter == null) {
            adapter = new PromptAdapter(new PromptAdapter.PromptSelectListener() {
                @Override
                public void onPromptSelected(MaterialItemEntity item) {
                    // A selected prompt is handled exactly as a long click, through
                    // onItemLongClick.
                    MaterialFragment2.this.onItemLongClick(item);
                }
            }, orderBy);
            LoadMoreModule<LoadStateAdapter.ViewHolder> s = new LoadStateAdapter();
            s.setOnLoadMoreListener(new LoadMoreModule.LoadMoreListener() {

                @Override
                public boolean isAllowLoading() {
                    return LoadMoreModule.LoadMoreListener.super.isAllowLoading();
                }

                @Override
                public void onLoad() {
                    loadData();
                }

                @Override
                public void onRetry() {
                    loadData();
                }
            });
            adapterHelper = new AdapterHelper.Builder(adapter)
                    .setLoadStateAdapter(s)
                    .build();
        }
        recyclerView.setAdapter(adapterHelper.getAdapter());
        loadData();
    }

    public final void loadData() {
        // An orderBy of exactly "txt2img" selects MaterialPresets.img2txtTag; any other value,
        // null included, selects img2imgTag.
        String tag = TextUtils.equals(orderBy, "txt2img") ? MaterialPresets.img2txtTag :
                MaterialPresets.img2imgTag;
        items = ArtDbManager.getInstance(AppContext.context).getPageByCategory(page, tag);
        showItems(items);
    }

    /**
     * Needs adapter and adapterHelper, which exist only after setupAdapter has run; a non-empty
     * page 0 replaces the list, later pages append, and page advances only when data arrived.
     */
    public final void showItems(ArrayList<MaterialItemEntity> data) {
        if (data != null && data.size() > 0) {
            if (page == 0) {
                adapter.submitList(data);
            } else {
                adapter.addAll(data);
            }
            adapterHelper.setLoadState(new LoadEvents.LoadStateEvent(false));
            page += 1;
        } else if (page == 0) {
            adapter.submitList(null);
        }
        // Loading is marked finished when a page comes back null or empty, or when the cap from
        // CountLimits is zero or less; a non-empty page leaves it open whatever its size.
        if (data == null || data.size() < 1 || (CountLimits.getMaxCount() <= 0)) {
            adapterHelper.setLoadState(new LoadEvents.LoadStateEvent(true));
        }
    }


    @Override
    public void onItemLongClick(MaterialItemEntity item) {
        // type1 is stamped with orderBy on the shared item before it is passed on, and the host
        // must be a HomeActivity or the cast throws ClassCastException.
        item.type1 = orderBy;
        ((HomeActivity) getHostActivity()).selectMaterial(item);

        // Any exception in the analytics step is swallowed, so it cannot interrupt the selection
        // already made above.
        try {
            String prompt = item.prompt;

            // 如果手动截断提示词长度
            if (!TextUtils.isEmpty(prompt) && prompt.length() > 15) {
                prompt = prompt.substring(0, 15); // 只取前 15 个字符
            }
            // A null or empty prompt is logged unchanged; a 40-character prompt is logged as its
            // first 15 characters.
            AdAnalytics.getInstance().logEventWithParam("text_click_tab_discover_model", "model_discover", prompt);
        } catch (Exception ignored) {
        }
    }
}
