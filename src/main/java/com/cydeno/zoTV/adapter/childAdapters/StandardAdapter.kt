/*
 * Shows a rail of standard series cards. When the adapter is constructed it asks LottieHelper to
 * load the originals animation. Binding applies the first payload, or a full update when there is
 * none, through the card holder. When a card is recycled, its top-card Lottie animation is
 * cancelled before the base recycling runs. View holders take their bindings from the prefetch
 * view pool.
 */
package com.cydeno.zoTV.adapter.childAdapters

import android.view.ViewGroup
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.binding
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.ItemZotvCardBinding
import com.cydeno.zoTV.models.StandardCardUpdate
import com.cydeno.zoTV.models.StandardSeriesCardUIModel
import com.cydeno.zoTV.viewHolder.StandardCardViewHolder

internal class StandardAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: InternalZoTVListAdapter.ZoTVItemClickListener
) : InternalZoTVListAdapter<StandardSeriesCardUIModel>(parentPrefetchViewPool, listener) {

    init {
        // Runs once for each adapter instance, before any holder is created or bound.
        LottieHelper.loadLottieUrls(listOf(LottieHelper.LottieDetails.ORIGINALS_LOTTIE))
    }

    /**
     * areItemsTheSame is not overridden here, so item identity comes from the base class.
     */
    override fun getChangePayload(
        oldItem: StandardSeriesCardUIModel,
        newItem: StandardSeriesCardUIModel
    ): Any? = oldItem.diffPayload(newItem)

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Holders of any other type are left unbound.
        if (holder !is StandardCardViewHolder) return
        val model = getItem(position) ?: return
        // The base bind runs before the field-level update is applied.
        super.onBindViewHolder(holder, position)
        // Only the first payload counts. An empty list or a payload of another type means Full.
        val changePayload = payloads.firstOrNull() as? StandardCardUpdate
            ?: StandardCardUpdate.Full
        holder.applyUpdate(model, changePayload)
    }

    /**
     * For standard cards, the top card's Lottie animation is cancelled before the base recycling.
     */
    override fun onViewRecycled(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>) {
        // The safe cast means that a binding of another type cancels nothing.
        if (holder is StandardCardViewHolder) {
            (holder.binding as? ItemZotvCardBinding)?.topCardLottie?.cancelAnimation()
        }
        super.onViewRecycled(holder)
    }

    /**
     * There is a single view type, and its value is the layout id.
     */
    override fun getItemViewType(position: Int): Int =
        R.layout.item_zotv_card

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        // The cast throws if the pool returns a binding for a different layout.
        val binding =
            prefetchViewPool.acquireBinding(parent, getLayoutRes(viewType)) as ItemZotvCardBinding
        // The holder's position argument receives the binding variable id.
        return StandardCardViewHolder(
            binding = binding,
            position = getBindingVariable()
        )
    }
}
