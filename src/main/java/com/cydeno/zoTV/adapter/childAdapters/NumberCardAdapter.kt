/*
 * Shows a rail of series cards that each carry a one-based rank number. Items are matched by
 * seriesId, and diffPayload on the old model describes what changed. onBindViewHolder passes the
 * first payload, or a full update when there is none, to the view holder together with the rank.
 * View holders take their bindings from the prefetch view pool. The item decoration adds spacing
 * to the right of every card.
 */
package com.cydeno.zoTV.adapter.childAdapters

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.zoTV.databinding.ItemZotvCardWithNumberBinding
import com.cydeno.zoTV.models.ThreeDCardUpdate
import com.cydeno.zoTV.models.ThreeDSeriesCardUIModel
import com.cydeno.zoTV.viewHolder.NumberCardViewHolder

internal class NumberCardAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: InternalZoTVListAdapter.ZoTVItemClickListener
) : InternalZoTVListAdapter<ThreeDSeriesCardUIModel>(parentPrefetchViewPool, listener) {

    private val itemDecorator = object : RecyclerView.ItemDecoration() {

        // Read once, when the decorator is created, and reused for every card's right offset.
        private val itemSpacing = getDimensionPx(R.dimen.card_spacing).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Adapter position of this child. RecyclerView.NO_POSITION (-1) falls through to the
            // right offset only.
            val position = parent.getChildAdapterPosition(view)
            // The first card is pulled to the left by one spacing
            if (position == 0) {
                // Uses the same dimension as itemSpacing, read again on each call. The first card
                // starts one spacing to the left of the list's edge.
                outRect.left = -getDimensionPx(R.dimen.card_spacing).toInt()
            }
            // Every card, the first included, gets one spacing on its right, so neighbours are
            // exactly one spacing apart.
            outRect.right = itemSpacing
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration = itemDecorator

    /**
     * Identity is seriesId alone. Other differences between matching items reach onBindViewHolder
     * as the payload from getChangePayload.
     */
    override fun areItemsTheSame(
        oldItem: ThreeDSeriesCardUIModel,
        newItem: ThreeDSeriesCardUIModel
    ): Boolean = oldItem.seriesId == newItem.seriesId

    override fun getChangePayload(
        oldItem: ThreeDSeriesCardUIModel,
        newItem: ThreeDSeriesCardUIModel
    ): Any? = oldItem.diffPayload(newItem)

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Holders of any other type are left unbound.
        if (holder !is NumberCardViewHolder) return

        // A null item at this position skips both the base bind and the update.
        val model = getItem(position) ?: return
        // The base bind runs first, and the field-level update below is applied on top of it.
        super.onBindViewHolder(holder, position)

        // Only the first payload is read. An empty list, or a payload of another type, falls back
        // to Full, so the whole card is rebound.
        val changePayload = payloads.firstOrNull() as? ThreeDCardUpdate
            ?: ThreeDCardUpdate.Full
        // The rank is one-based: the card at position 0 shows 1.
        holder.bindUpdate(model, changePayload, position + 1)
    }

    /**
     * There is only one view type, and its value is the layout id that onCreateViewHolder resolves
     * through getLayoutRes.
     */
    override fun getItemViewType(position: Int): Int =
        com.cydeno.zoTV.R.layout.item_zotv_card_with_number

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        // The cast assumes the pool inflated the numbered-card layout. Any other binding throws
        // ClassCastException.
        val binding =
            prefetchViewPool.acquireBinding(parent, getLayoutRes(viewType)) as ItemZotvCardWithNumberBinding
        // The holder's position argument receives the binding variable id.
        return NumberCardViewHolder(
            itemBinding = binding,
            position = getBindingVariable()
        )
    }
}
