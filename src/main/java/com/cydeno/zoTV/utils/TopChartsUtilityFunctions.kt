/*
 * Extension functions that fill a large series card view binding from its UI model. bindCard is
 * the entry point: it loads the thumbnail and title images, then hands each tag slot and the title
 * to its own binder. Each tag binder shows or hides its view depending on whether its data is
 * present, so calling bindCard again on a recycled card fully resets visibility.
 */
package com.cydeno.zoTV.utils

import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.zoTV.compoundViews.TagIconDimensions
import com.cydeno.zoTV.databinding.ItemZotvLargeCardBinding
import com.cydeno.zoTV.models.GenreUIModel
import com.cydeno.zoTV.models.StandardSeriesCardUIModel
import com.cydeno.zoTV.models.TagData

// The view count is only shown when no tag takes its place
fun ItemZotvLargeCardBinding.bindViewCountTag(
    data: TagData?,
    viewCount: String,
) {
    if (data == null) {
        viewCountTag.setVisible()
        viewCountTag.setViewCount(viewCount)
    } else {
        viewCountTag.setGone()
    }
}

fun ItemZotvLargeCardBinding.bindGenreTags(
    genres: List<GenreUIModel>
) {
    // Only the first genre is displayed, without an icon; any further genres in the list are
    // ignored.
    if (genres.isNotEmpty()) {
        tag1View.setVisible()
        tag1View.bindTag(
            createTagData(genres[0].tagName, null)
        )
    } else {
        tag1View.setGone()
    }
}

fun ItemZotvLargeCardBinding.bindTag2(data: TagData?) {
    if (data == null) {
        tag2View.setGone()
    } else {
        tag2View.setVisible()
        // A new tag is built from just the title and icon, so other fields of the incoming data
        // are dropped, and the icon is drawn at a fixed 11 by 10 size.
        tag2View.bindTag(
            createTagData(data.title, data.icon),
            TagIconDimensions(
                width = 11f,
                height = 10f
            )
        )
    }
}

fun ItemZotvLargeCardBinding.bindTitle(title: String) {
    tvTitle.text = title
}

fun ItemZotvLargeCardBinding.bindCard(
    data: StandardSeriesCardUIModel
) {
    ivThumbnail.loadImageWithListener(
        data.label
    )
    ivThumbnailTitle.loadImageWithListener(
        data.summary,
        isDefaultBackGroundImage = true
    )
    bindViewCountTag(
        data.tags.viewCountTag,
        data.views
    )
    bindTopTag(data.tags.topTag)
    bindTag2(data.tags.secondaryTag)
    bindTitle(data.titleText)
    bindGenreTags(data.genres)
}

fun ItemZotvLargeCardBinding.bindTopTag(
    data: TagData?,
) {

    // The Lottie call runs before the visibility check, so it is made even when the top tag ends
    // up hidden; null data passes a null flag.
    topCardLottie.playLottieIfNeeded(
        topCardLottie.context,
        data?.showCydenoLottie
    )

    // Null data, a null title or an empty title all hide the tag; a title of only spaces still
    // counts as non-empty and is shown.
    if (data?.title?.isNotEmpty() == true) {
        topTag.setVisible()
        topTag.bindTag(data)
    } else {
        topTag.setGone()
    }
}
