/*
 * Builds a banner card as a ConstraintLayout that inflates its own binding and fills it from a
 * BannerSeriesCardUIModel. setData sends the model to one setter per part: the thumbnail and title
 * images, the CTA text, a view-count tag in tag1 and up to two genre tags in tag2 and tag3. Each
 * tag setter sets visibility on every call, so a reused view does not keep tags from earlier data.
 */
package com.cydeno.zoTV.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.bindImage
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.R
import com.cydeno.zoTV.compoundViews.TagCompoundView
import com.cydeno.zoTV.compoundViews.ViewCountCompoundView
import com.cydeno.zoTV.databinding.LayoutBannerCardViewBinding
import com.cydeno.zoTV.models.BannerSeriesCardUIModel
import com.cydeno.zoTV.models.GenreUIModel
import com.cydeno.zoTV.models.TagData

class BannerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * The binding attaches to this view on inflate (attachToRoot true), so the layout's views
     * become children of the card, and it is public so callers can reach them directly.
     */
    val bannerBinding = LayoutBannerCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBannerCtaText(ctaText: String?) {
        bannerBinding.cta.text = ctaText
    }

    // Only the first two genres get a tag; the rest are ignored
    fun setBannerGenreTags(genres: List<GenreUIModel>) = with(bannerBinding) {
        // Both tags are hidden first, so rebinding with fewer genres, say one after three, leaves
        // no stale tag3; an empty list leaves both hidden.
        tag2.setGone()
        tag3.setGone()
        genres.forEachIndexed { idx, genre ->
            when (idx) {
                0 -> {
                    tag2.setVisible()
                    tag2.bindTag(
                        TagData(
                            title = genres[0].tagName,
                            backgroundColor = arrayListOf(
                                R.color.kc.getFormattedText(),
                                R.color.kc.getFormattedText()
                            )
                        )
                    )
                }

                1 -> {
                    tag3.setVisible()
                    tag3.bindTag(
                        TagData(
                            title = genres[1].tagName,
                            backgroundColor = arrayListOf(
                                R.color.kc.getFormattedText(),
                                R.color.kc.getFormattedText()
                            )
                        )
                    )
                }
            }
        }
    }

    fun setBannerThumbnail(thumbnail: String) = with(bannerBinding) {
        ivThumbnail.bindImage(thumbnail)
        ivThumbnail.clipToOutline = true
        // With clipToOutline set, the curved outline, sized from a dimension resource, clips the
        // image corners; without it the outline would only shape shadows.
        ivThumbnail.outlineProvider =
            CurvedOutlineProvider(com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx())
    }

    fun setBannerTitleImage(titleImageUrl: String) {
        bannerBinding.ivTitle.bindImage(titleImageUrl)
    }

    fun setBannerViewsTag(views: String) = with(bannerBinding) {
        // tag1 is shown only when isValidCount accepts the string; otherwise it is hidden, so an
        // invalid count never leaves an old value on screen.
        if (ViewCountCompoundView.isValidCount(views)) {
            tag1.setVisible()
            tag1.bindTag(
                TagData(
                    title = views,
                    icon = buildAppDrawableUrl("no_land_support/ion_eye.png"),
                    backgroundColor = arrayListOf(
                        R.color.kc.getFormattedText(),
                        R.color.kc.getFormattedText()
                    )
                )
            )
        } else {
            tag1.setGone()
        }
    }

    fun setData(data: BannerSeriesCardUIModel) {
        // label feeds the thumbnail and summary feeds the title image; the calls touch separate
        // views, so their order does not change the result.
        setBannerThumbnail(data.label)
        setBannerTitleImage(data.summary)
        setBannerCtaText(data.ctaText)
        setBannerViewsTag(data.views)
        setBannerGenreTags(data.genres)
    }
}
