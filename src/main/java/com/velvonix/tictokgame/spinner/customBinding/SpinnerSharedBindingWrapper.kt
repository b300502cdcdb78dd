/*
 * Lists the views common to the high-end and low-end spinner dialog layouts. Spinner code can take
 * either binding wrapper and reach the same view by the same name. Each implementer fills every
 * property from its own layout's binding. Anything specific to one layout stays off this interface
 * and can only be reached through the concrete class.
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
import com.velvonix.tictokgame.databinding.SpinnerNoContentViewBinding
import com.velvonix.tictokgame.spinner.RewardView
import com.velvonix.tictokgame.spinner.SpinnerStreakRewardAnimation
import com.velvonix.tictokgame.spinner.SpinnerView
import com.velvonix.tictokgame.spinner.StreakView
import com.cydeno.uitoolkit.ui.CydenoButton

interface SpinnerSharedBindingWrapper {
    val root: View
    val backgroundView: View
    val ghostContainer: FrameLayout
    val contentLayout: ConstraintLayout
    val headerImage: AppCompatImageView
    val stageLight: AppCompatImageView
    val stageBase: AppCompatImageView
    val rewardTitle: GradientTextView
    val rewardSubtitle: AppCompatTextView
    val rewardView: RewardView
    val streakView: StreakView
    val streakRewardView : SpinnerStreakRewardAnimation
    val dimOverlay: View

    /**
     * These are the views of the past-reward summary row, grouped with their container.
     */
    val pastRewardContainer: LinearLayoutCompat
    val pastRewardIcon: AppCompatImageView
    val pastRewardSubtitle: GradientTextView
    val pastRewardTitle: GradientTextView
    val pastRewardInfoIcon: AppCompatImageView

    /**
     * These are the action controls: the call-to-action button, the deeplink text with its banner,
     * and the close icon.
     */
    val ctaButton: CydenoButton
    val deeplinkText: AppCompatTextView
    val deeplinkBanner: View
    val closeButton: AppCompatImageView

    val spinnerContainer: FrameLayout
    val spinnerView: SpinnerView
    val rewardGlowLeft: AppCompatImageView
    val rewardGlowRight: AppCompatImageView
    /**
     * This is typed as a binding rather than a View, so callers go through it to reach its root or
     * children.
     */
    val noContentView: SpinnerNoContentViewBinding
    /**
     * Its content exists in the hierarchy only after the stub has been inflated.
     */
    val additionRewardStub: ViewStubProxy
    val headerBackground: AppCompatImageView
}
