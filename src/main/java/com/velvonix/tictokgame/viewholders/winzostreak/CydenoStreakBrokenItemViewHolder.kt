/*
 * Fills a streak mission card for the case where the user's streak is broken, reusing the parent
 * view holder and overriding three of its binding steps. The top label pairs are relabelled to
 * show the missed winning, the remaining user count and the ticket entry fee. The bottom area
 * shows the joined count, the prize pool and the mission's status text, and hides the ticket entry
 * pair. The detail button forwards the mission to the optional listener, and the price button is
 * disabled after its text, size and padding are applied.
 */
package com.velvonix.tictokgame.viewholders.winzostreak

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.velvonix.tictokgame.adapter.ItemClickListener
import com.velvonix.tictokgame.commonDataModels.Mission
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.ItemCydenoStreakMissionBinding
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

class CydenoStreakBrokenItemViewHolder(
    binding: ItemCydenoStreakMissionBinding,
    listener: ItemClickListener?
) : CydenoStreakItemViewHolder(binding, listener) {

    /**
     * Adds nothing to the parent's bind and only delegates to it.
     */
    override fun bind(mission: Mission) {
        super.bind(mission)
    }

    /**
     * Reuses the existing label and value pairs: the prize pool row shows mission.winning, the
     * joined row shows remainingUser, and the timer row shows entryFree instead of a time.
     */
    override fun bindMissionDetails(mission: Mission) {
        binding.prizePoolText.setText(getStringFromHelper(R.string.you_missed_))
        binding.prizePoolAmountText.setText(formatAmount(mission.winning))
        binding.joinedText.setText(getStringFromHelper(R.string.remaining))
        binding.joinedCountText.setText(mission.remainingUser.toString())
        binding.startTimeText.setText(getStringFromHelper(R.string.ws_ticket_entry))
        binding.timerText.setText(formatAmount(mission.entryFree))
        // Right-aligns the entry fee that now sits in the timer slot.
        binding.timerText.gravity = Gravity.END
        // getDimensionPx yields pixels, so the unit is COMPLEX_UNIT_PX to keep the size from being
        // scaled a second time.
        binding.priceButton.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getDimensionPx(R.dimen.text_12).toFloat()
        )
        binding.priceButton.setText(mission.ctaText)
        // Replaces only the left and right padding with margin_10 and keeps the button's current
        // top and bottom padding.
        val padding = binding.root.resources.getDimensionPixelOffset(R.dimen.margin_10)
        binding.priceButton.setPadding(
            padding,
            binding.priceButton.paddingTop,
            padding,
            binding.priceButton.paddingBottom
        )
        binding.bonusText.setGone()
        binding.groupButtons.setVisible()
        // The click goes through the companion helper, which does nothing when no listener was
        // supplied.
        binding.detailButton.setCydenoClickListener {
            onDetailClicked(this@CydenoStreakBrokenItemViewHolder, mission, it)
        }
        // Runs last, after the button's text, size and padding are set.
        super.disablePriceButton()
    }

    /**
     * Shows the status text in place of the progress bar and the congratulations group, and
     * switches the bottom row to joined count and prize pool.
     */
    override fun updateProgressVisibility(mission: Mission) {
        binding.streakBreakText.text = mission.statusText
        binding.groupProgressBar.setInvisible()
        binding.groupCongrat.setGone()
        binding.horizontalLine.setVisible()
        listOf(
            binding.bottomTicketEntryText,
            binding.bottomTicketEntryAmountText
        ).forEach { it.setGone() }
        binding.bottomJoinedCountText.setVisible()
        binding.bottomJoinedCountText.setText(mission.joinedUser.toString())
        binding.bottomPrizePoolAmountText.setVisible()
        binding.bottomPrizePoolAmountText.setText(formatAmount(mission.prizePool))
        binding.streakBreakText.setVisible()
    }

    /**
     * Runs the parent's closed-state handling first, then reapplies the 12 text size and ctaText
     * so they replace whatever the parent set on the price button.
     */
    override fun showClosedState(mission: Mission, status: Boolean) {
        super.showClosedState(mission, status)
        binding.priceButton.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getDimensionPx(R.dimen.text_12).toFloat()
        )
        binding.priceButton.setText(mission.ctaText)
    }

    companion object {

        /**
         * The clicked view is ignored; only the mission is passed to the listener.
         */
        private fun onDetailClicked(holder: CydenoStreakBrokenItemViewHolder, mission: Mission, it: View) {
            holder.listener?.onMissionClick(mission)
        }
    }
}
