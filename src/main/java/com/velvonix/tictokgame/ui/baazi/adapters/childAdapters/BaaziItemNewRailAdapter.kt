package com.velvonix.tictokgame.ui.baazi.adapters.childAdapters

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.zoplay.entertainment.R

/**
 * Adapter for a horizontal rail of square Baazi cards. It builds on InternalBaaziListAdapter. It
 * puts a right margin after every card except the last, narrower when compactFlag is true, and
 * gives each new item view a scale-down press effect. There is no snap helper, so the rail scrolls
 * freely.
 */
class BaaziItemNewRailAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: BaaziAdapter.BaaziItemClickListener,
    private val compactFlag: Boolean?,

) : InternalBaaziListAdapter(parentPrefetchViewPool, listener) {
    override fun getItemLayout(position: Int): Int = R.layout.item_melvonor_rail_card
    private val itemDecorator: RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            // Only an explicit true picks the 6 dimension. Null and false both use 12. The value
            // is read once, when the decorator is created.
            private val margin = if (compactFlag == true) R.dimen.margin_6.getDimensionPx().toInt() else R.dimen.margin_12.getDimensionPx().toInt()
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // With 4 items, positions 0 to 2 get the margin and position 3 ends flush.
                if (position != itemCount - 1)
                    outRect.right = margin
            }
        }
    override fun getCardType(): CardTypes = CardTypes.GRID_SQUARE
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Items shrink to 90% on press over 80 ms and return over 160 ms.
        holder.itemView.enableRippleAndPop(
            null,
            scaleX = 0.9f,
            scaleY = 0.9f,
            downDuration = 80L,
            upDuration = 160L
        )
        return holder
    }

    override fun getItemDecorator(): RecyclerView.ItemDecoration = itemDecorator
}
