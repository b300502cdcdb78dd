/*
 * Runs a countdown on the platform CountDownTimer, showing the remaining time in a weakly held
 * TextView on each tick and at the end, and calling an optional listener. Instances come only from
 * Builder. With a Lifecycle, text is written only while it is at least STARTED, the finish
 * callback waits for RESUMED, and destroying the Lifecycle cancels the timer.
 */
package com.velvonix.tictokgame.utils

import android.os.CountDownTimer
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class Counter private constructor(
    millisInFuture: Long,
    countDownInterval: Long,
    private val viewRef: WeakReference<TextView?>,
    private var finishListener: CounterFinishListener?,
    private val colorRes: Int?,
    private val lifecycle: Lifecycle?
) : CountDownTimer(millisInFuture, countDownInterval) {

    private var tickCount = 0

    init {
        // Cancelling on destroy stops further ticks and the finish call, and the observer then
        // removes itself.
        lifecycle?.apply {
            addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    cancel()
                    lifecycle?.removeObserver(this)
                }
            })
        }
    }

    fun setListener(listener: CounterFinishListener?) {
        finishListener = listener
    }

    /**
     * Called by onTick, and by onFinish with 0, so the formatted zero is shown before the finish
     * listener runs.
     */
    private fun updateDisplay(millisUntilFinished: Long) {
        tickCount++
        viewRef.get()?.apply {
            // With no lifecycle, text is always written; a stopped screen keeps its old text until
            // a tick after it starts again.
            if (lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true || lifecycle == null) {
                val string = (ConvertMillisToString
                    .formatMillis(millisUntilFinished, ConvertMillisToString.MIN_UNIT_SECOND))
                text = colorRes?.let {
                    getStringFromHelper(it, string)
                } ?: string
            }
        }
        // Only a CounterListener gets tick calls; a plain CounterFinishListener hears just the
        // finish.
        finishListener?.takeIf { it is CounterListener }?.apply {
            (this as? CounterListener)?.onTick2(millisUntilFinished)
        }
    }

    override fun onFinish() {
        updateDisplay(0)
        val listener = finishListener
        val lifecycle = lifecycle
        if (listener != null) {
            // With a lifecycle, the listener is only notified once it is resumed
            lifecycle?.coroutineScope?.launch {
                // Reads finishListener again, so a listener swapped or cleared with setListener
                // before the resume is the one that runs. The lifecycle scope is cancelled on
                // destroy, so in that case nothing runs.
                lifecycle.withResumed {
                    finishListener?.onFinish()
                    finishListener = null
                }
            } ?: run {
                listener.onFinish()
                finishListener = null
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        updateDisplay(millisUntilFinished)
    }


    interface CounterFinishListener {
        fun onFinish()
    }

    interface CounterListener : CounterFinishListener {
        /** Each tick; by default passed on to onTick, which listeners may override instead. */
        fun onTick2(millisUntilFinished: Long) = onTick(millisUntilFinished)

        fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * setFinishListener and setCounterListener fill the same slot, so the last call wins.
     */
    class Builder(private val millisInFuture: Long) {
        private var intervalMillis: Long = 1000
        private var textView: TextView? = null
        private var colorRes: Int? = null
        private var finishListener: CounterFinishListener? = null
        private var lifecycle: Lifecycle? = null

        fun setLifecycle(lifecycle: Lifecycle?) = apply {
            this.lifecycle = lifecycle
        }

        fun setIntervalMillis(intervalMillis: Long) = apply { this.intervalMillis = intervalMillis }

        fun setFinishListener(finishListener: CounterFinishListener?) =
            apply { this.finishListener = finishListener }

        fun setCounterListener(finishListener: CounterListener?) =
            apply { this.finishListener = finishListener }

        fun setTextView(textView: TextView?) = apply { this.textView = textView }

        fun build(): Counter {
            // The view is held weakly so the timer does not keep it alive; once it is collected,
            // ticks skip the text.
            val textViewRef: WeakReference<TextView?> = WeakReference(textView)
            return Counter(
                millisInFuture = millisInFuture,
                countDownInterval = intervalMillis,
                viewRef = textViewRef,
                finishListener = finishListener,
                colorRes = colorRes,
                lifecycle = lifecycle
            )


        }
    }
}
