/*
 * Joins a list adapter and a load-more footer. Builder collects both into QuickAdapterHelper's
 * builder, and build wraps the result. getAdapter gives the RecyclerView the combined adapter, and
 * setLoadState moves the footer as pages arrive.
 */
package helper;

import androidx.recyclerview.widget.ConcatAdapter;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import loadstate.LoadEvents;

/** A list adapter followed by its load-more footer, over BRVAH's QuickAdapterHelper. */
public final class AdapterHelper {
    public final QuickAdapterHelper helper;

    /**
     * Package-private, so other code gets an instance only through Builder.build.
     */
    AdapterHelper(QuickAdapterHelper helper) {
        this.helper = helper;
    }

    /** The adapter that the RecyclerView shows: the list, then the footer. */
    public ConcatAdapter getAdapter() {
        return helper.getAdapter();
    }

    public void setLoadState(LoadEvents.LoadStateEvent event) {
        // The event always carries a NotLoading state, so the footer receives NotLoading with
        // whatever endReached the event was built with.
        helper.setTrailingLoadState(event.state);
    }

    public static final class Builder {
        public final QuickAdapterHelper.Builder builder;

        public Builder(BaseQuickAdapter<?, ?> adapter) {
            builder = new QuickAdapterHelper.Builder(adapter);
        }

        public Builder setLoadStateAdapter(TrailingLoadStateAdapter<?> loadStateAdapter) {
            builder.setTrailingLoadStateAdapter(loadStateAdapter);
            return this;
        }

        public AdapterHelper build() {
            return new AdapterHelper(builder.build());
        }
    }
}
