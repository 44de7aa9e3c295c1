package loadmore

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * The load-more footer of a paged list: BRVAH's TrailingLoadStateAdapter, whose
 * setOnLoadMoreListener takes a LoadMoreListener.
 */
abstract class LoadMoreModule<VH : RecyclerView.ViewHolder> : TrailingLoadStateAdapter<VH>() {

    /** onLoad asks for the next page; onRetry is the tap on the failed footer. */
    interface LoadMoreListener : TrailingLoadStateAdapter.OnTrailingListener {
        fun onRetry()

        override fun onFailRetry() = onRetry()
    }
}
