/*
 * Lists previously watched series as history rows. onCreateViewHolder lets the base class inflate
 * the item_history layout returned by getLayoutIdAt, then styles each new row once with a gradient
 * border background and a poster clipped to rounded corners. onBindViewHolder fills the title text
 * and image, the episode counts, the poster and up to two genre tags from the series at that
 * position.
 */
package com.cydeno.zoTV.adapter.childAdapters

import android.view.ViewGroup
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.zoTV.BR
import com.cydeno.zoTV.borderGradientUaTaDrawable
import com.cydeno.zoTV.defaultGradientBorderDrawable
import com.cydeno.zoTV.databinding.ItemHistoryBinding
import com.cydeno.zoTV.models.Genre
import com.cydeno.zoTV.models.Series

class HistoryAdapter(listener: BaseRecyclerViewAdapter.ItemClickListener<Series>) :
    BaseRecyclerViewAdapter<Series>(itemClickListener2 = listener) {

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        // When the item is null nothing is assigned, so a recycled row keeps whatever it showed
        // before.
        val data = getItem(position)
        val binding = holder.binding as ItemHistoryBinding
        binding.apply {
            data?.apply {
                titleText.text = title
                ivTitle.loadImage(seriesTitleImageAlt, true)
                // totalEpisodes is formatted into the total-episodes string resource.
                maxEpisodeText.text = com.cydeno.zoTV.R.string.total_episodes
                    .getStringFromHelper(totalEpisodes.toString())
                currentEpisodeText.text = com.cydeno.zoTV.R.string.current_episode
                    .getStringFromHelper(episodeLink?.episodeNumber.toString())
                // getOrNull covers series with fewer than two genres: a missing genre reaches
                // bindGenre as null and its tag view is hidden.
                genres.getOrNull(0).bindGenre(movieGenre1)
                genres.getOrNull(1).bindGenre(movieGenre2)
                moviePoster.loadImage(thumbnail)


            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        // Styling is applied here rather than in onBindViewHolder, so it runs once per created
        // holder instead of on every rebind.
        val super1 = super.onCreateViewHolder(parent, viewType)
        val binding = super1.binding as ItemHistoryBinding

        binding.apply {
            itemLayout.background = borderGradientUaTaDrawable()
            moviePoster.apply {

                // Clipping to the outline makes the poster image follow the curved outline set
                // just below, with the corner_radius dimension as its radius.
                clipToOutline = true
            }
            moviePoster.outlineProvider = CurvedOutlineProvider(
                com.velvonix.tictokgame.core.R.dimen.corner_radius.getDimensionPx()
            )

        }

        return super1
    }

    /**
     * A tag is shown only for a non-null genre with a non-empty tagName; otherwise the view is set
     * gone, so a recycled row never keeps a stale tag.
     */
    private fun Genre?.bindGenre(view: CydenoTextView) {
        view.apply {

            if (this@bindGenre != null && tagName.isNotEmpty()) {
                setVisible()
                text = tagName
                background = defaultGradientBorderDrawable(null, null)

            } else {
                setGone()
            }
        }
    }

    /**
     * Returns the history row layout whatever position is passed.
     */
    override fun getLayoutIdAt(position: Int): Int {
        return com.cydeno.zoTV.R.layout.item_history
    }

    /**
     * Supplies the generated data-binding variable id BR.itemId to the base adapter.
     */
    override fun getVariableId(): Int {
        return BR.itemId
    }
}
