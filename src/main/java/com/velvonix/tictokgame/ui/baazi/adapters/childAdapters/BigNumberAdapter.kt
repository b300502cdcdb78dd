/*
 * A rail of big numbered cards, each showing its 1-based rank in the list and an image loaded from
 * the item's imageUrl. The base onBindViewHolder wraps the position and calls bindItem. bindItem
 * runs the standard binding, then casts to the numbered card binding to fill in the rank and the
 * image.
 */
package com.velvonix.tictokgame.ui.baazi.adapters.childAdapters

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.databinding.ItemMelvonorBigRailCardWithNumberBinding
import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.zoplay.entertainment.R

class BigNumberAdapter constructor(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: BaaziAdapter.BaaziItemClickListener
) : InternalBaaziListAdapter(parentPrefetchViewPool, listener) {
    override fun getCardType() = CardTypes.BIG_NUMBER_CARD
    private val itemDecorator3 = object : RecyclerView.ItemDecoration() {
        private val rightSpacing = R.dimen.margin_14.getDimensionPx().toInt()
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val pos = parent.getChildAdapterPosition(view)
            // The last adapter position gets no right spacing, so no gap trails the final card.
            if (pos != itemCount - 1) {
                outRect.right = rightSpacing
            }
        }
    }

    override fun getItemDecorator(): RecyclerView.ItemDecoration {
        return itemDecorator3
    }

    override fun getVariableId(): Int {
        return 14
    }

    /**
     * Ignores its argument, so the base getViewTypeLayout hook is bypassed.
     */
    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.item_melvonor_big_rail_card_with_number
    }

    override fun bindItem(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        // The base already passes a wrapped position here, so this modulo leaves it unchanged.
        val actualPos = position % items.size
        super.bindItem(holder, actualPos)
        // The cast holds because getLayoutIdAt and getItemLayout both return this card's layout;
        // any other layout would make it throw ClassCastException.
        val dataBinding = holder.boundBinding() as ItemMelvonorBigRailCardWithNumberBinding
        // The rank is 1-based with a trailing space: item 0 shows "1 " and item 4 shows "5 ".
        dataBinding.numberText.text = "${actualPos + 1} "
        dataBinding.cardImage.loadImageWithListener(getItem(actualPos)?.imageUrl)
    }

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_melvonor_big_rail_card_with_number
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        val holder = super.onCreateViewHolder(parent, viewType)
        enableRippleAndPop(holder.itemView, null, 0.9f, 0.9f, 80L, 160L)
        return holder
    }
}
