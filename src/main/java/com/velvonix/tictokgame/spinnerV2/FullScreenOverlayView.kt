package com.velvonix.tictokgame.spinnerV2

import android.content.Context
import android.view.View
import android.view.ViewAnimationUtils
import androidx.core.view.doOnLayout
import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.utils.runOnAnimationEnd

/** A full-screen view of one colour that appears as a circle growing from a point. */
class FullScreenOverlayView(context: Context) : View(context) {

    /**
     * Reveals the view as a circle from ([centerX], [centerY]) in screen coordinates out to
     * [maxRadius]; [onEnd] runs when the reveal ends while [lifecycleOwner] is alive.
     */
    fun startReveal(centerX: Int, centerY: Int, maxRadius: Float, lifecycleOwner: LifecycleOwner, onEnd: () -> Unit) {
        visibility = INVISIBLE
        doOnLayout {
            val location = IntArray(2)
            getLocationOnScreen(location)
            val reveal = ViewAnimationUtils.createCircularReveal(
                this, centerX - location[0], centerY - location[1], 0f, maxRadius
            )
            reveal.duration = REVEAL_DURATION
            reveal.runOnAnimationEnd(lifecycleOwner) { onEnd() }
            visibility = VISIBLE
            reveal.start()
        }
    }

    private companion object {
        const val REVEAL_DURATION = 400L
    }
}
