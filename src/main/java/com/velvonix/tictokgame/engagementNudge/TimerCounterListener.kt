/*
 * Writes each tick of a Counter into the popup dialog's timer label, prefixed by the timer's
 * description; finishing changes nothing.
 */
package com.velvonix.tictokgame.engagementNudge

import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter

class TimerCounterListener(
    private val timer: LiveopsPopupNudgeTimer,
    private val dialog: LiveopsPopupNudgeDialog
) : Counter.CounterListener {
    /**
     * Joins the description and the formatted progress with one space, and asks the formatter for
     * seconds as its smallest unit.
     */
    override fun onTick2(progress: Long) {
        val timerText = timer.description + " " + ConvertMillisToString.formatMillis(
            progress, ConvertMillisToString.MIN_UNIT_SECOND
        )
        dialog.getBinding().timerTextView.text = timerText
    }

    override fun onFinish() {
    }
}
