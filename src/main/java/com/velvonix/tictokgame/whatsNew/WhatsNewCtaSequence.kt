package com.velvonix.tictokgame.whatsNew

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.ShimmerDrawableTypes
import com.cydeno.uitoolkit.utils.applyShimmerPreset
import kotlinx.coroutines.delay

/**
 * Waits [delayMs] when it is positive, then reveals the primary CTA with a shimmer, starts its
 * scale pulse and wires a click listener that dismisses the screen.
 */
suspend fun runCtaSequence(activity: WhatsNewActivity, delayMs: Long) = with(activity) {
    // A zero or negative delay shows the button at once.
    if (delayMs > 0) delay(delayMs)
    val ctaButton = binding!!.okBtn
    ctaButton.setVisible()
    with(AnimUtils) { ctaButton.fadeIn(300) }
    applyShimmerPreset(ctaButton, ShimmerDrawableTypes.GreenCtaShimmer)
    // The pulse starts 2 s after the reveal. It goes 1 → 1.1 → 1 over 400 ms, runs twice
    // (repeatCount 1) and holds 1 s between runs.
    delay(2000)
    ctaButton.animateScales(
        pulseScales,
        pulseFractions,
        400L,
        repeatCount = 1,
        resumeDelay = 1000L,
        lifecycleScope = activity.lifecycleScope
    )
    // This listener is set only after the 2 s wait.
    ctaButton.setCydenoClickListener { onCtaClick(this, it) }
}

private fun onCtaClick(activity: WhatsNewActivity, cta: View) {
    activity.dismissScreen()
}
