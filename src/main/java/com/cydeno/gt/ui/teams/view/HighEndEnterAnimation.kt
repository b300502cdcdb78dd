/*
 * Runs a suspending enter sequence for TeamsFragmentNew, timed by fixed delays. T0 gets a
 * background that cross-fades between two glow drawables. T0 fades in and morphs toward E0's size
 * while the teams and header animate in. The sequence then refreshes the teams, drops the
 * transitionName argument, fetches from the view model and may show pre-game education.
 */
package com.cydeno.gt.ui.teams.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gt.databinding.FragmentTeamsNewBinding
import kotlinx.coroutines.delay

internal suspend fun TeamsFragmentNew.startHighEndEnterAnimation(
    binding: FragmentTeamsNewBinding,
) {
    prepareEnterAnimationViews()
    resetEnterAnimationState()
    binding.T0.setBackgroundColor(Color.TRANSPARENT)
    val rectangleGlowDrawable = RectangleGlowDrawable()
    val glowingPillarDrawable = GlowingPillarDrawable()
    // With cross-fade on, the rectangle glow fades out while the pillar fades in, so the second
    // layer does not simply draw over the first.
    val transitionDrawable = TransitionDrawable(
        arrayOf<Drawable>(
            rectangleGlowDrawable,
            glowingPillarDrawable
        )
    ).apply { isCrossFadeEnabled = true }
    binding.T0.background = transitionDrawable
    val shapeShifterView = binding.T0
    shapeShifterView.setVisible()
    AnimUtils.fadeFromZeroTo(shapeShifterView)
    delay(500L)
    onViewClicked(floatingScoreView)
    startTeamsEnterAnimation()
    startHeaderEnterAnimation()
    // The target width is E0's width minus dimension r. The target height is E0's height plus half
    // of verticalOffset, so an offset of 100 adds 50 px. The morph takes one second.
    morphViewToSize(
        shapeShifterView,
        (binding.E0.width - R.dimen.r.getDimensionPx().toInt()), (binding.E0.height + (0.5f * verticalOffset).toInt()),
        1000L
    )
    val topRadiusTarget = R.dimen.h.getDimensionPx()
    // The top radius goes from dimension h down to 0 over 166 ms, and the delay that follows is
    // the same length.
    animateSuspend(topRadiusTarget, 0.0f, 166L) {
        rectangleGlowDrawable.setTopRadius(it)
    }
    delay(166L)
    transitionDrawable.run {
        startTransition(100)
        // The pillar's top offset goes from 0 to 90 over 834 ms while the 100 ms transition runs.
        animateSuspend(0.0f, 90.0f, 834L) {
            glowingPillarDrawable.setTopOffset(it)
        }
    }
    delay(300L)
    binding.V0.run {
        AnimUtils.fadeIn(this)
        AnimUtils.fadeFromZeroTo(binding.L)
        binding.I
            .animate()
            .translationY(0f)
            .start()
    }
    setAnimateIn(false)
    delay(500L)
    onTeamsUpdated()
    onViewClicked(binding.V0)
    arguments?.remove("transitionName")
    onTeamsRefreshed()
    teamsViewModel.fetchTeamApiResponse()
    // The flag is true when the countdown exceeds gameDisableTime times 1000; for example, 30
    // becomes 30000.
    userEducationDelegate?.showPreGameEducation(
        this.binding.d2,
        teamsViewModel.getCountdownTime() > mTourDetails.gameDisableTime.times(1000L)
    )
}
