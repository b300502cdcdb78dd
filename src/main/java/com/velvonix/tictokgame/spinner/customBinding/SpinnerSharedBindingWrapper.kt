package com.velvonix.tictokgame.spinner.customBinding

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewStubProxy

import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.databinding.SpinnerNoContentViewBinding
import com.velvonix.tictokgame.spinner.RewardView
import com.velvonix.tictokgame.spinner.SpinnerStreakRewardAnimation
import com.velvonix.tictokgame.spinner.SpinnerView
import com.velvonix.tictokgame.spinner.StreakView
import com.cydeno.uitoolkit.ui.CydenoButton

/**
 * Lists the views both spinner layouts must provide, with the same types, so one code path runs on
 * either. Adding a member means adding it to both wrappers and both layouts.
 */
interface SpinnerSharedBindingWrapper {
    val root: View
    val backgroundGradient: View
    val ghostViewFrame: FrameLayout
    val mainContainer: ConstraintLayout
    val rewardBackground: AppCompatImageView
    val spinnerStageLightView: AppCompatImageView
    val spinnerStageView: AppCompatImageView
    val rewardTitle: GradientTextView
    val rewardDescription: AppCompatTextView
    val rewardView: RewardView
    val streakView: StreakView
    val streakReward : SpinnerStreakRewardAnimation
    val screenDisabledOverlay: View

    val totalRewardContainer: LinearLayoutCompat
    val totalRewardIcon: AppCompatImageView
    val totalRewardAmount: GradientTextView
    val totalRewardLabel: GradientTextView
    val totalRewardInfoIcon: AppCompatImageView

    val spinnerCta: CydenoButton
    val lockDeeplinkText: AppCompatTextView
    val lockDeeplinkBackground: View
    val closeIcon: AppCompatImageView

    val centerViewContainer: FrameLayout
    val mainSpinnerView: SpinnerView
    val bubblePrimaryIcon: AppCompatImageView
    val bubbleSecondaryIcon: AppCompatImageView
    /**
     * This is a nested binding for an included layout, not a View. Reach its views through its own
     * fields.
     */
    val noContentView: SpinnerNoContentViewBinding
    val additionalRewards: ViewStubProxy
    val loyaltyBackgroundIcon: AppCompatImageView
}
