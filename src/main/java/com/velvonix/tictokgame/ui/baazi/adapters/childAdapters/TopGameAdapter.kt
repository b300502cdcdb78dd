/*
 * Shows a rail of numbered game cards through InternalBaaziListAdapter, tagged as NUMBER_CARD,
 * with card spacing that depends on compactFlag. Binding wraps the position modulo the item count
 * and passes that index to the base bind. It then sets a 1-based number and loads the item image.
 * Holders get a press-scale animation when created. The item decoration adds a right gap to each
 * card except the last, and leaves views with no adapter position alone.
 */
package com.velvonix.tictokgame.ui.baazi.adapters.childAdapters

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.databinding.ItemMelvonorCardWithNumberBinding
import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.zoplay.entertainment.R

class TopGameAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: BaaziAdapter.BaaziItemClickListener,
    private val compactFlag: Boolean?,
) :
    InternalBaaziListAdapter(parentPrefetchViewPool, listener) {
        override fun getCardType(): CardTypes = CardTypes.NUMBER_CARD
    private val itemDecorator: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
            // A null compactFlag is treated like false, so only an explicit true selects the
            // smaller margin_8 spacing; the choice is read once, when the decoration is created.
            private var margin = if (compactFlag == true) {
                getDimensionPx(R.dimen.margin_8).toInt()
            } else {
                getDimensionPx(R.dimen.margin_12).toInt()
            }

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                // RecyclerView reports NO_POSITION for views that are not bound to an adapter
                // position, and such views get no offset at all.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                // With 4 items, positions 0 through 2 get the right gap and position 3 does not.
                if (position != itemCount - 1) {
                    outRect.right = margin
                }
            }
        }

    override fun getVariableId(): Int {
        return 14
    }

    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.item_melvonor_card_with_number
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        // Requires a non-empty items list; with 4 items, position 5 binds index 1 and shows "2".
        val innerPosition = position % items.size
        super.onBindViewHolder(holder, innerPosition)
        val itemBinding = holder.boundBinding() as ItemMelvonorCardWithNumberBinding
        // The label is the plain 1-based index, with no trailing space.
        itemBinding.numberText.text = "${innerPosition + 1}"
        itemBinding.cardImage.loadImageWithListener(getItem(innerPosition)?.imageUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        return super.onCreateViewHolder(parent, viewType).apply {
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
        return R.layout.item_melvonor_card_with_number
    }

    override fun getItemDecorator(): RecyclerView.ItemDecoration = itemDecorator
}
