package com.velvonix.tictokgame.spinner.customBinding

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewStubProxy

import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.databinding.HighEndSpinnerDialogFragmentBinding
import com.velvonix.tictokgame.databinding.SpinnerNoContentViewBinding
import com.velvonix.tictokgame.spinner.RewardView
import com.velvonix.tictokgame.spinner.SpinnerStreakRewardAnimation
import com.velvonix.tictokgame.spinner.SpinnerView
import com.velvonix.tictokgame.spinner.StreakView
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerDrawable
import com.cydeno.uitoolkit.ui.CydenoButton

/**
 * Adapts HighEndSpinnerDialogFragmentBinding to SpinnerSharedBindingWrapper, so shared spinner
 * code can drive this layout the same way as the low-end one. Every view is read once, at
 * construction. The wrapper therefore stays tied to the binding it was built with, and a
 * re-inflated binding needs a new wrapper.
 */
class HighEndSpinnerBindingWrapper(
    binding: HighEndSpinnerDialogFragmentBinding
) : SpinnerSharedBindingWrapper {
    override val root: View = binding.root
    override val backgroundGradient: View = binding.vBackgroundGradient
    override val ghostViewFrame: FrameLayout = binding.ghostViewFrame
    override val mainContainer: ConstraintLayout = binding.mainContainer
    override val rewardBackground: AppCompatImageView = binding.vRewardBg
    override val spinnerStageLightView: AppCompatImageView = binding.spinnerStageLightView
    override val spinnerStageView: AppCompatImageView = binding.spinnerStageView
    override val rewardTitle: GradientTextView = binding.rewardTitle
    override val rewardDescription: AppCompatTextView = binding.rewardDescription
    override val rewardView: RewardView = binding.rewardView
    override val streakView: StreakView = binding.streakView
    override val streakReward: SpinnerStreakRewardAnimation = binding.streakReward
    override val screenDisabledOverlay: View = binding.screenDisabledOverlay
    override val totalRewardContainer: LinearLayoutCompat = binding.totalRewardContainer
    override val totalRewardIcon: AppCompatImageView = binding.ivTotalRewardIcon
    override val totalRewardAmount: GradientTextView = binding.tvTotalRewardAmt
    override val totalRewardLabel: GradientTextView = binding.tvTotalRewardLabel
    override val totalRewardInfoIcon: AppCompatImageView = binding.ivTotalRewardInfo
    override val spinnerCta: CydenoButton = binding.spinnerCta
    override val lockDeeplinkText: AppCompatTextView = binding.tvLockDeeplinkText
    override val lockDeeplinkBackground: View = binding.vLockDeeplinkBg
    override val closeIcon: AppCompatImageView = binding.ivClose
    override val centerViewContainer: FrameLayout = binding.centerViewContainer
    override val mainSpinnerView: SpinnerView = binding.mainSpinnerView
    override val bubblePrimaryIcon: AppCompatImageView = binding.ivBubblePrimary
    override val bubbleSecondaryIcon: AppCompatImageView = binding.ivBubbleSecondary
    override val noContentView: SpinnerNoContentViewBinding = binding.noContentView
    /**
     * This is a stub proxy, not a view. Its content exists only after the stub is inflated, so
     * check isInflated before reaching into it.
     */
    override val additionalRewards: ViewStubProxy = binding.additionalRewards
    override val loyaltyBackgroundIcon: AppCompatImageView = binding.ivBackgroundLoyaltyView

    /**
     * The members below exist only on this class, so callers must hold the concrete type. The same
     * ids are plain image views in the low-end layout.
     */
    val spinnerTitle: LottieAnimationView = binding.tvSpinnerTitle
    val lottieCard: LottieAnimationView = binding.lottieCard
    val backgroundAnimation: LottieAnimationView = binding.ivBackground
    val spinnerVariableAnimation: LottieAnimationView = binding.spinnerVariableLottie
    val bottomThemedAnimation: LottieAnimationView = binding.bottomThemedLottie
    /**
     * The binding exposes this field as a ShapeShimmerDrawable, so it is kept with that type
     * rather than as a View.
     */
    val spinnerCtaShimmer: ShapeShimmerDrawable = binding.spinnerCtaShimmer
    val rippleLayerAnimation: LottieAnimationView = binding.rippleLayerLottie
    val flyAnimation: LottieAnimationView = binding.lottieFly
    val portalAnimation: LottieAnimationView = binding.lottiePortal
}
