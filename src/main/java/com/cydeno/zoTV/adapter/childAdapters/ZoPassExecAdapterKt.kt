/*
 * Extension functions that fill each part of a card binding from its model. There is one function
 * per field group, so the adapter can refresh groups separately, and bindCard runs all six in
 * turn.
 */
package com.cydeno.zoTV.adapter.childAdapters

import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageOrHide
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.zoTV.borderGradientFromColors
import com.cydeno.zoTV.compoundViews.TagIconDimensions
import com.cydeno.zoTV.databinding.ItemZoPassCardBinding
import com.cydeno.zoTV.models.ExecSeriesCardUIModel
import com.cydeno.zoTV.models.GenreUIModel
import com.cydeno.zoTV.models.SeriesTagsUIModel
import com.cydeno.zoTV.utils.createTagData
import com.cydeno.zoTV.utils.playLottieIfNeeded

fun ItemZoPassCardBinding.bindThumbnail(thumbnail: String) {
    ivThumbnail.loadImage(thumbnail)
}

fun ItemZoPassCardBinding.bindSeriesTitle(seriesTitle: String) {
    titleText.text = seriesTitle
}

fun ItemZoPassCardBinding.bindTitleImage(titleImageUrl: String) {
    ivThumbnailTitle.loadImage(titleImageUrl,true)
}

fun ItemZoPassCardBinding.bindViews(views: String) {
    viewCountView.setViewCount(views)
}

fun ItemZoPassCardBinding.bindGenres(genres: List<GenreUIModel>) {
    // Only the first genre is shown, as a tag with no icon. With no genres, the tag view is set
    // gone.
    if (genres.isNotEmpty()) {
        tag1View.setVisible()
        tag1View.bindTag(
            tagData = genres[0].tagName.createTagData(null),
        )
    } else {
        tag1View.setGone()
    }
}

fun ItemZoPassCardBinding.bindTags(tags: SeriesTagsUIModel) {
    // A missing top-right tag passes null as the Lottie flag.
    topCardLottie.playLottieIfNeeded(topCardLottie.context, tags.topRightTag?.showLottie)
    zoPrimeTag.loadImageOrHide(tags.bottomLeftTag?.icon)
    // Without border colors, an empty array is passed to build the border.
    goldenBorderView.background = borderGradientFromColors(tags.bottomLeftTag?.borderGradientColors ?: intArrayOf())

    // The language tag shows its title and icon at a fixed 11 by 10 icon size, and its view is
    // gone when there is no language tag.
    if (tags.languageTag == null) {
        tag2View.setGone()
    } else {
        tag2View.setVisible()
        tag2View.bindTag(
            tagData = tags.languageTag.title.createTagData(tags.languageTag.icon),
            tagIconDimensions = TagIconDimensions(
                width = 11f,
                height = 10f
            )
        )
    }

}

fun ItemZoPassCardBinding.bindCard(data: ExecSeriesCardUIModel) {
    // The order matches the field checks in the holder's partial bind: the thumbnail comes from
    // label and the title image from summary.
    bindThumbnail(data.label)
    bindTitleImage(data.summary)
    bindSeriesTitle(data.titleText)
    bindViews(data.views)
    bindGenres(data.genres)
    bindTags(data.tags)
}
