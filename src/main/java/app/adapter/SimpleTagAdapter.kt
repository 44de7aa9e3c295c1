/*
 * Binds a list of strings to rows inflated from ItemSetmodeBinding, with a decoration for
 * horizontal gaps. Bind skips null entries and otherwise writes none of the string into the row.
 * The Callback passed in is kept in callback.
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
import app.binding.ItemSetmodeBinding
import clicks.ViewClicks
import com.chad.library.adapter4.BaseQuickAdapter
import java.util.concurrent.TimeUnit

class SimpleTagAdapter(create: Callback) : BaseQuickAdapter<String, SimpleTagAdapter.ItemHolder>() {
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

        // clicks are throttled but trigger no action
        ViewClicks.clicks(holder.binding.sfw)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { _ -> }

        ArtApp.isVipUser()
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(parent)
    }

    class ItemHolder(parent: ViewGroup,
                     val binding: ItemSetmodeBinding =
                         ItemSetmodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)


    /**
     * Gives every item spacing pixels on both left and right, so neighbours sit 2 × spacing apart
     * and the first and last items sit spacing from the edges. For spacing 8 that is 16 between
     * items and 8 at each end. Top and bottom are not set here.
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
