/*
 * Binds a countdown to the nudge UI: each tick shows the remaining time in the TextView, and the
 * end of the countdown tells the nudge it has finished.
 */
package com.cydeno.gameBuddy

import android.widget.TextView
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter

class NudgeCounterListener(private val textView : TextView, private val nudge: CydenoSocialNudge) : Counter.CounterListener {
    override fun onTick2(remainingMillis: Long) {
        // The remaining time is formatted with seconds as its smallest unit.
        textView.text = ConvertMillisToString.formatMillis(remainingMillis, ConvertMillisToString.MIN_UNIT_SECOND)
    }

    override fun onFinish() {
        nudge.onNudgeFinished()
    }
}
