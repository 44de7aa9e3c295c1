/*
 * Drives the footer shown below a paged list, switching four child views to match the current load
 * state. Bind shows at most one of the loading, complete, fail and end views. Creation wires a tap
 * on the fail view to a retry and a tap on the complete view to loading the next page.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewLoadMoreBinding
import com.chad.library.adapter4.loadState.LoadState
import loadmore.LoadMoreModule

class LoadStateAdapter : LoadMoreModule<LoadStateAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {

        // NotLoading splits on endOfPaginationReached: true shows only the end view, while false
        // shows the complete view, which the user can tap to request more.
        if (loadState is LoadState.NotLoading) {
            val endReached: Boolean = loadState.endOfPaginationReached
            if (endReached) {
                holder.binding.loadMoreLoadCompleteView.visibility = View.GONE
                holder.binding.loadMoreLoadingView.visibility = View.GONE
                holder.binding.loadMoreLoadFailView.visibility = View.GONE
                holder.binding.loadMoreLoadEndView.setVisibility(View.VISIBLE)
            } else {
                holder.binding.loadMoreLoadCompleteView.visibility = View.VISIBLE
                holder.binding.loadMoreLoadingView.visibility = View.GONE
                holder.binding.loadMoreLoadFailView.visibility = View.GONE
                holder.binding.loadMoreLoadEndView.visibility = View.GONE
            }
        } else if (loadState is LoadState.Loading) {
            // Each branch sets all four views, since a recycled footer may still carry the
            // visibility left by an earlier state.
            holder.binding.loadMoreLoadCompleteView.visibility = View.GONE
            holder.binding.loadMoreLoadingView.visibility = View.VISIBLE
            holder.binding.loadMoreLoadFailView.visibility = View.GONE
            holder.binding.loadMoreLoadEndView.visibility = View.GONE
        } else if (loadState is LoadState.Error) {
            // For example, a failed page load leaves only the fail view visible, and tapping it
            // calls invokeFailRetry().
            holder.binding.loadMoreLoadCompleteView.visibility = View.GONE
            holder.binding.loadMoreLoadingView.visibility = View.GONE
            holder.binding.loadMoreLoadFailView.visibility = View.VISIBLE
            holder.binding.loadMoreLoadEndView.visibility = View.GONE
        } else if (loadState is LoadState.None) {
            // None hides every child, so the footer root stays in place but none of its children
            // are visible.
            holder.binding.loadMoreLoadCompleteView.visibility = View.GONE
            holder.binding.loadMoreLoadingView.visibility = View.GONE
            holder.binding.loadMoreLoadFailView.visibility = View.GONE
            holder.binding.loadMoreLoadEndView.setVisibility(View.GONE)
        }
    }


    /**
     * Inflates without attaching to parent, since RecyclerView adds the returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val binding = ViewLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // 设置加载失败的点击事件
        val groupHolder = ViewHolder(binding)
        // Listeners are attached once at creation, not on bind, so they apply to whichever state
        // the holder later shows. The fail view calls invokeFailRetry() and the complete view
        // calls invokeLoadMore().
        binding.loadMoreLoadFailView.setOnClickListener {
            invokeFailRetry()
        }
        binding.loadMoreLoadCompleteView.setOnClickListener {
            invokeLoadMore()
        }
        return groupHolder
    }

    /**
     * ViewHolder类
     */
    class ViewHolder(val binding: ViewLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)

}
