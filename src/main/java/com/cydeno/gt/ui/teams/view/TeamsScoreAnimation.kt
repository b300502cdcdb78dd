/*
 * Plays the post-game score sequence on a TeamsFragmentNew. Realtime updates are paused and a dark
 * overlay fades in. A bitmap copy of the score container rises to mid-screen and scales up, then
 * flies along a curved path onto the average-score label while shrinking and fading. A shared
 * finished flag makes the end-or-cancel cleanup run once: it hides the copy, clears
 * rivalImageView, fades the overlay and posts the post-game education, whose close callback
 * restarts realtime updates.
 */
package com.cydeno.gt.ui.teams.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Path
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.runOnAnimationEnd
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gt.R
import com.cydeno.gt.model.TournamentTeamState
import com.cydeno.gt.ui.teams.helpers.captureViewToImageView
import com.cydeno.gt.ui.teams.helpers.getStatusBarHeight
import kotlin.math.absoluteValue
import kotlinx.coroutines.delay

/**
 * Suspends through delays of 1500, 350 and 1350 ms, so it must run in a coroutine; rivalImageView
 * holds the added copy until finishScoreAnimation sets it to null.
 */
suspend fun TeamsFragmentNew.runScoreAnimation(container: ConstraintLayout) {
    animationPrefHelper.addPostGamePlayUserEduSharedPref(mTourDetails.tournamentId)
    // Updates are started again only through the startSSE callback passed in showTeamEducation.
    teamsViewModel.stopRealtimeUpdates()
    delay(1500)
    binding.darkScreenOverlay.setVisible()
    AnimUtils.fadeIn(binding.darkScreenOverlay)

    // Only the window x of the container is used, as the copy's start x.
    val location = IntArray(2)
    container.getLocationInWindow(location)

    rivalImageView = captureViewToImageView(binding.yourScoreContainer)
    binding.rootLayout.addView(rivalImageView)
    rivalImageView?.apply {
        // Starts the copy near the bottom of the display, the offset dimension above the lower
        // edge.
        val startY: Float = (getDisplayMetrics().heightPixels - getDimensionPx(R.dimen.score_anim_start_offset)).toFloat()
        val startX: Float = location[0].toFloat()

        // Upward travel is half the display height minus an offset, e.g. height 2000 and offset
        // 100 give 900 px. animateScoreToTower recomputes the same value to find where this rise
        // ended.
        val diffWidth = (getDisplayMetrics().heightPixels / 2).toFloat() - getDimensionPx(R.dimen.score_anim_center_offset)
        this.x = startX
        this.y = startY
        this.alpha = 0f

        animate()
            .translationYBy(-diffWidth)
            .scaleX(1.6f)
            .scaleY(1.6f)
            .alpha(1f)
            .setDuration(350L)
            .start()

        // Waits out the 350 ms rise so the settle to 1.45 starts from 1.6.
        delay(350)

        animate()
            .scaleX(1.45f)
            .scaleY(1.45f)
            .setDuration(250L)
            .start()

        delay(1350)

        binding.tvLabelAvgScoreLeft.postWhenStarted(viewLifecycleOwner.lifecycle) {
            animateScoreToTower(startX, startY, this@apply)
        }
    }
}

/**
 * Flies the copy from its raised position to the label; fY is where the rise in runScoreAnimation
 * stopped.
 */
private fun TeamsFragmentNew.animateScoreToTower(startX: Float, startY: Float, view: ImageView) {
    val diffWidth = (getDisplayMetrics().heightPixels / 2).toFloat() - getDimensionPx(R.dimen.score_anim_center_offset)
    val fY = startY - diffWidth
    val fX = startX

    val src = binding.tvLabelAvgScoreLeft.x
    val targetLocation = IntArray(2)
    binding.tvLabelAvgScoreLeft.getLocationInWindow(targetLocation)
    val targetWidth = binding.tvLabelAvgScoreLeft.width

    // Centers the wider image over the label, e.g. label x 300, width 100 and image width 160 give
    // 300 − 30 = 270.
    val dX = (targetLocation[0] - ((getDimensionPx(CoreR.dimen.score_anim_image_width) - targetWidth) / 2)).toFloat()
    // Subtracts the status bar height from the label's window y to get the target Y.
    val dY = (targetLocation[1] - getStatusBarHeight(resources).toFloat())

    // Checkpoint 1: Moving
    val posPath = Path().apply {
        //  if you skip that part, animation always start at point (0, 0)
        moveTo(fX, fY)
        // Checkpoint 2: a curve for Point 1
        quadTo(((fX + dX) / 2), (fY + ((fX + dX) / 2)), dX, fY)
        // Checkpoint 3: Moving
        lineTo(dX, dY)
    }

    // Drives the absolute X and Y together from the path. The quad control point sits at the
    // midpoint x, with y pushed down by that same midpoint value, before the straight leg to the
    // label.
    val posAnim = ObjectAnimator.ofFloat(view, View.X, View.Y, posPath)

    // Each animator gives only an end value, so it starts from the current 1.45 scale and full
    // alpha.
    val scaleXAnim = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f)
    val scaleYAnim = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f)
    val alphaAnim = ObjectAnimator.ofFloat(view, View.ALPHA, 0f)
    val animatorSet = AnimatorSet()
    // Android calls onAnimationEnd after onAnimationCancel, so this flag stops
    // finishScoreAnimation from running twice.
    var finished = false
    animatorSet.apply {
        duration = 1750
        interpolator = AccelerateDecelerateInterpolator()
        playTogether(posAnim, scaleXAnim, scaleYAnim, alphaAnim)
        runOnAnimationEnd(viewLifecycleOwner) {
            if (!finished) {
                finished = true
                finishScoreAnimation(view)
            }
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationCancel(animation: Animator) {
                view.setGone()
                if (finished) return
                finished = true
                finishScoreAnimation(view)
            }
        })
    }

    animatorSet.start()
}

/**
 * Fades the overlay, then sets it gone; the copy is hidden at once and the education is posted on
 * the left tower view.
 */
private fun TeamsFragmentNew.finishScoreAnimation(view: ImageView) {
    binding.darkScreenOverlay.animate().alpha(0f).runOnEndWithLifecycle(viewLifecycleOwner) {
        hideDarkScreenOverlay()
    }
    view.setGone()
    rivalImageView = null
    onScoreAnimationFinished()

    binding.leftTowerTrapeziumView.postWhenStarted(viewLifecycleOwner.lifecycle) {
        showTeamEducation()
    }
}

fun TeamsFragmentNew.hideDarkScreenOverlay() {
    binding.darkScreenOverlay.setGone()
}

fun TeamsFragmentNew.showTeamEducation() {
    val firstAnchorDrawable = GlowingPillarDrawable(
        90f,
        getColorCompat(CoreR.color.glowing_pillar),
        1f,
        getDimensionPx(CoreR.dimen.glowing_pillar_spread),
        getDimensionPx(CoreR.dimen.glowing_pillar_radius)
    )
    val drawableModel = createGlowingPillarPair(firstAnchorDrawable)

    userEducationDelegate?.models = mTourDetails.userEducation

    // userScore is the absolute scoreDiffDouble of the current team, e.g. −2.5 gives "2.5"; with
    // no matching team it is "0.0".
    userEducationDelegate?.showPostGameEducation(
        binding.leftTowerTrapeziumView,
        drawableModel,
        avgScoreInfoView = binding.leftAvgLabelInfo,
        bottomBaseBgView = binding.dummyViewLeftTowerBottom,
        bottomBaseViewDetailsBgView = binding.tvLabelViewLeft,
        retryBtnBgView = binding.wbPlayNow,
        userScore = mTourDetails.teamList?.find { it.teamId == teamsViewModel.currentTeamId.get() }?.scoreDiffDouble?.absoluteValue?.toString()
            ?: 0.0.absoluteValue.toString(),
        userStatus = when (tournamentTeamState) {
            // Only LOOSE gets its own label; WIN, DRAW and any other state use the default.
            TournamentTeamState.LOOSE -> getStringFromHelper(R.string.team_label_loose)
            TournamentTeamState.WIN -> getStringFromHelper(R.string.team_label_default)
            TournamentTeamState.DRAW -> getStringFromHelper(R.string.team_label_default)
            else -> getStringFromHelper(R.string.team_label_default)
        },
        canShow = { timeSinceAnim -> isGameTimeExpired(timeSinceAnim) },
        startSSE = { notifyEducationClosed() }
    )
}

/**
 * Return whether game timer is expired or not
 */
private fun TeamsFragmentNew.isGameTimeExpired(timeSinceAnim: Long): Boolean {
    // gameDisableTime is scaled by 1000 before the compare, e.g. 60 gives 60000, and a sum of 5000
    // + 56000 = 61000 counts as expired.
    val l = timeSinceAnim + teamsViewModel.getCountdownTime()
    return l > mTourDetails.gameDisableTime * 1000L
}

/**
 * Restarts the realtime updates that runScoreAnimation stopped.
 */
private fun TeamsFragmentNew.notifyEducationClosed() {
    teamsViewModel.startRealtimeUpdates()
}
