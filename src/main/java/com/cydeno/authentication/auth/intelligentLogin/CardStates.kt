package com.cydeno.authentication.auth.intelligentLogin

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import com.cydeno.authentication.auth.AuthShapeDrawable
import com.cydeno.uitoolkit.R

/**
 * A possible state of the Login Card
 *
 * @property cardBackgroundDrawable [Drawable] for the background of the entire card
 * @property rewardsBackgroundDrawable [Drawable] for the background for the rewards circle
 * @property rewardsTextColor [ColorRes] for the color of the text inside the rewards circle
 * @property playGiftLottieAnimation [Boolean] informs whether the gift animation should be played
 */
enum class CardStates(
    val cardBackgroundDrawable: Drawable,
    val rewardsBackgroundDrawable: Drawable,
    @ColorRes val rewardsTextColor: Int,
    val playGiftLottieAnimation: Boolean,
) {
    /**
     * The state of the card when currently selected
     */
    CardSelected(
        cardBackgroundDrawable = getSelectedBackground(),
        rewardsBackgroundDrawable = AuthShapeDrawable.SelectedRewardDrawable().background,
        rewardsTextColor = R.color.ec,
        playGiftLottieAnimation = true,
    ),

    /**
     * The state of the card when currently unselected
     */
    CardUnselected(
        cardBackgroundDrawable = AuthShapeDrawable.UnSelectedIntelligentCardDrawable().background,
        rewardsBackgroundDrawable = AuthShapeDrawable.UnSelectedRewardDrawable().background,
        rewardsTextColor = R.color.ha,
        playGiftLottieAnimation = false,
    ),
}
