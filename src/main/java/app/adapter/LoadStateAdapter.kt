package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b8.g_2
import app.binding.ViewLoadMoreBinding
import z7.a_2

/**
 * Footer that shows at most one of four views (complete, loading, fail, end) depending on the load
 * state.
 */
class LoadStateAdapter : g_2<LoadStateAdapter.LoadStateHolder>() {

    /**
     * A state matching none of the four checked types leaves every view's visibility unchanged.
     */
    override fun n(holder: LoadStateHolder, loadState: a_2) {

        // Each branch sets all four views because the holder is reused. Skipping one would leave a
        // view from an earlier state visible.
        if (loadState is a_2.d_2) {
            val endReached: Boolean = loadState.a()
            // With the end flag only the end view shows. Otherwise the clickable complete view
            // shows instead.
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
        } else if (loadState is a_2.b_2) {
            holder.binding.loadMoreLoadCompleteView.visibility = View.GONE
            holder.binding.loadMoreLoadingView.visibility = View.VISIBLE
            holder.binding.loadMoreLoadFailView.visibility = View.GONE
            holder.binding.loadMoreLoadEndView.visibility = View.GONE
        } else if (loadState is a_2.a_3) {
            holder.binding.loadMoreLoadCompleteView.visibility = View.GONE
            holder.binding.loadMoreLoadingView.visibility = View.GONE
            holder.binding.loadMoreLoadFailView.visibility = View.VISIBLE
            holder.binding.loadMoreLoadEndView.visibility = View.GONE
        } else if (loadState is a_2.c_2) {
            holder.binding.loadMoreLoadCompleteView.visibility = View.GONE
            holder.binding.loadMoreLoadingView.visibility = View.GONE
            holder.binding.loadMoreLoadFailView.visibility = View.GONE
            holder.binding.loadMoreLoadEndView.setVisibility(View.GONE)
        }
    }


    override fun p(parent: ViewGroup, loadState: a_2): LoadStateHolder {
        val binding = ViewLoadMoreBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false)
        // 设置加载失败的点击事件
        val groupHolder = LoadStateHolder(binding)
        // Listeners are attached once at creation, not on bind, so they apply to whichever state
        // the holder later shows. The fail view calls D() and the complete view calls E().
        binding.loadMoreLoadFailView.setOnClickListener {
            D()
        }
        binding.loadMoreLoadCompleteView.setOnClickListener {
            E()
        }
        return groupHolder
    }

    /**
     * ViewHolder类
     */
    class LoadStateHolder(val binding: ViewLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)

}
