/*
 * Groups the views that make up one reward card, so code can reach each part by name once the
 * card's layout exists.
 */
package com.velvonix.tictokgame.checkinFeature.views

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport
import com.cydeno.uitoolkit.ui.CydenoTextView

/**
 * Only clParent is fixed; every other view can be reassigned later, and the reward image comes
 * from ivReward or lottieReward, both null unless supplied. Data-class equality and hashing
 * compare these view references.
 */
data class CardViewHolder(
    val clParent: ConstraintLayoutWithDisableSupport,
    var background3DView: View,
    var backgroundView: View,
    var backgroundViewInactive: View,
    var centerBackgroundView: View,
    var tvDayLabel: GradientTextView,
    var ivReward: AppCompatImageView? = null,
    var lottieReward: LottieAnimationView? = null,
    var tvReward: GradientTextView,
    var tvSubReward: GradientTextView,
    var ivLock: AppCompatImageView,
    var ivClaimedTick: AppCompatImageView,
    var ivInfo: AppCompatImageView,
    var tvClaimedLabel: CydenoTextView,
    var ivLockedChain: AppCompatImageView
)
