/*
 * Countdown callback for a registered knockout card that works directly on
 * RegisteredSptCardViewBinding. Each tick writes the countdown to timeValue. Once server time
 * reaches the card's entryFreezeTime, the whole card goes back through holder.bindSptCard. When
 * the counter finishes, the time labels are hidden, status L3 is shown in colour Ua, and the
 * subtitle becomes L4.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewholders

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.databinding.RegisteredSptCardViewBinding
import com.cydeno.arena.singlePlayerTournament.data.SPCard
import com.cydeno.arena.singlePlayerTournament.helper.setCountdownText

internal class RegisterKnockoutCounterListener(
    private val binding: RegisteredSptCardViewBinding,
    private val card: SPCard,
    private val holder: ArenaBaseRegisterViewHolder,
) : Counter.CounterListener {
    /**
     * Edits the bound views in place without calling bindSptCard.
     */
    override fun onFinish() {
        binding.run {
            timeText.setGone()
            timeValue.setGone()
            statusText.run {
                text = getStringFromHelper(R.string.L3)
                setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Ua))
                setVisible()
            }
            subtitleText.text = getStringFromHelper(R.string.L4)
        }
    }

    override fun onTick2(l: Long) {
        binding.timeValue.setCountdownText(l)
        // Once server time reaches entryFreezeTime, the whole card is rebound through
        // bindSptCard. This happens on every later tick, not just once.
        if (card.timerInfo.entryFreezeTime <= ServerTime.getServerTimeMillis()) {
            // The freeze time is read from card.timerInfo on each tick, so it always uses the
            // value the card holds now.
            holder.bindSptCard(card, binding)
        }
    }

}
