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

/**
 * Low-end counterpart of HighEndSpinnerBindingWrapper that fills the same shared members from
 * LowEndSpinnerDialogFragmentBinding. Views are captured at construction, so the wrapper belongs
 * only to the binding passed in.
 */
class LowEndSpinnerBindingWrapper(
    binding: LowEndSpinnerDialogFragmentBinding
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
    override val loyaltyBackgroundIcon: AppCompatImageView = binding.ivBackgroundLoyaltyView
    /**
     * As in the high-end layout, this stub's content is present only once the stub has been
     * inflated.
     */
    override val additionalRewards: ViewStubProxy = binding.additionalRewards

    /**
     * These members exist only on this class. tvSpinnerTitle and ivBackground are static images
     * here but Lottie animations in the high-end layout. Code that touches them must branch on the
     * wrapper type instead of going through the shared interface.
     */
    val spinnerTitleIcon: AppCompatImageView = binding.tvSpinnerTitle
    val backgroundIcon: AppCompatImageView = binding.ivBackground
    val sunrayRippleIcon : AppCompatImageView = binding.sunrayRipple
    val flyRewardIcon : AppCompatImageView = binding.flyReward
}
