package com.velvonix.tictokgame.signupAnimation

import android.view.View
import android.widget.FrameLayout
import com.velvonix.tictokgame.animation.AnimationGhostView
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.databinding.LayoutBenefitCardBinding

// The ghost layout's views as the sign-up benefits animation reads them.

/** The ghost's drawing view (customView): it draws the ghost and carries its GhostViewInfo tag. */
internal val GhostAnimationLayoutBinding.ghostLottie: AnimationGhostView get() = customView

/** The ghost's content container (frameLayout). */
internal val GhostAnimationLayoutBinding.clGhostContent: FrameLayout get() = frameLayout

/** The benefit card's shimmer view, which carries the amount's shimmer as its foreground. */
internal val LayoutBenefitCardBinding.clBenefitAmount: View
    get() = cardShimmerView
