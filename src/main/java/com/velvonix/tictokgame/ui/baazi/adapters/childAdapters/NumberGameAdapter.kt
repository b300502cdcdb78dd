/*
 * Drives a horizontal rail of numbered game cards on top of InternalBaaziListAdapter and reports
 * itself as a NUMBER_CARD. Each bind reduces the incoming position modulo the item count and
 * passes that wrapped index to the base bind. It then writes a 1-based rank label and loads the
 * item's image into the card. New holders get a press-scale animation, and the shared item
 * decoration adds a right margin to every card except the last adapter position.
 */
package com.velvonix.tictokgame.ui.baazi.adapters.childAdapters

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.databinding.ItemMelvonorRailCardWithNumberBinding
import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.zoplay.entertainment.R

class NumberGameAdapter(parentPrefetchViewPool: PrefetchViewPool, listener: BaaziAdapter.BaaziItemClickListener) :
    InternalBaaziListAdapter(parentPrefetchViewPool, listener) {
    override fun getCardType(): CardTypes = CardTypes.NUMBER_CARD
    private val itemDecorator: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
            // Resolved once, when the decoration is created, so the spacing stays fixed for the
            // adapter's lifetime.
            var margin = getDimensionPx(R.dimen.margin_12).toInt()
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // With 5 items, positions 0 through 3 get the right margin and position 4 gets
                // none, so no gap trails the last card.
                if (position != itemCount - 1) {
                    outRect.right = margin
                }
            }
        }

    override fun getVariableId(): Int {
        return 14
    }

    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.item_melvonor_rail_card_with_number
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        // Binding needs a non-empty items list, since the index is taken modulo its size; with 3
        // items, position 7 maps to index 1 and shows the label "2 ".
        val innerPosition = position % items.size
        super.onBindViewHolder(holder, innerPosition)
        val itemBinding = holder.boundBinding() as ItemMelvonorRailCardWithNumberBinding
        itemBinding.tvNumber.text = "${innerPosition + 1} "
        itemBinding.imageView.loadImageWithListener(getItem(innerPosition)?.imageUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        return super.onCreateViewHolder(parent, viewType).apply {
            // Applied once per created holder rather than on every bind, so recycled views keep
            // the same press animation.
            enableRippleAndPop(
                itemView,
                scaleX = 0.9f,
                scaleY = 0.9f,
                downDuration = 80L,
                upDuration = 160L
            )
        }
    }

    override fun getViewTypeLayout(viewType: Int): Int {
        return R.layout.item_melvonor_rail_card_with_number
    }

    override fun getItemDecorator(): RecyclerView.ItemDecoration = itemDecorator
}
