/*
 * Countdown callback for an unregistered mega knockout card. Each tick writes the countdown to
 * counterView. Once server time reaches timerInfo.entryFreezeTime, it shows status L3 in colour Ua
 * and calls holder.onTimerExpired. Before that point it sets holder.timerActive to false. onFinish
 * does nothing, so every change comes from ticks.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.singlePlayerTournament.data.TimerInfo
import com.cydeno.arena.singlePlayerTournament.helper.setCountdownText
import com.cydeno.uitoolkit.ui.CydenoTextView

class MegaUnregisterKnockoutCounterListener(
    private val counterView: CydenoTextView,
    private val timerInfo: TimerInfo,
    private val statusView: CydenoTextView,
    private val holder: ArenaBaseMegaUnregisterViewHolder,
) : Counter.CounterListener {

    override fun onFinish() {}

    override fun onTick2(l: Long) {
        counterView.setCountdownText(l)
        // Server time, not the tick value l, decides the freeze, and the <= test treats an exact
        // match as frozen. On every tick past freeze, the status is set again and onTimerExpired
        // is called again.
        if (timerInfo.entryFreezeTime <= ServerTime.getServerTimeMillis()) {
            statusView.run {
                text = getStringFromHelper(R.string.L3)
                setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
                setVisible()
            }
            holder.onTimerExpired()
        } else holder.timerActive = false
    }
}
