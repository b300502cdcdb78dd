package com.velvonix.tictokgame.whatsNew

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.remote.retrofit.WhatsNewData
import com.velvonix.tictokgame.databinding.WhatsNewActivityBinding
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import kotlinx.coroutines.delay

/**
 * Populates the "What's New" final screen: hides the tap hint, then after short delays reveals
 * the header, caption, side lines, update list and CTA label from [data].
 */
suspend fun runFinalScreenSequence(
    activity: WhatsNewActivity,
    binding: WhatsNewActivityBinding,
    data: WhatsNewData,
) = with(binding) {
    // stop the tap hint and hide it
    tapAnywhereLabel.clearAnimation()
    tapAnywhereLabel.setGone()
    tapAnywhereLabelAnim.playLottieAnimation()

    // remove the tap-anywhere click listeners
    (listOf(root, sunRayBg)).forEach { v -> v.setCydenoClickListener(null) }

    // The tap hint is gone for 1.5 s before the static views are set, then 0.5 s more before the
    // header shows.
    delay(1500L)

    activity.animateInitialViewsStatic(binding)

    delay(500)

    val finalHeader = finalHeader
    finalHeader.setVisible()
    finalHeader.text = data.header
    // Header scale goes 0 → 1.1 → 0.9 → 1 at 0, 0.3, 0.6 and 1 of 750 ms, so the overshoot peaks
    // near 225 ms and the undershoot near 450 ms.
    finalHeader.animateScales(bounceScales, fadeFractions, 750L, lifecycleScope = activity.lifecycleScope)
    headerBg2.setVisible()
    finalHeaderBgAnim.loadLottieWithFallback(LottieHelper.LottieDetails.WHATS_NEW_YELLOW_GLOW.url)

    val finalVersionLabel = finalVersionLabel
    finalVersionLabel.setVisible()
    finalVersionLabel.text = data.description

    // Posting waits for layout, so the width read is the measured one and not 0.
    finalLeftLine.post { finalLeftLine.animateLeftLine() }
    finalRightLine.post { finalRightLine.animateRightLine() }

    updateRv.setVisible()
    // The adapter takes the activity's animationsEnabled flag. When it is false, no item plays its
    // entrance.
    activity.adapter = WhatsNewAdapter(data.listOfUpdates, activity.animationsEnabled)
    updateRv.adapter = activity.adapter
    activity.scrollListener?.let { updateRv.addOnScrollListener(it) }

    okBtn.text = data.ctaText
}

// grow the line from zero to its laid-out width
private fun View.animateLeftLine() {
    val leftLine = this
    // Width is read before expandWidth sets it to 0, so the target stays the laid-out width.
    leftLine.expandWidth(1000, leftLine.width)
}

// grow the line from zero to its laid-out width
private fun View.animateRightLine() {
    val rightLine = this
    rightLine.expandWidth(1000, rightLine.width)
}
