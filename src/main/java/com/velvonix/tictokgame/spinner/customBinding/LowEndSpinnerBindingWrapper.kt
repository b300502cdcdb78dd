/*
 * Adapts the generated binding of the low-end spinner dialog layout to
 * SpinnerSharedBindingWrapper. Each shared name maps to the same binding field the high-end
 * wrapper uses, so code written against the interface runs on either layout. Each reference is
 * captured once at construction and never reassigned. Where the high-end wrapper adds Lottie
 * animation views and a shimmer drawable, this one exposes only plain image views. Code that
 * drives those extras has to handle the two concrete types separately.
 */
package com.velvonix.tictokgame.spinner.customBinding

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewStubProxy

import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.databinding.LowEndSpinnerDialogFragmentBinding
import com.velvonix.tictokgame.databinding.SpinnerNoContentViewBinding
import com.velvonix.tictokgame.spinner.RewardView
import com.velvonix.tictokgame.spinner.SpinnerStreakRewardAnimation
import com.velvonix.tictokgame.spinner.SpinnerView
import com.velvonix.tictokgame.spinner.StreakView
import com.cydeno.uitoolkit.ui.CydenoButton

class LowEndSpinnerBindingWrapper(
    binding: LowEndSpinnerDialogFragmentBinding
) : SpinnerSharedBindingWrapper {
    override val root: View = binding.root
    override val backgroundView: View = binding.vBackgroundGradient
    override val ghostContainer: FrameLayout = binding.ghostViewFrame
    override val contentLayout: ConstraintLayout = binding.mainContainer
    override val headerImage: AppCompatImageView = binding.vRewardBg
    override val stageLight: AppCompatImageView = binding.spinnerStageLightView
    override val stageBase: AppCompatImageView = binding.spinnerStageView
    override val rewardTitle: GradientTextView = binding.rewardTitle
    override val rewardSubtitle: AppCompatTextView = binding.rewardDescription
    override val rewardView: RewardView = binding.rewardView
    override val streakView: StreakView = binding.streakView
    override val streakRewardView: SpinnerStreakRewardAnimation = binding.streakReward
    override val dimOverlay: View = binding.screenDisabledOverlay
    override val pastRewardContainer: LinearLayoutCompat = binding.totalRewardContainer
    override val pastRewardIcon: AppCompatImageView = binding.ivTotalRewardIcon
    override val pastRewardSubtitle: GradientTextView = binding.tvTotalRewardAmt
    override val pastRewardTitle: GradientTextView = binding.tvTotalRewardLabel
    override val pastRewardInfoIcon: AppCompatImageView = binding.ivTotalRewardInfo
    override val ctaButton: CydenoButton = binding.spinnerCta
    override val deeplinkText: AppCompatTextView = binding.tvLockDeeplinkText
    override val deeplinkBanner: View = binding.vLockDeeplinkBg
    override val closeButton: AppCompatImageView = binding.ivClose
    override val spinnerContainer: FrameLayout = binding.centerViewContainer
    override val spinnerView: SpinnerView = binding.mainSpinnerView
    override val rewardGlowLeft: AppCompatImageView = binding.ivBubblePrimary
    override val rewardGlowRight: AppCompatImageView = binding.ivBubbleSecondary
    override val noContentView: SpinnerNoContentViewBinding = binding.noContentView
    override val headerBackground: AppCompatImageView = binding.ivBackgroundLoyaltyView
    /**
     * This comes after headerBackground here, the reverse of the high-end wrapper. The order does
     * not matter, because each initialiser only reads a binding field.
     */
    override val additionRewardStub: ViewStubProxy = binding.additionalRewards

    /**
     * It shares its name with the high-end indicatorView but is an AppCompatImageView, so a caller
     * cannot treat the two as one type without checking which wrapper it has.
     */
    val indicatorView: AppCompatImageView = binding.tvSpinnerTitle
    /**
     * This is likewise a static image here, where the high-end wrapper binds the same field as a
     * LottieAnimationView.
     */
    val backgroundAssetView: AppCompatImageView = binding.ivBackground
    /**
     * This and rewardImage exist only in this wrapper; the high-end wrapper has no matching
     * properties.
     */
    val sunrayImage : AppCompatImageView = binding.sunrayRipple
    val rewardImage : AppCompatImageView = binding.flyReward
}
