/*
 * Renders a square hero card with thumbnail and title images, up to two genre tags, a view-count
 * tag and a top-right tag. applyUpdate redraws only the fields named in the update's
 * updatedFields, each through its own private setter. bindImages loads the two images and hides
 * every tag view. The thumbnail outline is curved once, when the holder is created.
 */
package com.cydeno.zoTV.viewHolder

import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.applyCurvedOutline
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.getColorCompat as getColor
import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.R
import com.cydeno.zoTV.compoundViews.TagCompoundView
import com.cydeno.zoTV.compoundViews.ViewCountCompoundView
import com.cydeno.zoTV.databinding.ItemSquareHeroCardBinding
import com.cydeno.zoTV.models.GenreUIModel
import com.cydeno.zoTV.models.SquareHeroCardUpdate
import com.cydeno.zoTV.models.SquareHeroSeriesCardUIModel
import com.cydeno.zoTV.models.TagData

/**
 * ViewHolder for the square hero card layout
 */
class SquareHeroCardViewHolder(
    private val binding: ItemSquareHeroCardBinding,
    private val position: Int
) : BaseRecyclerViewAdapter.ViewHolder<SquareHeroSeriesCardUIModel>(binding, position) {

    init {
        applyCurvedOutline(binding.ivThumbnail)
    }

    /**
     * Each field is checked independently, so an update naming several fields runs several setters
     * in this order, and an empty set changes nothing. The thumbnail URL comes from data.label and
     * the title image from data.summary.
     */
    fun applyUpdate(data: SquareHeroSeriesCardUIModel, update: SquareHeroCardUpdate) {
        if (SquareHeroCardUpdate.Field.THUMBNAIL in update.updatedFields) setThumbnail(data.label)
        if (SquareHeroCardUpdate.Field.TITLE_IMAGE in update.updatedFields) setTitleImage(data.summary)
        if (SquareHeroCardUpdate.Field.GENRES in update.updatedFields) setGenres(data.genres)
        if (SquareHeroCardUpdate.Field.VIEWS in update.updatedFields) setViews(data.views)
        if (SquareHeroCardUpdate.Field.TAGS in update.updatedFields) setTags(data.tags?.topRightTag)
    }

    /**
     * Leaves the card with only its images; the tags stay hidden until an applyUpdate names
     * GENRES, VIEWS or TAGS.
     */
    fun bindImages(thumbnail: String, titleImage: String) {
        setThumbnail(thumbnail)
        setTitleImage(titleImage)
        binding.tagGenre2.setGone()
        binding.tagGenre1.setGone()
        binding.tagViewCount.setGone()
        binding.tags.setGone()
    }

    private fun setThumbnail(url: String) {
        binding.ivThumbnail.loadImage(url)
    }

    private fun setTitleImage(url: String) {
        binding.ivTitle.loadImage(url)
    }

    /**
     * ViewCountCompoundView.isValidCount decides visibility; any count it rejects hides the tag
     * instead of showing it.
     */
    private fun setViews(views: String) {
        if (ViewCountCompoundView.isValidCount(views)) {
            setViewCountTag(binding.tagViewCount, views)
        } else {
            binding.tagViewCount.setGone()
        }
    }

    private fun setViewCountTag(
        tagView: TagCompoundView,
        viewCount: String
    ) {
        tagView.setVisible()
        // Both background colour entries are the same tag_content colour, and the icon URL is
        // built from the ion_eye.png drawable path.
        tagView.bindTag(
            TagData(
                title = viewCount,
                icon = buildAppDrawableUrl("no_land_support/ion_eye.png"),
                textColor = R.color.tag_title.getFormattedText(),
                backgroundColor = arrayListOf(R.color.tag_content.getFormattedText(), R.color.tag_content.getFormattedText()),
            )
        )
    }

    /**
     * Both genre views are hidden first so that a shorter list than before leaves no stale tag.
     * Only indices 0 and 1 are drawn: three genres show the first two, one genre shows only
     * tagGenre1, and an empty list shows none.
     */
    private fun setGenres(genres: List<GenreUIModel>) {
        binding.tagGenre1.setGone()
        binding.tagGenre2.setGone()
        genres.forEachIndexed { i, genre ->
            when (i) {
                0 -> setGenreTag(binding.tagGenre1, genre.tagName)
                1 -> setGenreTag(binding.tagGenre2, genre.tagName)
            }
        }
    }

    /**
     * Same styling as the view-count tag, but with no icon.
     */
    private fun setGenreTag(tagView: TagCompoundView, genre: String) {
        tagView.setVisible()
        tagView.bindTag(
            TagData(
                title = genre,
                icon = null,
                textColor = R.color.tag_title.getFormattedText(),
                backgroundColor = arrayListOf(R.color.tag_content.getFormattedText(), R.color.tag_content.getFormattedText()),
            )
        )
    }

    /**
     * A null top-right tag hides the view; otherwise the tag data is bound as given.
     */
    private fun setTags(tagData: TagData?) {
        if (tagData != null) {
            binding.tags.setVisible()
            binding.tags.bindTag(tagData)
        } else {
            binding.tags.setGone()
        }
    }
}
