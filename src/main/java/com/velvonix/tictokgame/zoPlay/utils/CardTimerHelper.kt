/*
 * Runs a countdown on a view by collecting a shared flow of current-time millis, only while the
 * view is attached and laid out and its lifecycle is at least STARTED. startCountdown stores an
 * absolute deadline and emits the starting seconds. Each state change goes through
 * refreshAttachment, which either launches the collecting job or cancels it. Each tick reports
 * whole seconds left; at the deadline the helper clears it, calls onFinish and stops collecting.
 * Collection starts only once a flow is attached and a countdown is running, in either order.
 */
package com.velvonix.tictokgame.zoPlay.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cydeno.logger.WLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Reusable countdown helper that listens to a [SharedFlow] ticker and exposes a simple callback.
 */
internal class CardTimerHelper(
    private val view: View,
    private val onTick: (Long) -> Unit,
    private val onFinish: () -> Unit
) {
    private var tickerFlow: SharedFlow<Long>? = null
    private var timerJob: Job? = null
    /**
     * Absolute wall-clock deadline in millis; 0 means no countdown, which keeps collection
     * switched off.
     */
    private var endTimeMillis = 0L

    /**
     * Re-checks on attach and detach, so the job stops when the view leaves the window and resumes
     * when it returns.
     */
    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = refreshAttachment()
        override fun onViewDetachedFromWindow(v: View) = refreshAttachment()
    }

    fun attachTickerFlow(tickerFlow: SharedFlow<Long>) {
        WLogger.forest.tag("CARD_TIMER_HELPER").logDebug { "attach ticker flow called" }
        cancelTimerJob()
        this.tickerFlow = tickerFlow
        rebindAttachListener()
        refreshAttachment()
    }

    /**
     * Removing before adding leaves exactly one registration, however often this is called.
     */
    fun rebindAttachListener() {
        view.removeOnAttachStateChangeListener(attachListener)
        view.addOnAttachStateChangeListener(attachListener)
    }

    fun reset() {
        endTimeMillis = 0L
        refreshAttachment()
    }

    fun startCountdown(secondsLeft: Int) {
        reset()
        if (secondsLeft <= 0) return
        // For example, secondsLeft 5 at 1000 ms gives a deadline of 6000; the Long literal keeps
        // the product from overflowing Int.
        endTimeMillis = System.currentTimeMillis() + secondsLeft * 1000L
        // Shows the full value at once instead of waiting for the first flow emission.
        onTick(secondsLeft.toLong())
        refreshAttachment()
    }

    fun cancelTimerJob() {
        timerJob?.cancel()
        timerJob = null
    }

    private fun refreshAttachment() {
        val flow = tickerFlow
        val shouldCollect = view.isAttachedToWindow && flow != null && endTimeMillis > 0L
        if (shouldCollect) {
            deferUntilLayout(flow)
        } else {
            cancelTimerJob()
        }
    }

    private fun deferUntilLayout(flow: SharedFlow<Long>) {
        // Starts immediately when layout is settled; otherwise waits for the next layout pass. The
        // isActive check stops a second job from being launched.
        if (view.isLaidOut && !view.isLayoutRequested) {
            if (timerJob?.isActive == true) return
            val owner = view.findViewTreeLifecycleOwner() ?: return
            launchTimerJob(owner, flow)
            return
        }
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removes itself, so later layout passes do not launch again.
                v.removeOnLayoutChangeListener(this)
                if (timerJob?.isActive == true) return
                val owner = v.findViewTreeLifecycleOwner() ?: return
                launchTimerJob(owner, flow)
            }
        })
    }

    private fun launchTimerJob(owner: LifecycleOwner, flow: SharedFlow<Long>) {
        timerJob = owner.lifecycleScope.launch {
            // Collection restarts each time the owner reaches STARTED and is cancelled when it
            // drops below.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { now -> onTimerTick(now) }
            }
        }
    }

    private fun onTimerTick(now: Long) {
        if (endTimeMillis <= 0L) {
            cancelTimerJob()
            return
        }
        // For example, a deadline of 6000 and a tick of 3500 leave 2500, reported as 2 because
        // integer division truncates.
        val remaining = endTimeMillis - now
        if (remaining > 0) {
            onTick(remaining / 1000)
        } else {
            // Clearing the deadline first makes refreshAttachment cancel the job, so onFinish
            // fires once per countdown.
            endTimeMillis = 0L
            onFinish()
            refreshAttachment()
        }
    }
}
