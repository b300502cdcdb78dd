/*
 * A scale animation that can be frozen mid-run. While it is paused, each frame moves startTime
 * forward so the elapsed time stays at its value when the pause began. Resuming lets time advance
 * again from that point.
 */
package com.velvonix.tictokgame.story.library

import android.view.animation.ScaleAnimation
import android.view.animation.Transformation

class PauseableScaleAnimation(
    fromX: Float, toX: Float,
    fromY: Float, toY: Float,
    pivotXType: Int, pivotXValue: Float,
    pivotYType: Int, pivotYValue: Float
) : ScaleAnimation(
    fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType,
    pivotYValue
) {

    private var pauseOffset: Long = 0
    private var paused = false

    fun pause() {
        if (paused) return
        pauseOffset = 0

        paused = true
    }

    fun resume() {
        paused = false
    }

    override fun getTransformation(currentTime: Long, outTransformation: Transformation?, scale: Float): Boolean {
        // The first paused frame records the elapsed time. Example: started at 1000, a paused
        // frame at 1400 stores 400, and a frame at 1900 then sets startTime to 1500, so the
        // elapsed time stays 400.
        if (paused && pauseOffset == 0L) pauseOffset = currentTime - startTime
        if (paused) startTime = currentTime - pauseOffset
        return super.getTransformation(currentTime, outTransformation, scale)
    }
}
