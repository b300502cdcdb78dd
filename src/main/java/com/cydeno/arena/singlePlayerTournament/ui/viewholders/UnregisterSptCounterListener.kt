/*
 * Countdown callback for an unregistered single-player card that reports to an
 * ArenaBaseUnregisterViewHolder. Each tick writes the countdown to counterView. At or past
 * timerInfo.entryFreezeTime, it shows the arena status j in colour Cc and calls
 * holder.onTimerExpired; earlier ticks set holder.timerActive to false. onFinish does nothing.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.R
import com.cydeno.arena.singlePlayerTournament.data.TimerInfo
import com.cydeno.arena.singlePlayerTournament.helper.setCountdownText
import com.cydeno.uitoolkit.ui.CydenoTextView

class UnregisterSptCounterListener(
        private val counterView: CydenoTextView,
        private val timerInfo: TimerInfo,
        private val statusView: CydenoTextView,
        private val holder: ArenaBaseUnregisterViewHolder,
) : Counter.CounterListener {

    override fun onFinish() {}

    override fun onTick2(l: Long) {
        counterView.setCountdownText(l)
        // Server time, not the tick value l, decides the freeze, and this branch repeats on every
        // tick after it.
        if (timerInfo.entryFreezeTime <= ServerTime.getServerTimeMillis()) {
            statusView.run {
                text = getStringFromHelper(R.string.j)
                setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
                setVisible()
            }
            holder.onTimerExpired()
        } else holder.timerActive = false
    }
}
