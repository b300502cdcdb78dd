/*
 * Displays the standard series card and applies partial updates to it. init curves the thumbnail,
 * sets a shared gradient background and loads the originals Lottie animation. applyUpdate then
 * calls one public setter per field listed in updatedFields. Most setters delegate to the
 * ItemZotvCardBinding extensions that bindStandardCard also uses, so partial and full binds draw
 * tags the same way.
 */
package com.cydeno.zoTV.viewHolder

import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.applyCurvedOutline
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.cydeno.zoTV.accentCorneredGradientAlt
import com.cydeno.zoTV.databinding.ItemZotvCardBinding
import com.cydeno.zoTV.models.GenreUIModel
import com.cydeno.zoTV.models.SeriesTagsUIModel
import com.cydeno.zoTV.models.StandardCardUpdate
import com.cydeno.zoTV.models.StandardSeriesCardUIModel
import com.cydeno.zoTV.models.TagData
import com.cydeno.zoTV.utils.playLottieIfNeeded

/**
 * ViewHolder for the standard card layout
 */
class StandardCardViewHolder(
    private val binding: ItemZotvCardBinding,
    private val position: Int
) : BaseRecyclerViewAdapter.ViewHolder<StandardSeriesCardUIModel>(binding, position) {

    companion object {
        /**
         * by lazy creates the drawable once, on first access, and the same instance is then
         * assigned to every holder's bottomView.
         */
        val backgroundDrawable: GradientDrawable by lazy {
            createBackgroundDrawable()
        }

        private fun createBackgroundDrawable(): GradientDrawable {
            return accentCorneredGradientAlt()
        }
    }

    init {
        applyCurvedOutline(binding.ivThumbnail)
        binding.bottomView.background = backgroundDrawable
        // Loads the animation URL once per holder; whether it plays is decided later by
        // setLottieEnabled.
        binding.topCardLottie.loadLottieUrl(LottieHelper.LottieDetails.ORIGINALS_LOTTIE.url)
    }

    /**
     * Checks are independent, so fields apply in this order. VIEWS passes the bottom tag along
     * because a present bottom tag hides the view count, and LOTTIE passes null when there is no
     * top-right tag.
     */
    fun applyUpdate(data: StandardSeriesCardUIModel, update: StandardCardUpdate) {
        if (StandardCardUpdate.Field.THUMBNAIL in update.updatedFields) setThumbnail(data.label)
        if (StandardCardUpdate.Field.TITLE_IMAGE in update.updatedFields) setTitleImage(data.summary)
        if (StandardCardUpdate.Field.SERIES_TITLE in update.updatedFields) setTitle(data.titleText)
        if (StandardCardUpdate.Field.VIEWS in update.updatedFields) setViews(data.tags.bottomTag, data.views)
        if (StandardCardUpdate.Field.GENRES in update.updatedFields) setGenres(data.genres)
        if (StandardCardUpdate.Field.TAGS in update.updatedFields) setTags(data.tags)
        if (StandardCardUpdate.Field.LOTTIE in update.updatedFields) setLottieEnabled(data.tags.topRightTag?.showLottie)
    }

    fun setThumbnail(thumbnail: String) {
        binding.ivThumbnail.loadImage(thumbnail)
    }

    fun setTitleImage(s: String?) {
        // Unlike setThumbnail, this setter accepts a null URL and loads with the gradient flag
        // set.
        binding.ivThumbnailTitle.loadImage(s, isGradientAppliedOnTheImage = true)
    }

    fun setLottieEnabled(showLottie: Boolean?) {
        binding.topCardLottie.playLottieIfNeeded(binding.ivThumbnail.context, showLottie)
    }

    fun setTags(tags: SeriesTagsUIModel) {
        binding.bindTags(tags)
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }


    fun setViews(data: TagData?, views: String) {
        binding.bindViewCountTag(data, views)
    }

    fun setGenres(genres: List<GenreUIModel>) {
        binding.bindGenres(genres)
    }
}
