/*
 * Binds continue-watching series cards in a nested list. Each card's binding comes from the
 * parent's shared prefetch pool, and the model's own diff supplies the change payload. When
 * binding, the first payload becomes a ContinueWatchingUpdate and is handed to the view holder; if
 * there is no payload, or it has another type, a full update is used.
 */
package com.cydeno.zoTV.adapter.childAdapters

import android.view.ViewGroup
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.cydeno.zoTV.databinding.ItemContinueWatchingCardBinding
import com.cydeno.zoTV.models.ContinueWatchingSeriesCardUIModel
import com.cydeno.zoTV.models.ContinueWatchingUpdate
import com.cydeno.zoTV.viewHolder.ContinueWatchingCardViewHolder

class ContinueWatchingAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: InternalZoTVListAdapter.ZoTVItemClickListener
) :
    InternalZoTVListAdapter<ContinueWatchingSeriesCardUIModel>(
        parentPrefetchViewPool,
        listener
    ) {

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A holder of any other type is skipped without binding, and so is a position whose item
        // lookup returns null.
        val continueWatchingCardViewHolder =
            holder as? ContinueWatchingCardViewHolder ?: return
        val itemData = getItem(position) ?: return
        // The base two-argument bind runs first, then bindUpdate applies the full or partial
        // change on top of it.
        super.onBindViewHolder(continueWatchingCardViewHolder, position)
        val payload = payloads.firstOrNull() as? ContinueWatchingUpdate
            ?: ContinueWatchingUpdate.Full
        continueWatchingCardViewHolder.bindUpdate(itemData, payload)
    }

    /**
     * Every position reports the same layout id, so there is a single view type, which
     * onCreateViewHolder resolves through getLayoutIdAt.
     */
    override fun getItemViewType(position: Int): Int {
        return com.cydeno.zoTV.R.layout.item_continue_watching_card
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        // The cast requires the pool to hand back a binding of the continue-watching card layout;
        // any other binding type throws ClassCastException.
        return ContinueWatchingCardViewHolder(
            prefetchViewPool.acquireBinding(
                parent,
                getLayoutIdAt(viewType)
            ) as ItemContinueWatchingCardBinding, getVariableId()
        )
    }

    override fun diffPayload(
        oldItem: ContinueWatchingSeriesCardUIModel,
        newItem: ContinueWatchingSeriesCardUIModel
    ): Any? {
        return oldItem.diffPayload(newItem)
    }
}
