/*
 * Sets the feedback thumbs on a pair of image views from an integer feedback type, choosing
 * visibility, remote image, elevation and background. TWO_THUMBS shows both raised on an ec
 * background. A positive or negative result shows only the matching thumb, flat, on the caller's
 * colour, which defaults to O6. JvmName fixes the class name that Java callers see for this
 * top-level function.
 */
@file:JvmName("TicketCardViewKt")

package com.cydeno.fd_rendavik

import androidx.appcompat.widget.AppCompatImageView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.visible
import com.cydeno.fd_rendavik.ticketList.FeedbackType
import com.cydeno.uitoolkit.R as UiToolkitR
import com.cydeno.rendavik.utils.createCornerRadiusDrawable

internal fun bindThumbsFeedback(
    thumbsUp: AppCompatImageView,
    thumbsDown: AppCompatImageView,
    type: Int,
    color: Int = UiToolkitR.color.O6.getColorCompat()
) {
    // Each visible branch sets elevation and background again, because the same views can be bound
    // many times with different types.
    when (FeedbackType.fromType(type)) {
        FeedbackType.NO_THUMBS -> {
            thumbsUp.gone()
            thumbsDown.gone()
        }

        FeedbackType.TWO_THUMBS -> {
            thumbsUp.visible()
            thumbsDown.visible()
            thumbsUp.setRemoteImageSrc("no_land_support/thumb_up.png")
            thumbsDown.setRemoteImageSrc("no_land_support/thumb_down.png")
            val cornerRadius = 4.0f
            thumbsDown.elevation = R.dimen.Q.getDimensionPx()
            thumbsUp.elevation = R.dimen.Q.getDimensionPx()
            thumbsDown.background = createCornerRadiusDrawable(cornerRadius = cornerRadius, backgroundColor = UiToolkitR.color.ec.getColorCompat())
            thumbsUp.background = createCornerRadiusDrawable(cornerRadius = cornerRadius, backgroundColor = UiToolkitR.color.ec.getColorCompat())
        }

        FeedbackType.POSITIVE_FEEDBACK -> {
            thumbsUp.visible()
            thumbsDown.gone()
            thumbsUp.setRemoteImageSrc("no_land_support/thumb_up_disable.webp")
            // Zero elevation undoes the raised look that an earlier TWO_THUMBS binding may have
            // left on this view.
            thumbsUp.elevation = 0F
            val cornerRadius = 4.0f
            thumbsUp.background = createCornerRadiusDrawable(cornerRadius = cornerRadius, backgroundColor = color)
        }

        FeedbackType.NEGATIVE_FEEDBACK -> {
            thumbsUp.gone()
            thumbsDown.visible()
            thumbsDown.setRemoteImageSrc("no_land_support/thumb_down_disable.webp")
            // As in the positive case, this resets any elevation left by an earlier TWO_THUMBS
            // binding.
            thumbsDown.elevation = 0F
            val cornerRadius = 4.0f
            thumbsDown.background = createCornerRadiusDrawable(cornerRadius = cornerRadius, backgroundColor = color)
        }
    }
}
