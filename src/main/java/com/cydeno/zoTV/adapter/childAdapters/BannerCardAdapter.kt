/*
 * Shows banner series cards in a looping list built on BaseInfiniteScrollAdapter, with a rectangle
 * page indicator supplied to the base class. DiffUtil change payloads come from each model's
 * diffPayload, and onBindViewHolder turns the first payload into a BannerCardUpdate.
 * BannerCardViewHolder then writes only the fields listed in that update onto the banner card
 * view. Every position uses one layout, and holders are inflated directly rather than taken from
 * the prefetch pool.
 */
package com.cydeno.zoTV.adapter.childAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.dpToPx
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.BannerCardItemLayoutBinding
import com.cydeno.zoTV.models.BannerCardUpdate
import com.cydeno.zoTV.models.BannerSeriesCardUIModel
import com.cydeno.zoTV.utils.RectangleIndicatorDecoration

/**
 * Infinite-scroll adapter for banner cards.
 */
internal class BannerCardAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: InternalZoTVListAdapter.ZoTVItemClickListener,
) : BaseInfiniteScrollAdapter<BannerSeriesCardUIModel>(parentPrefetchViewPool, listener) {
    /**
     * The offset is negative, converted from -8dp to whole pixels, so the indicator is drawn 8dp
     * in the opposite direction from a positive offset.
     */
    private val indicatorDecoration = RectangleIndicatorDecoration(verticalOffset = -8f.dpToPx().toInt())

    override fun getIndicatorDecoration(): RectangleIndicatorDecoration = indicatorDecoration

    /**
     * The payload built here is what arrives in onBindViewHolder's payloads list when an item
     * changes in place.
     */
    override fun getChangePayload(
        oldItem: BannerSeriesCardUIModel,
        newItem: BannerSeriesCardUIModel
    ): Any? = oldItem.diffPayload(newItem)

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: List<Any>
    ) {
        // Positions with no item, and holders of another type, are skipped without binding
        // anything.
        val data = getItem(position) ?: return
        if (holder !is BannerCardViewHolder) return
        // The base two-argument bind runs first, before the chosen fields are applied on top of
        // it.
        super.onBindViewHolder(holder, position)
        // Only the first payload is read; an empty list or a payload of another type means a full
        // update. For example, a change that only alters views should rewrite just the views tag.
        val update = payloads.firstOrNull() as? BannerCardUpdate ?: BannerCardUpdate.Full
        holder.bindData(data, update)
    }

    /**
     * The layout resource id doubles as the single view type for every position.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.banner_card_item_layout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val binding = BannerCardItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BannerCardViewHolder(binding, getVariableId())
    }

    /**
     * Binds the fields named by a [BannerCardUpdate] onto the banner card view.
     */
    class BannerCardViewHolder(
        private val binding350: BannerCardItemLayoutBinding,
        variableId: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<BannerSeriesCardUIModel>(binding350, variableId) {
        /**
         * Each field is written only if the update names it, so fields left out keep their current
         * values on the recycled view.
         */
        fun bindData(data: BannerSeriesCardUIModel, update: BannerCardUpdate) {
            val fields = update.fields
            if (BannerCardUpdate.Field.THUMBNAIL in fields) {
                // The thumbnail is set from data.label and the title image from data.summary.
                binding350.bannerCard.setBannerThumbnail(data.label)
            }
            if (BannerCardUpdate.Field.TITLE_IMAGE in fields) {
                binding350.bannerCard.setBannerTitleImage(data.summary)
            }
            if (BannerCardUpdate.Field.VIEWS in fields) {
                binding350.bannerCard.setBannerViewsTag(data.views)
            }
            if (BannerCardUpdate.Field.GENRES in fields) {
                binding350.bannerCard.setBannerGenreTags(data.genres)
            }
            if (BannerCardUpdate.Field.CTA_TEXT in fields) {
                binding350.bannerCard.setBannerCtaText(data.ctaText)
            }
        }
    }
}
