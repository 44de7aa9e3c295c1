/*
 * Shows stored history entries in a single-column list, paging them synchronously from the local
 * database behind a load-more footer. onResume resets paging and calls loadItems, which reads the
 * current page from ArtDbManager.getHistory and hands it to showItems. showItems either replaces
 * or appends the adapter contents, advances page, and decides when to mark the end of data. Paging
 * stops at whichever comes first: a short page or the CountLimits.getMaxCount() total.
 */
package app.fragment;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.HistoryAdapter;
import app.adapter.LoadStateAdapter;
import app.config.AppConstants;
import limits.CountLimits;

import base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;

import database.ArtDbManager;

import java.util.ArrayList;
import java.util.List;

import loadmore.LoadMoreModule;

import loadstate.LoadEvents;

import helper.AdapterHelper;

public final class HisFragment extends BaseFragment {
    public static String TAG = "HisFragment";
    public RecyclerView recyclerView;
    public HistoryAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AdapterHelper adapterHelper;
    /**
     * Backing list given to HistoryAdapter at construction; later changes go through submitList
     * and addAll.
     */
    public List<MaterialItemEntity> items = new ArrayList();
    public int page = 0;
    /**
     * Expected size of the next page. onResume sets it to AppConstants.MAX_ITEMS, showItems lowers
     * it near the count limit, and a page shorter than it ends loading.
     */
    public int pageSize = 0;

    @Override // base.BaseFragment
    public int getLayoutRes() {
        return R.layout.home_material;
    }

    @Override // base.BaseFragment
    public void initView() {
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_art_list);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        this.swipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setEnabled(false);
        this.adapter = new HistoryAdapter(this.items, "his");
        LoadStateAdapter loadStateAdapter = new LoadStateAdapter();
        loadStateAdapter.setOnLoadMoreListener(new LoadMoreModule.LoadMoreListener() {
            @Override // loadmore.LoadMoreModule.LoadMoreListener
            public boolean isAllowLoading() {
                // Load-more is allowed only when swipeRefreshLayout.isRefreshing() is false and the default
                // check also allows it.
                return !HisFragment.this.swipeRefreshLayout.isRefreshing() && LoadMoreModule.LoadMoreListener.super.isAllowLoading();
            }

            @Override // loadmore.LoadMoreModule.LoadMoreListener
            public void onLoad() {
                HisFragment.this.loadItems();
            }

            @Override // loadmore.LoadMoreModule.LoadMoreListener
            public void onRetry() {
                HisFragment.this.loadItems();
            }
        });
        this.adapterHelper = new AdapterHelper.Builder(this.adapter).setLoadStateAdapter(loadStateAdapter).build();
        this.recyclerView.setAdapter(this.adapterHelper.getAdapter());
        ((QuickGridLayoutManager) this.recyclerView.getLayoutManager()).setSpanCount(1);
        initRefresh();
    }

    @Override // base.BaseFragment
    public void onVisibleChanged(boolean z) {
        super.onVisibleChanged(z);
    }

    @Override // base.BaseFragment
    public void initData() {
    }

    public final void initRefresh() {
        this.swipeRefreshLayout.setOnRefreshListener(this::initData);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Each resume restarts from page 0 with a full page size and clears any earlier
        // end-of-data state before reloading, so the first page replaces whatever was shown.
        this.page = 0;
        this.pageSize = AppConstants.MAX_ITEMS;
        this.adapterHelper.setLoadState(new LoadEvents.LoadStateEvent(false));
        loadItems();
    }

    @Override // base.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }

    public static HisFragment newInstance() {
        return new HisFragment();
    }

    @Override // base.BaseFragment
    public ViewBinding createBinding() {
        return null;
    }

    public final void loadItems() {
        ArrayList<MaterialItemEntity> history = ArtDbManager.getInstance(getContext()).getHistory(this.page);
        showItems(history);
        // The database read is synchronous, so the refresh indicator is cleared right after the
        // items are shown; isAllowLoading refuses while the layout reports refreshing.
        this.swipeRefreshLayout.setRefreshing(false);
    }

    public final void showItems(ArrayList<MaterialItemEntity> arrayList) {
        int i = 0;
        if (arrayList != null && arrayList.size() > 0) {
            if (this.page == 0) {
                this.adapter.submitList(arrayList);
            } else {
                this.adapter.addAll(arrayList);
            }
            i = this.adapter.getItemCount();
            // Worked example with a limit of 50 and MAX_ITEMS of 20: after two full pages the
            // adapter holds 40, remaining is 10, and pageSize drops to 10. A third page of 10 rows
            // is then not treated as short, and the count check below ends loading at 50.
            int remaining = CountLimits.getMaxCount() - i;
            if (remaining < AppConstants.MAX_ITEMS) {
                this.pageSize = remaining;
            }
            this.adapterHelper.setLoadState(new LoadEvents.LoadStateEvent(false));
            this.page++;
        } else if (this.page == 0) {
            this.adapter.submitList(null);
        }
        // End of data is reached when the read returned null, when it returned fewer rows than
        // pageSize (an empty first page also lands here), or when the adapter has reached the
        // count limit.
        if (arrayList == null || arrayList.size() < this.pageSize || i >= CountLimits.getMaxCount()) {
            this.adapterHelper.setLoadState(new LoadEvents.LoadStateEvent(true));
        }
    }
}
