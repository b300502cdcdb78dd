/*
 * Binds a continue-watching series card and refreshes only the parts named in a
 * ContinueWatchingUpdate's fields. The init block gives each holder its own mutable copies of
 * shared drawables. bindUpdate then sends each listed field to a private helper, and each helper
 * writes one view. A Full update also sets the title text and the thumbnail. bindCard is a
 * separate path: it sets the title and both images and hides the episode text and the progress
 * bar.
 */
package com.cydeno.zoTV.viewHolder

import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setCurvedOutline
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.zoTV.R
import com.cydeno.zoTV.layeredProgressDrawable
import com.cydeno.zoTV.roundedSolidRadius4Drawable
import com.cydeno.zoTV.roundedSolidX4Drawable
import com.cydeno.zoTV.databinding.ItemContinueWatchingCardBinding
import com.cydeno.zoTV.models.ContinueWatchingSeriesCardUIModel
import com.cydeno.zoTV.models.ContinueWatchingUpdate

class ContinueWatchingCardViewHolder(
    itemBinding: ItemContinueWatchingCardBinding,
    position: Int,
) :
    BaseRecyclerViewAdapter.ViewHolder<ContinueWatchingSeriesCardUIModel>(itemBinding, position) {

    private val binding: ItemContinueWatchingCardBinding = itemBinding

    /**
     * Root background and thumbnail foreground each get their own copy of the cached gradient, so
     * bounds and callbacks stay per view.
     */
    init {
        with(binding) {
            ivThumbnail.setCurvedOutline()
            // If the cached drawable has no constant state, the shared instance itself is
            // assigned, so every holder would then use that one object.
            root.background = gradientDrawable.constantState?.newDrawable()?.mutate() ?: gradientDrawable
            ivThumbnail.foreground = gradientDrawable.constantState?.newDrawable()?.mutate() ?: gradientDrawable
            // Unlike the other drawables, the progress drawable is assigned as is, without a
            // per-view copy.
            progressBar.progressDrawable = layeredProgressDrawable
            tvEpisodeProgress.background = roundedSolidX4Drawable.constantState?.newDrawable()?.mutate() ?: roundedSolidX4Drawable
        }
    }

    fun bindUpdate(data: ContinueWatchingSeriesCardUIModel, update: ContinueWatchingUpdate) {
        with(binding) {
            val fields = update.fields
            // Each field is checked on its own, so an update whose fields include none of these
            // leaves these views untouched.
            if (com.cydeno.zoTV.models.ContinueWatchingUpdate.Field.TITLE_IMAGE in fields) {
                bindTitleImage(binding, data.summary)
            }
            if (com.cydeno.zoTV.models.ContinueWatchingUpdate.Field.EPISODE_TEXT in fields) {
                // currentEpisode and totalEpisodes fill the parameters named seasonNo and
                // episodeNo, so episode 3 of 10 yields "3/10" formatted into R.string.g.
                bindEpisodeText(
                    binding,
                    data.continueWatching.currentEpisode,
                    data.continueWatching.totalEpisodes
                )
            }
            if (com.cydeno.zoTV.models.ContinueWatchingUpdate.Field.PROGRESS_PERCENTAGE in fields) {
                bindProgress(binding, data.continueWatching.progressPercentage)
            }
            // Only a Full update rewrites the title text and the thumbnail; partial updates never
            // touch them, whatever their fields hold.
            if (update is ContinueWatchingUpdate.Full) {
                seriesTitle.text = data.titleText
                ivThumbnail.loadImageWithListener(data.label, isRotate = true)
            }
        }
    }

    fun bindCard(
        thumbnail: String,
        titleImage: String,
        title: String,
    ) = with(binding) {
        seriesTitle.text = title
        tvEpisodeProgress.setGone()
        progressBar.setGone()
        ivThumbnail.loadImageWithListener(thumbnail, isRotate = true)
        ivThumbnailTitle.loadImageWithListener(titleImage, isRotate = true)
    }

    private fun bindTitleImage(binding: ItemContinueWatchingCardBinding, url: String) {
        with(binding) {
            ivThumbnailTitle.loadImageWithListener(url, isRotate = true)
        }
    }

    private fun bindEpisodeText(
        binding: ItemContinueWatchingCardBinding,
        seasonNo: Int, episodeNo: Int
    ) {
        with(binding) {
            tvEpisodeProgress.text = R.string.g.getStringFromHelper(
                "$seasonNo/$episodeNo"
            )
        }
    }

    private fun bindProgress(binding: ItemContinueWatchingCardBinding, progress: Float) {
        with(binding) {
            // toInt truncates toward zero, so a percentage of 42.9 sets progress to 42.
            progressBar.progress = progress.toInt()
        }
    }

    companion object {
        /**
         * The first access caches whatever roundedSolidRadius4Drawable returns, and all holders
         * copy from that single instance.
         */
        private val backgroundGradientLazy = lazy {
            createBackgroundGradient()
        }
        private val gradientDrawable: GradientDrawable get() = backgroundGradientLazy.value

        private fun createBackgroundGradient() = roundedSolidRadius4Drawable
    }
}
