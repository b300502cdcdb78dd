/*
 * Shows big hero carousel cards in an infinite-scroll adapter, giving every holder the shared
 * ticker flow of Long values and a binding from the parent's prefetch pool. A tap on the card body
 * goes through the holder's item click listener. The cta button has its own handler, which records
 * an analytics event and then calls the same listener with this class's simple name as the source.
 * Binding turns the first payload into a HeroCardUpdate, defaulting to Full.
 */
package com.cydeno.zoTV.adapter.childAdapters

import android.view.ViewGroup
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.databinding.BigCarouselCardViewLayoutBinding
import com.cydeno.zoTV.models.HeroCardUpdate
import com.cydeno.zoTV.models.HeroSeriesCardUIModel
import com.cydeno.zoTV.utils.HeroAdapterDecoration
import com.cydeno.zoTV.viewHolder.HeroCardViewHolder
import kotlinx.coroutines.flow.SharedFlow

@UnstableApi
class HeroAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: InternalZoTVListAdapter.ZoTVItemClickListener,
    private val tickerFlow: SharedFlow<Long>
) :
    BaseInfiniteScrollAdapter<HeroSeriesCardUIModel>(
        parentPrefetchViewPool,
        listener
    ) {

    /**
     * The decoration gets an offset of 0, whereas the CTA-less hero adapter passes a negative 16dp
     * offset.
     */
    override val decoration: HeroAdapterDecoration = HeroAdapterDecoration(0)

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
        // The item is looked up before the holder cast, and a null from either step ends the bind
        // without touching the holder.
        val itemData = getItem(position) ?: return
        val heroViewHolder = holder as? HeroCardViewHolder ?: return
        super.onBindViewHolder(heroViewHolder, position)
        val payload = payloads.firstOrNull() as? HeroCardUpdate ?: HeroCardUpdate.Full
        heroViewHolder.bindUpdate(itemData, payload)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        val binding = prefetchViewPool.acquireBinding(
            parent,
            getLayoutIdAt(viewType)
        ) as BigCarouselCardViewLayoutBinding
        val holder = HeroCardViewHolder(
            binding,
            getVariableId(),
            tickerFlow
        )
        // The body click listener is set once per holder at creation, not on every bind.
        holder.setItemClickListener(itemClickListener)
        binding.cta.setCydenoClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setCydenoClickListener

            getItem(position)?.let { series ->
                ZoTvAnalyticsEventHelper().onHighlightWatchNow(series.numericId)
                itemClickListener.onItemClick(
                    series,
                    source = HeroAdapter::class.java.simpleName
                )
            }
        }
        return holder
    }

}
