/*
 * Measures frame rate from Choreographer frame callbacks and emits a one-shot event when it stays
 * low. start posts a callback that re-posts itself every frame while running. processFrame groups
 * frames into windows longer than 500 ms and turns each window into an fps value. checkFps
 * compares that value with the configured threshold. A lifecycle onStop only removes the callback
 * and leaves running set, so onStart can resume with fresh sampling.
 */
package com.cydeno.util

import android.view.Choreographer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.cydeno.baazi.remote.BaaziAppConfig
import com.cydeno.baazi.remote.data.FpsDetectorConfig
import java.util.concurrent.TimeUnit

class FpsHelper : Choreographer.FrameCallback, DefaultLifecycleObserver {
    private var running = false
    private val choreographer = Choreographer.getInstance()
    private var lastFrameTime = 0L
    private var frameCount = 0
    private val minSampleIntervalMs = 500
    private var lastCheckTime = System.currentTimeMillis()

    private var config: FpsDetectorConfig = BaaziAppConfig.getFpsDetectorConfig()
    /**
     * Both limits are read once, when the helper is constructed, so later config changes are not
     * picked up by this instance.
     */
    private val eventInterval = config.eventInterval
    private val thresholdFps = config.thresholdFps

    private fun resetSampling() {
        lastFrameTime = 0L
        frameCount = 0
        lastCheckTime = System.currentTimeMillis()
    }

    fun start() {
        running = true
        resetSampling()
        choreographer.postFrameCallback(this)
    }

    fun stop() {
        running = false
        choreographer.removeFrameCallback(this)
    }

    override fun doFrame(frameTimeNanos: Long) {
        if (!running) return
        processFrame(frameTimeNanos)
        choreographer.postFrameCallback(this)
    }

    private val lowFpsEvent = SingleLiveEvent<Unit>()

    internal fun getLowFpsEvent(): SingleLiveEvent<Unit> = lowFpsEvent

    // Fires the event once the FPS has stayed at or below the threshold for eventInterval ms.
    private fun checkFps(fps: Double) {
        // Any reading above the threshold restarts the timer, so only an unbroken run of low
        // readings counts; a reading equal to the threshold counts as low.
        if (fps>thresholdFps){
            lastCheckTime = System.currentTimeMillis()
            return
        }
        if ((System.currentTimeMillis()-lastCheckTime)>=eventInterval){
            lowFpsEvent.value = Unit
            // Stopping after firing means the event fires at most once per start() call.
            stop()
        }
    }

    private fun processFrame(frameTimeNanos: Long) {
        val now = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos)
        // The first frame after a reset only records a timestamp, because there is no earlier
        // frame to measure from.
        if (lastFrameTime > 0) {
            frameCount++
            val delta = now - lastFrameTime
            if (delta > minSampleIntervalMs) {
                // Example: 30 frames over a 510 ms window gives 30000 / 510, about 58.8 fps.
                val fps = (frameCount * 1000).toDouble() / delta
                lastFrameTime = now
                frameCount = 0
                checkFps(fps)
            }
        } else {
            lastFrameTime = now
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        if (!running) return
        // Resetting drops the time spent stopped; otherwise the first window would span that gap
        // and read as near-zero fps, triggering a false low-fps event.
        resetSampling()
        choreographer.postFrameCallback(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        choreographer.removeFrameCallback(this)
    }
}
