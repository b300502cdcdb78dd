/*
 * Binds a Series into a recommendation card and exposes the card's views to video-card playback
 * code through the VideoCardViewHolder contract. bindSeries stores the series in currentSeries,
 * and every getter that returns series data reads that field, so those getters return null until
 * the first bind. Images load into the poster and title views, the poster gets rounded corners,
 * and a click on the root forwards the bound series to the listener.
 */
package com.cydeno.zoTV.viewHolder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvonix.tictokgame.PromoLink
import com.velvonix.tictokgame.VideoCardViewHolder
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.cydeno.zoTV.databinding.ItemRecommendationCardBinding
import com.cydeno.zoTV.models.Series

internal class RecommendationAndEarlyBirdViewHolder(
    private val binding: ItemRecommendationCardBinding,
    private val position: Int,
    private val listener: BaseRecyclerViewAdapter.ItemClickListener<Series>
) : BaseRecyclerViewAdapter.ViewHolder<Series>(binding, position), VideoCardViewHolder {

    /**
     * Last series passed to bindSeries; null before the first bind and replaced on each rebind
     * when the holder is recycled.
     */
    private var currentSeries: Series? = null

    override fun getBadgeCount(): Int? = currentSeries?.seriesId

    override fun getTitle(): String? = currentSeries?.lastSelectedLanguageCode

    /**
     * Reads bindingAdapterPosition at call time, unlike the constructor position, which is fixed
     * when the holder is created.
     */
    val cardPosition: Int
        get() = bindingAdapterPosition

    /**
     * The view getters map contract roles onto binding views exactly as the code names them: for
     * example, getThumbnail returns the mute button and getRootView returns the poster, not
     * binding.root.
     */
    override fun getActionViews(): List<View> = listOf(binding.ivSeriesPoster)

    override fun getThumbnail(): ImageView = binding.muteButton

    override fun getOverlayView(): View = binding.ivTitle

    fun bindSeries(data: Series) {
        currentSeries = data
        // currentSeries is already updated when the base bind runs.
        super.bind(data)
        binding.ivSeriesPoster.loadImage(url = data.thumbnail)
        binding.ivTitle.loadImage(url = data.seriesTitleImage)
        // Clipping must be enabled for the outline provider set next to round the poster; the
        // radius is the card_corner_radius dimension in pixels.
        binding.ivSeriesPoster.clipToOutline = true
        binding.ivSeriesPoster.outlineProvider = CurvedOutlineProvider(getDimensionPx(R.dimen.card_corner_radius))
        // The lambda captures data, so a recycled holder reports the new series only after it is
        // rebound.
        binding.root.setCydenoClickListener { listener.onItemClick(data) }
    }

    override fun getPromoLink(): PromoLink? = currentSeries?.promoLink

    override fun getContainer(): FrameLayout = binding.videoContainer

    override fun getRootView(): View = binding.ivSeriesPoster

    override fun getTagViews(): List<View> = listOf(binding.videoContainer, binding.muteButton)
}
