/*
 * Countdown callback for a registered single-player card. Its freeze moment is fixed when the
 * listener is built, not read from the card. Each tick writes the countdown to timeValue and, at
 * or past freezeTimeMillis, rebinds the card through holder.bindSptCard. When the counter
 * finishes, the time labels are hidden, status j is shown in colour Cc, and the card is locked
 * with core subtitle W, no click handler and a grayscale trophy.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.R
import com.cydeno.arena.databinding.RegisteredSptCardViewBinding
import com.cydeno.arena.singlePlayerTournament.data.SPCard
import com.cydeno.arena.singlePlayerTournament.helper.setCountdownText

internal class RegisterSptCounterListener(
    private val binding: RegisteredSptCardViewBinding,
    private val freezeTimeMillis: Long,
    private val holder: ArenaBaseRegisterViewHolder,
    private val card: SPCard,
) : Counter.CounterListener {
    override fun onFinish() {
        binding.run {
            timeText.setGone()
            timeValue.setGone()
            statusText.run {
                text = getStringFromHelper(R.string.j)
                setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
                setVisible()
            }
            // Marking the layout disabled and removing its click listener together leave the card
            // both styled as disabled and unresponsive to taps. The trophy uses the holder's
            // shared grayscaleFilter.
            disableableLayout.run {
                disabled = true
                subtitleText.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.W)
                setCydenoClickListener(null)
                trophyIcon.setColorFilter(holder.grayscaleFilter)
            }
        }
    }

    override fun onTick2(l: Long) {
        binding.timeValue.setCountdownText(l)
        // Once server time reaches freezeTimeMillis, the card is rebound through
        // bindSptCard on every remaining tick.
        if (freezeTimeMillis <= ServerTime.getServerTimeMillis()) {
            holder.bindSptCard(card, binding)
        }
    }
}
