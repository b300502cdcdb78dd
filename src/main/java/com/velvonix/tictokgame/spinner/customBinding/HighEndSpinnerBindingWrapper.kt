/*
 * Adapts the generated binding of the high-end spinner dialog layout to
 * SpinnerSharedBindingWrapper. Shared spinner code can reach each common view through one
 * interface name, and this class also holds the layout-specific animation views. Every property is
 * read from the binding once, when the wrapper is built, and is then kept as a fixed reference.
 * The binding must therefore already be inflated, and the wrapper is tied to that view hierarchy
 * for as long as it lives. Code that drives the Lottie views, the shimmer or the glow must hold
 * this concrete type, since the interface does not expose them.
 */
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

class HighEndSpinnerBindingWrapper(
    binding: HighEndSpinnerDialogFragmentBinding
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
    /**
     * This is a nested layout binding, not a View, so its root and children are reached through
     * it.
     */
    override val noContentView: SpinnerNoContentViewBinding = binding.noContentView
    /**
     * This stays a proxy until the stub is inflated, so views inside it cannot be read at
     * construction time.
     */
    override val additionRewardStub: ViewStubProxy = binding.additionalRewards
    override val headerBackground: AppCompatImageView = binding.ivBackgroundLoyaltyView

    /**
     * The low-end wrapper has a member with the same name, but here it is a LottieAnimationView,
     * so callers must know which wrapper they hold.
     */
    val indicatorView: LottieAnimationView = binding.tvSpinnerTitle
    val rewardLottie: LottieAnimationView = binding.lottieCard
    val backgroundAssetView: LottieAnimationView = binding.ivBackground
    val variableBackgroundLottie: LottieAnimationView = binding.spinnerVariableLottie
    val bottomOverlayLottie: LottieAnimationView = binding.bottomThemedLottie
    /**
     * This is a drawable rather than a view, taken from the binding alongside the views.
     */
    val spinnerCtaShimmer: ShapeShimmerDrawable = binding.spinnerCtaShimmer
    val rippleLottie: LottieAnimationView = binding.rippleLayerLottie
    val flyLottie: LottieAnimationView = binding.lottieFly
    val portalLottie: LottieAnimationView = binding.lottiePortal
    /**
     * It points to the same view as rewardGlowLeft, so any change made through either name shows
     * on that one view.
     */
    val glowView: AppCompatImageView = binding.ivBubblePrimary
}
