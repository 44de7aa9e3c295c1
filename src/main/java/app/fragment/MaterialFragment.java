/*
 * Shows one tab's items in a two-column grid, read page by page from the local database for the
 * orderby key in its arguments. initData resets to page 0 and calls loadPage, which queries
 * ArtDbManager.getPageByCategory and hands the rows to showPage. showPage replaces or appends the
 * adapter contents and updates the load-more footer. The fragment listens on the EventBus and
 * reloads from page 0 when a message with code 1048579 arrives; a long press opens the item
 * through the host activity.
 */
package app.fragment;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.CategoryEntity;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.DrawerActivity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.HomeActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LoadStateAdapter;
import app.adapter.MaterialAdapter;
import limits.CountLimits;

import base.AppContext;
import base.BaseActivity;
import base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;

import database.ArtDbManager;

import event.EventBus;
import event.EventMessage;

import java.util.ArrayList;

import loadmore.LoadMoreModule;

import loadstate.LoadEvents;

import logging.Logger;

import org.greenrobot.eventbus.ThreadMode;

import helper.AdapterHelper;

import org.greenrobot.eventbus.Subscribe;

public final class MaterialFragment extends BaseFragment<BaseActivity> implements MaterialAdapter.OnItemActionListener {
    public static String TAG = "MaterialFragment";
    public RecyclerView recyclerView;
    public MaterialAdapter adapter;
    /**
     * Query key taken from the orderby argument; it stays null if the fragment was created without
     * arguments.
     */
    public String orderBy;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AdapterHelper adapterHelper;
    /**
     * Starts at 4, but initView always sets it to 2 before applying it to the layout manager.
     */
    public int spanCount = 4;
    public int page = 0;
    public boolean isLoading = false;
    /**
     * Given to MaterialAdapter at construction, then reassigned by loadPage to each fetched page,
     * so it holds the last page read rather than the full list.
     */
    public ArrayList<MaterialItemEntity> items = new ArrayList<>();

    @Override // base.BaseFragment
    public int getLayoutRes() {
        return R.layout.home_material;
    }

    @Override // base.BaseFragment
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Only orderby is read back; the category stored by newInstance is not used here.
            this.orderBy = arguments.getString("orderby");
        }
        this.recyclerView = findViewById(R.id.rv_art_list);
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.refresh_layout);
        this.swipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setEnabled(false);
        this.adapter = new MaterialAdapter(this.items);
        this.adapter.setItemListener(this);
        LoadStateAdapter loadStateAdapter = new LoadStateAdapter();
        loadStateAdapter.setOnLoadMoreListener(new LoadMoreModule.LoadMoreListener() {
            @Override // loadmore.LoadMoreModule.LoadMoreListener
            public boolean isAllowLoading() {
                // There is no extra condition: loading more is allowed whenever the default check
                // allows it, unlike HisFragment, which also waits for a refresh to finish.
                return LoadMoreModule.LoadMoreListener.super.isAllowLoading();
            }

            @Override // loadmore.LoadMoreModule.LoadMoreListener
            public void onLoad() {
                MaterialFragment.this.loadPage();
            }

            @Override // loadmore.LoadMoreModule.LoadMoreListener
            public void onRetry() {
                MaterialFragment.this.loadPage();
            }
        });
        this.adapterHelper = new AdapterHelper.Builder(this.adapter).setLoadStateAdapter(loadStateAdapter).build();
        this.recyclerView.setAdapter(this.adapterHelper.getAdapter());
        this.spanCount = 2;
        ((QuickGridLayoutManager) this.recyclerView.getLayoutManager()).setSpanCount(this.spanCount);
    }

    @Override // base.BaseFragment
    public void initData() {
        Logger.info(MaterialFragment.TAG, this.orderBy + "initdata");
        // Resetting page first makes showPage replace the adapter list instead of appending to it.
        this.page = 0;
        loadPage();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Registration happens before the view is built and is undone in onDestroy, so reload
        // events can arrive while the fragment exists.
        EventBus.register(this);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override // base.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(EventMessage eventMessage) {
        Logger.debug("MainThread: " + Thread.currentThread().getName() + MaterialFragment.class.getName());
        if (eventMessage == null) {
            return;
        }
        int code = eventMessage.code;
        // This is the code that HomeFragment's ModelsCallback posts after a successful fetch; any
        // other code is ignored.
        if (code == 1048579) {
            initData();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
    }

    public static MaterialFragment newInstance(CategoryEntity categoryEntity, String str) {
        Bundle bundle = new Bundle();
        // The category is stored as Serializable; HomeFragment always passes null here.
        bundle.putSerializable("category", categoryEntity);
        bundle.putString("orderby", str);
        MaterialFragment materialFragment = new MaterialFragment();
        materialFragment.setArguments(bundle);
        return materialFragment;
    }

    @Override // base.BaseFragment
    public ViewBinding createBinding() {
        return null;
    }

    public final void loadPage() {
        // Reads synchronously on the calling thread, using the current page number and orderBy.
        ArrayList<MaterialItemEntity> pageByCategory = ArtDbManager.getInstance(AppContext.context).getPageByCategory(this.page, this.orderBy);
        this.items = pageByCategory;
        showPage(pageByCategory);
    }

    public final void showPage(ArrayList<MaterialItemEntity> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            // Page 0 replaces the list through submitList; later pages are appended with addAll.
            if (this.page == 0) {
                this.adapter.submitList(arrayList);
            } else {
                this.adapter.addAll(arrayList);
            }
            this.adapterHelper.setLoadState(new LoadEvents.LoadStateEvent(false));
            this.page++;
        } else if (this.page == 0) {
            // An empty first page clears the grid.
            this.adapter.submitList(null);
        }
        // End of data is reached on a null or empty page or on a non-positive count limit; a short
        // page alone does not end loading. Example: page 0 returns 10 rows and page becomes 1;
        // page 1 returns none, so the grid keeps its 10 rows and the footer switches to end.
        if (arrayList == null || arrayList.size() < 1 || CountLimits.getMaxCount() <= 0) {
            this.adapterHelper.setLoadState(new LoadEvents.LoadStateEvent(true));
        }
    }

    @Override // app.adapter.MaterialAdapter.OnItemActionListener
    public void onItemClick(MaterialItemEntity materialItemEntity) {
    }

    @Override // app.adapter.MaterialAdapter.OnItemActionListener
    public void onItemLongClick(MaterialItemEntity materialItemEntity) {
        // type1 is set to txt2img on the entity itself before a DrawerActivity host, or otherwise
        // the HomeActivity host, opens it.
        materialItemEntity.type1 = "txt2img";
        if (getActivity() instanceof DrawerActivity) ((DrawerActivity) getActivity()).openMaterial(materialItemEntity);
        else ((HomeActivity) getHostActivity()).openMaterial(materialItemEntity);
    }
}
