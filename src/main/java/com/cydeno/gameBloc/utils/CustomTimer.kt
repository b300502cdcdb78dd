/*
 * Counts down on a coroutine. Each interval is in seconds, and after each one the timer calls
 * onTick with the tick number (1, 2, …), not a millisecond count. After duration/interval ticks it
 * calls onFinish, unless cancel stopped the job first.
 */
package com.cydeno.gameBloc.utils

import com.cydeno.corelib.defaultContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class CustomTimer(
    val scope: CoroutineScope=CoroutineScope(defaultContext),
    duration: Long,
    interval: Long = 1L
) {
    private var job: Job? = null
    /**
     * For example, duration 10 and interval 2 give five ticks 2000 ms apart, then onFinish after
     * about ten seconds.
     */
    private val tickCount: Long = duration / interval
    private val intervalMillis: Long = interval * 1000
    private val step: Long = 1
    val interval: Long = interval

    fun start() {
        job = scope.launch {
            var tick = 1L
            while (tick <= tickCount && isActive) {
                delay(intervalMillis)
                if (isActive) {
                    onTick(tick)
                }
                tick += step
            }
            if (isActive) {
                onFinish()
            }
        }
    }

    fun cancel() {
        job?.apply {
            if (isActive) {
                cancel()
                job = null
            }
        }
    }

    open fun onTick(millisUntilFinished: Long) {}

    abstract fun onFinish()
}
