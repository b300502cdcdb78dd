/*
 * Extension functions that write a coming-soon card's fields onto its generated binding. bindAll
 * calls every field binder, and ComingSoonAdapter calls the individual binders for payload
 * updates. Tags, genres, date and end diamond switch between visible and gone based on the data
 * given.
 */
package com.cydeno.zoTV.adapter.childAdapters

import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.CydenoDateFormat
import com.cydeno.zoTV.databinding.ItemComingSoonCardBinding
import com.cydeno.zoTV.models.ComingSoonSeriesCardUIModel
import com.cydeno.zoTV.models.GenreUIModel
import com.cydeno.zoTV.models.TagData
import com.cydeno.zoTV.utils.createTagData
import java.util.Date

/**
 * The plain view count is shown only when there is no view-count tag data; when tag data exists
 * the view-count view is hidden.
 */
internal fun ItemComingSoonCardBinding.bindViewCount(data: TagData?, viewCount: String) {
    if (data == null) {
        viewCountTag.setVisible()
        viewCountTag.setViewCount(viewCount)
    } else {
        viewCountTag.setGone()
    }
}

internal fun ItemComingSoonCardBinding.bindAll(
    data: ComingSoonSeriesCardUIModel,
    showReleaseDate: Boolean,
    showEndDiamond: Boolean
) {
    bindReleaseDate(data.releaseDate, showReleaseDate, showEndDiamond)
    bindThumbnail(data.label)
    bindTitleImage(data.summary)
    bindViewCount(data.tags.viewCountTag, data.views)
    bindTopTag(data.tags.topTag)
    bindTitle(data.titleText)
    bindGenres(data.genres)
}

internal fun ItemComingSoonCardBinding.bindGenres(genres: List<GenreUIModel>) {
    // Only the first genre is shown; an empty list hides the tag view.
    if (genres.isNotEmpty()) {
        tag1View.setVisible()
        tag1View.bindTag(genres[0].tagName.createTagData(null))
    } else {
        tag1View.setGone()
    }
}

internal fun ItemComingSoonCardBinding.bindReleaseDate(releaseDate: Long, showReleaseDate: Boolean, showEndDiamond: Boolean) {
    if (!showReleaseDate) {
        dateText.setGone()
    } else {
        dateText.setVisible()
        // releaseDate is read as epoch milliseconds and formatted as a month abbreviation and day
        // with a new formatter on each call.
        dateText.text = CydenoDateFormat("MMM dd").formatDate(Date(releaseDate))
    }
    if (showEndDiamond) {
        endDiamond.setVisible()
    } else {
        endDiamond.setGone()
    }
}

internal fun ItemComingSoonCardBinding.bindTitle(title: String) {
    tvTitle.text = title
}

internal fun ItemComingSoonCardBinding.bindThumbnail(thumbnail: String) {
    ivThumbnail.loadImage(thumbnail)
}

internal fun ItemComingSoonCardBinding.bindTitleImage(titleImageUrl: String) {
    ivThumbnailTitle.loadImage(titleImageUrl, true)
}

internal fun ItemComingSoonCardBinding.bindTopTag(data: TagData?) {
    // The top tag is shown only when its data is present and its title is non-null and non-empty.
    if (data != null && data.title?.isNotEmpty() == true) {
        topTag.setVisible()
        topTag.bindTag(data)
    } else {
        topTag.setGone()
    }
}
