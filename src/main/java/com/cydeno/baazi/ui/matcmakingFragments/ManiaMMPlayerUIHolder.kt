package com.cydeno.baazi.ui.matcmakingFragments

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.core.GradientTextView

/**
 * Optional fields depend on card type. Opponent cards set opponentProfileLottieView; the self card
 * sets the two self fields.
 */
data class ManiaMMPlayerUIHolder(
    val playerCardBackgroundImageView: ImageView,
    val opponentProfileLottieView: LottieAnimationView? = null,
    val selfProfileImageView: ImageView? = null,
    val selfPlayerIndicatorImageView: ImageView? = null,
    val playerProfileBorderView: View,
    val playerProfileGlowFrameLayout: FrameLayout,
    var playerNameTextView: GradientTextView,
    val playerMicStateImageView: ImageView,
    val playerMicAnimationLottieView: LottieAnimationView,
    val playerCountryFlagImageView: ImageView,
    val playerStatusIndicatorView: View,
)
