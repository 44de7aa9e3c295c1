/*
 * Shows the user's favourite items from the local database as a list that pages in more items on
 * scroll and stops at the cap from CountLimits. initView builds a HistoryAdapter and a
 * LoadStateAdapter whose load-more callbacks call loadData. onResume resets paging and loads the
 * first page. loadData reads one page with ArtDbManager.getFavorites and passes it to showItems,
 * which replaces or appends items, advances page and sets the end-of-list state, so page and
 * pageSize must be reset together before a reload.
 */
package app.fragment;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.HistoryAdapter;
import app.adapter.LoadStateAdapter;
import app.config.AppConstants;
import app.dialog.RewardDialog;

import loadmore.LoadMoreModule;

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;

import limits.CountLimits;

import database.ArtDbManager;

import java.util.ArrayList;
import java.util.List;

import env.AppMode;

import helper.AdapterHelper;

import base.BaseFragment;

import mvp.BasePresenter;

import loadstate.LoadEvents;

public final class FavouriteFragment extends BaseFragment {
    public static String TAG = "FavouriteFragment";
    public HistoryAdapter adapter;
    public RecyclerView recyclerView;
    public Button changeButton;
    public List<MaterialItemEntity> items = new ArrayList<>();
    public int spanCount = 4;
    /**
     * page is the next page index to request; pageSize is the length a full page should have,
     * shrunk near the cap so a short final page is still recognised as the end.
     */
    public int page = 0, pageSize = AppConstants.MAX_ITEMS;
    public AdapterHelper adapterHelper;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public int getLayoutRes() {
        return R.layout.home_favourite;
    }

    public static FavouriteFragment newInstance() {
        return new FavouriteFragment();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_art_list);
        changeButton = (Button) findViewById(R.id.change);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        // Swipe-to-refresh is switched off, so the user cannot start a refresh by pulling;
        // loadData still clears the indicator after each load.
        refreshLayout.setEnabled(false);
        adapter = new HistoryAdapter(items, "favourite");
        LoadMoreModule<LoadStateAdapter.ViewHolder> s = new LoadStateAdapter();
        s.setOnLoadMoreListener(new LoadMoreModule.LoadMoreListener() {
            @Override
            public boolean isAllowLoading() {
                // More is refused while the refresh indicator is showing; otherwise the module's
                // default rule decides.
                return !refreshLayout.isRefreshing() && LoadMoreModule.LoadMoreListener.super.isAllowLoading();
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
        adapterHelper = new AdapterHelper.Builder(adapter).setLoadStateAdapter(s).build();
        recyclerView.setAdapter(adapterHelper.getAdapter());
        ((QuickGridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(1);
        setupRefresh();

        // Only in mode 2 is the change button made visible and wired to open the reward dialog; in
        // other modes it keeps its layout visibility and has no click handler.
        if (AppMode.getMode() == 2) {
            changeButton.setVisibility(View.VISIBLE);
            changeButton.setOnClickListener(this::onChangeClick);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
    }

    private void onChangeClick(View v) {
        showDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume restarts from the first page and clears the end state, so showItems replaces
        // the list instead of appending to what was shown before.
        page = 0;
        pageSize = AppConstants.MAX_ITEMS;
        adapterHelper.setLoadState(new LoadEvents.LoadStateEvent(false));
        loadData();
    }

    public final void setupRefresh() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * The database query runs directly on the calling thread before showItems updates the adapter.
     */
    public final void loadData() {
        showItems(ArtDbManager.getInstance(getContext()).getFavorites(page));
        refreshLayout.setRefreshing(false);
    }

    public final void showItems(ArrayList<MaterialItemEntity> data) {
        int c = 0;
        if (data != null && data.size() > 0) {
            if (page == 0) {
                adapter.submitList(data);
            } else {
                // Appends only what still fits under the cap: with a cap of 50 and 45 shown, room
                // is 5 and a page of 20 is cut to its first 5, while a negative room is clamped to
                // an empty sublist.
                int room = CountLimits.getMaxCount() - adapter.getItemCount();
                adapter.addAll(data.size() > room ? new ArrayList<>(data.subList(0, Math.max(room, 0))) : data);
            }
            c = adapter.getItemCount();
            // Trace with a cap of 50 and MAX_ITEMS of 20: after page 0 the count is 20 and r is
            // 30, so pageSize stays 20; after page 1 the count is 40 and r is 10, so pageSize
            // becomes 10; page 2 is trimmed to 10, the count reaches 50 and the check below ends
            // loading.
            int r = CountLimits.getMaxCount() - c;
            if (r < AppConstants.MAX_ITEMS) {
                pageSize = r;
            }
            adapterHelper.setLoadState(new LoadEvents.LoadStateEvent(false));
            page += 1;
        } else if (page == 0) {
            adapter.submitList(null);
        }
        // Short page or reached limit: no further pages
        if (data == null || data.size() < pageSize || c >= CountLimits.getMaxCount()) {
            // An empty first page, shorter than pageSize, also lands here after the list has been
            // cleared.
            adapterHelper.setLoadState(new LoadEvents.LoadStateEvent(true));
        }
    }

    public final void showDialog() {
        RewardDialog dialog = new RewardDialog(getHostActivity());
        dialog.show();
    }
}
