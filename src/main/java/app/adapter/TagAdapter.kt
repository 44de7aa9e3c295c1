/*
 * Binds a list of strings to tappable rows inflated from CreateArtItemBinding. A tap on any row
 * calls the single Callback given at construction, passing no item or position. The watch icon and
 * label show only for users who are not VIP.
 */
package app.adapter

import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CreateArtItemBinding
import clicks.ViewClicks
import com.chad.library.adapter4.BaseQuickAdapter
import java.util.concurrent.TimeUnit

class TagAdapter(create: Callback) : BaseQuickAdapter<String, TagAdapter.ItemHolder>() {
    var callback: Callback

    interface Callback{
        fun onCallback()
    }


    init {
        callback = create
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ItemHolder, position: Int, entity: String?) {
        entity ?: return

        // throttleFirst passes the first tap and drops any others for one second, so taps at 0,
        // 0.4 and 1.2 seconds call onCallback() twice.
        ViewClicks.clicks(holder.binding.root)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { _ ->
                if(callback != null){
                    callback!!.onCallback()
                }
            }

        // Both branches set both views, so a recycled row never keeps the visibility from the row
        // it last showed.
        if(ArtApp.isVipUser()){
            holder.binding.ivWatch.visibility = View.GONE
            holder.binding.tvWatch.visibility = View.GONE
        }else{
            holder.binding.ivWatch.visibility = View.VISIBLE
            holder.binding.tvWatch.visibility = View.VISIBLE
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(parent)
    }

    class ItemHolder(parent: ViewGroup,
                     val binding: CreateArtItemBinding =
                         CreateArtItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)


    /**
     * Applies spacing pixels to each item's left and right only, giving a gap of 2 × spacing
     * between neighbours.
     */
    class SpacingDecoration(private val spacing: Int, private val count: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.left = spacing
            outRect.right = spacing
        }
    }
}
