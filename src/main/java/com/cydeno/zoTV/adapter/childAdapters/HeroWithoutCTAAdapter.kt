/*
 * Binds the same big carousel card layout and payload-driven updates as the CTA hero adapter, but
 * without a ticker flow or a cta click handler. Only the holder's item click listener is attached.
 * Its decoration is given a negative offset of 16dp converted to pixels.
 */
package com.cydeno.zoTV.adapter.childAdapters

import android.view.ViewGroup
import androidx.media3.common.util.UnstableApi
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.dpToPx
import com.cydeno.zoTV.databinding.BigCarouselCardViewLayoutBinding
import com.cydeno.zoTV.models.HeroCardUpdate
import com.cydeno.zoTV.models.HeroSeriesCardUIModel
import com.cydeno.zoTV.utils.HeroAdapterDecoration
import com.cydeno.zoTV.viewHolder.HeroCardViewHolder

@UnstableApi
class HeroWithoutCTAAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: InternalZoTVListAdapter.ZoTVItemClickListener
) :
    BaseInfiniteScrollAdapter<HeroSeriesCardUIModel>(
        parentPrefetchViewPool,
        listener
    ) {

    /**
     * The 16dp value is converted to pixels, truncated to Int, then negated. For example, a
     * density of 2.0 gives 32 px, so the decoration receives -32.
     */
    override val decoration: HeroAdapterDecoration = HeroAdapterDecoration(-dpToPx(16F).toInt())

    override fun getItemViewType(position: Int): Int {
        return com.cydeno.zoTV.R.layout.big_carousel_card_view_layout
    }

    override fun diffPayload(
        oldItem: HeroSeriesCardUIModel,
        newItem: HeroSeriesCardUIModel
    ): Any? {
        return oldItem.diffPayload(newItem)
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val itemData = getItem(position) ?: return
        val heroViewHolder = holder as? HeroCardViewHolder ?: return
        // The base bind runs before bindUpdate, and bindUpdate then applies the full or partial
        // change.
        super.onBindViewHolder(heroViewHolder, position)
        // Only the first payload is read; an empty list or a payload of another type falls back to
        // a full update.
        val payload = payloads.firstOrNull() as? HeroCardUpdate ?: HeroCardUpdate.Full
        heroViewHolder.bindUpdate(itemData, payload)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        // The holder is built without a ticker flow, unlike in the CTA variant. The cast requires
        // the pool to return a big carousel card binding.
        return HeroCardViewHolder(
            prefetchViewPool.acquireBinding(
                parent,
                getLayoutIdAt(viewType)
            ) as BigCarouselCardViewLayoutBinding,
            getVariableId()
        ).also {
            it.setItemClickListener(itemClickListener)
        }

    }

}
