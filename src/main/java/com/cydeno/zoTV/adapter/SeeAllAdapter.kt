/*
 * Binds series into "see all" cards showing a title, synopsis, title art, up to two genre chips,
 * an episode count with an icon, a poster and a view count. Styling that does not change per item,
 * such as backgrounds and the poster's rounded clipping, is set once in onCreateViewHolder.
 * onBindViewHolder fills in only the per-series content. Clicks go to the listener passed to the
 * base adapter.
 */
package com.cydeno.zoTV.adapter

import android.view.ViewGroup
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.binding
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.visible
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.zoTV.BR
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.ItemSeeAllBinding
import com.cydeno.zoTV.models.Genre
import com.cydeno.zoTV.models.Series
import com.cydeno.zoTV.borderGradientUaTaDrawable
import com.cydeno.zoTV.defaultGradientBorderDrawable
import com.cydeno.zoTV.roundedSolidFcDrawable

class SeeAllAdapter(listener: BaseRecyclerViewAdapter.ItemClickListener<Series>) :
    BaseRecyclerViewAdapter<Series>(itemClickListener2 = listener) {

    private fun bindGenre(genre: Genre?, view: CydenoTextView) {
        // A missing genre, or one with an empty tag name, hides the chip, so a series with one
        // genre shows only movieGenre1.
        if (genre == null || genre.tagName.isEmpty()) {
            view.gone()
        } else {
            view.visible()
            view.text = genre.tagName
            // A new border drawable is created on each bind, with both arguments null.
            view.background = defaultGradientBorderDrawable(null, null)
        }
    }

    override fun getVariableId(): Int = BR.item

    override fun getLayoutIdAt(position: Int): Int = R.layout.item_see_all

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        val series = getItem(position)
        val binding = holder.binding as ItemSeeAllBinding
        // A null item leaves every view as it was.
        if (series != null) {
            binding.movieTitle.text = series.title
            binding.movieAbout.text = series.synopsisText
            binding.ivTitle.loadImage(series.seriesTitleImageAlt)
            // getOrNull keeps series with fewer than two genres from throwing.
            bindGenre(series.genres.getOrNull(0), binding.movieGenre1)
            bindGenre(series.genres.getOrNull(1), binding.movieGenre2)
            binding.movieEpisodes.text =
                getStringFromHelper(R.string.episodes_count, series.totalEpisodes.toString())
            // A null result from buildAppDrawableUrl becomes an empty string before loading.
            val episodeUrl = "no_land_support/ic_series_list.png".buildAppDrawableUrl() ?: ""
            // The icon is loaded at 16 by 16 and placed as the left compound drawable of the
            // episode text once it is ready.
            loadImageDrawable(
                episodeUrl,
                16f,
                16f,
                (holder.binding as ItemSeeAllBinding).movieEpisodes
            ) {
                binding.movieEpisodes.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }
            binding.moviePoster.loadImage(series.thumbnail)
            binding.viewCountView.setViewCount(series.views)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        val holder = super.onCreateViewHolder(parent, position)
        val binding = holder.binding as ItemSeeAllBinding
        binding.itemLayout.background = borderGradientUaTaDrawable()
        binding.movieEpisodes.background = roundedSolidFcDrawable()
        // Poster corners are clipped to an outline built from poster_corner_radius, set once per
        // holder.
        binding.moviePoster.clipToOutline = true
        binding.moviePoster.outlineProvider =
            CurvedOutlineProvider(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.poster_corner_radius))
        return holder
    }
}
