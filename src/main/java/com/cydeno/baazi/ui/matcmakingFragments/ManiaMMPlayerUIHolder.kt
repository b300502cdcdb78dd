package com.cydeno.baazi.ui.matcmakingFragments

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.core.GradientTextView

/**
 * Optional fields depend on card type. Opponent cards set opponentProfileLottie; the self card
 * sets the two self fields.
 */
data class ManiaMMPlayerUIHolder(
    val playerCardBackgroundImageView: ImageView,
    val opponentProfileLottie: LottieAnimationView? = null,
    val selfProfileImage: ImageView? = null,
    val selfPlayerIndicatorImageView: ImageView? = null,
    val playerProfileBorder: View,
    val playerProfileGlowFrame: FrameLayout,
    var playerNameText: GradientTextView,
    val playerMicStateImage: ImageView,
    val playerMicAnimationLottie: LottieAnimationView,
    val playerCountryFlag: ImageView,
    val playerStatusIndicator: View,
)
