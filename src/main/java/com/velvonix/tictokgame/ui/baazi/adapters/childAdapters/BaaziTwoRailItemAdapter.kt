/*
 * A rail of standard cards with one fixed layout, spaced by its own decorator instead of the base
 * one. Every card gets right spacing, and odd adapter positions also get top spacing. Each new
 * card view gets enableRippleAndPop once, when it is created.
 */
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

class BaaziTwoRailItemAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: BaaziAdapter.BaaziItemClickListener
) : InternalBaaziListAdapter(parentPrefetchViewPool, listener) {
    override fun getCardType() = CardTypes.TWO_CARD_RAIL
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_melvonor_card
    }

    private val itemDecorator = object : RecyclerView.ItemDecoration() {
        private val rightSpacing = R.dimen.margin_10.getDimensionPx().toInt()
        private val topSpacing = R.dimen.margin_5.getDimensionPx().toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right = rightSpacing
            // The alternation holds at any position, wrapped or not. A detached view's NO_POSITION
            // (-1) gives -1 % 2 == -1 in Kotlin, so that view gets no top spacing.
            if (parent.getChildAdapterPosition(view) % 2 == 1) { outRect.top = topSpacing }
        }
    }

    override fun getItemDecorator(): RecyclerView.ItemDecoration {
        return itemDecorator
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Applied once per created holder and not on each bind, so recycled views keep it.
        enableRippleAndPop(holder.itemView, null, 0.9f, 0.9f, 80L, 160L)
        return holder
    }
}
