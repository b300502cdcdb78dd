/*
 * Extension functions that bind a StandardSeriesCardUIModel onto ItemZotvCardBinding.
 * bindStandardCard does the full bind, and StandardCardViewHolder also calls bindTags, bindGenres
 * and bindViewCountTag on their own for partial updates. Each helper shows or hides its view on
 * every call, so a rebind never leaves an earlier card's tag visible.
 */
@file:JvmName("StandardCardViewHolderKt")

package com.cydeno.zoTV.viewHolder

import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.zoTV.compoundViews.TagIconDimensions
import com.cydeno.zoTV.databinding.ItemZotvCardBinding
import com.cydeno.zoTV.models.GenreUIModel
import com.cydeno.zoTV.models.SeriesTagsUIModel
import com.cydeno.zoTV.models.StandardSeriesCardUIModel
import com.cydeno.zoTV.models.TagData
import com.cydeno.zoTV.utils.createTagData
import com.cydeno.zoTV.utils.playLottieIfNeeded

/**
 * Updates the UI with the provided data
 */
fun ItemZotvCardBinding.bindStandardCard(data: StandardSeriesCardUIModel) {
    ivThumbnail.loadImage(url = data.label)
    ivThumbnailTitle.loadImage(imageUrl = data.summary, isGradientAppliedOnTheImage = true)

    bindViewCountTag(data.tags.bottomTag, data.views)
    topCardLottie.playLottieIfNeeded(
        ivThumbnail.context,
        data.tags.topRightTag?.showLottie
    )
    bindTags(data.tags)
    tvTitle.text = data.titleText
    bindGenres(data.genres)
}

/**
 * Binds the tags to the UI
 */
fun ItemZotvCardBinding.bindTags(tags: SeriesTagsUIModel) {
    // The top tag is shown only when it has a non-empty title; a null tag, a null title or an
    // empty title hides it. The !! relies on this check having passed.
    if (tags.topRightTag?.title?.isNotEmpty() == true) {
        topTag.setVisible()
        topTag.bindTag(tagData = tags.topRightTag!!)
    } else {
        topTag.setGone()
    }

    // A null language tag hides tag2View; otherwise the tag is built from its title and icon, with
    // icon dimensions of 11 and 10.
    tags.languageTag?.let { languageTag ->
        tag2View.setVisible()
        tag2View.bindTag(
            tagData = createTagData(tag = languageTag.title, leadingIcon = languageTag.icon),
            tagIconDimensions = TagIconDimensions(11f, 10f)
        )
    } ?: tag2View.setGone()
}

/**
 * Binds the genres to the UI
 */
fun ItemZotvCardBinding.bindGenres(genres: List<GenreUIModel>) {
    // Only the first genre is shown here, while the square hero card shows up to two.
    if (genres.isNotEmpty()) {
        tag1View.setVisible()
        tag1View.bindTag(tagData = createTagData(tag = genres[0].tagName, leadingIcon = null))
    } else {
        tag1View.setGone()
    }
}

/**
 * Shows the view count only when no bottom tag is set
 */
fun ItemZotvCardBinding.bindViewCountTag(data: TagData?, views: String) {
    // The bottom tag and the view count are exclusive. With data null and views "1.2K", the count
    // is shown; any bottom tag hides it. The bottom tag itself is not drawn here.
    if (data == null) {
        viewCountTag.setVisible()
        viewCountTag.setViewCount(views)
    } else {
        viewCountTag.setGone()
    }
}
