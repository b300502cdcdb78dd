/*
 * Row variant for missions the user has joined. It reuses the base bind flow but overrides the
 * progress, details and closed-state steps. updateProgressVisibility fills a progress bar from
 * streakDetail and shows a joined label. bindMissionDetails restyles the price button with a
 * gradient border and picks its text from the day counts. showClosedState, instead of greying the
 * button, shows remaining users, prize pool and winnings, and isProgressFull decides whether the
 * button is dimmed and blocked.
 */
package com.velvonix.tictokgame.viewholders.winzostreak

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import com.velvonix.tictokgame.adapter.ItemClickListener
import com.velvonix.tictokgame.commonDataModels.Mission
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.ItemCydenoStreakMissionBinding
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.zoplay.entertainment.R

class CydenoStreakParticipateItemViewHolder(
    private val itemBinding: ItemCydenoStreakMissionBinding,
    listener: ItemClickListener?
) : CydenoStreakItemViewHolder(itemBinding, listener) {

    override fun bind(mission: Mission) {
        super.bind(mission)
    }

    /**
     * E.g. currentDays 3 and finishedDays 3 give true, while 2 and 3 give false.
     */
    fun isProgressFull(mission: Mission) =
        mission.streakDetail.currentDays == mission.streakDetail.finishedDays

    /**
     * The bar's maximum is totalDays and its value is currentDays; e.g. 3 of 7 fills three
     * sevenths, and the label is formatted with 3 and 7.
     */
    fun bindProgress(mission: Mission) {
        itemBinding.run {
            groupProgressBar.setVisible()
            progressBar.setMax(mission.streakDetail.totalDays)
            progressBar.setProgress(mission.streakDetail.currentDays)
            progressText.text = getStringFromHelper(
                R.string.streak_days,
                mission.streakDetail.currentDays,
                mission.streakDetail.totalDays
            )
        }
    }

    /**
     * Unlike the base version, this never calls disablePriceButton, so the button is not greyed.
     * It is dimmed to 0.36 and blocked only when progress is full, and it reports claimed rather
     * than participated on tap.
     */
    override fun showClosedState(mission: Mission, claimed: Boolean) {
        itemBinding.apply {
            if (isProgressFull(mission)) {
                priceButton.alpha = .36f
                priceButton.isClickable = false
            } else
                priceButton.alpha = 1f

            priceButton.setCydenoClickListener {
                listener?.onPriceButtonClick(
                    mission,
                    claimed
                )
            }
            // Repeated after the listener is attached, since attaching a click listener can make
            // the view clickable again.
            if (isProgressFull(mission)) priceButton.isClickable = false
            listOf(
                bottomJoinedText, bottomJoinedCountText, bottomPrizePoolText,
                bottomPrizePoolAmountText
            ).forEach { it.setVisible() }

            // The ticket-entry views stay invisible even though their amount text is filled just
            // below.
            bottomTicketEntryText.setInvisible()
            bottomTicketEntryAmountText.setInvisible()
            bottomTicketEntryAmountText.text = mission.entryFree.formatAmount()
            bottomPrizePoolAmountText.text = mission.prizePool.formatAmount()
            congratText.text = getStringFromHelper(R.string.remaining)
            bottomJoinedCountText.text = mission.joinedUser.toString()
            // In the closed state the top count shows remaining users and the prize pool shows the
            // user's winning, while the bottom row keeps the joined count and the pool.
            joinedCountText.text = mission.remainingUser.toString()
            prizePoolAmountText.text = mission.winning.formatAmount()
            prizePoolText.text = getStringFromHelper(R.string.your_winning)

            // Only the claimed case rewrites the timer area; otherwise it keeps whatever the
            // counter last displayed.
            if (claimed) {
                startTimeText.text = getStringFromHelper(R.string.ws_ticket_entry)
                timerText.text = mission.entryFree.formatAmount()
                timerText.gravity = Gravity.END
            }
            listener?.onActionClick(mission, claimed)

        }
    }

    /**
     * Runs from the base bind before the participated layout. The bottom summary is made
     * invisible, keeping its space, until showClosedState reveals it.
     */
    override fun updateProgressVisibility(mission: Mission) {
        itemBinding.apply {

            bindProgress(mission)
            horizontalLine.setInvisible()
            groupCongrat.setGone()
            streakBreakText.setGone()
            listOf(
                bottomJoinedText,
                bottomJoinedCountText,
                bottomPrizePoolText,
                bottomPrizePoolAmountText
            ).forEach { it.setInvisible() }

            bottomTicketEntryText.setVisible()
            bottomTicketEntryText.text = getStringFromHelper(R.string.mission_joined)
        }
    }

    override fun bindMissionDetails(
        mission: Mission
    ) {
        // Everything below runs after super, including any showClosedState its countdown
        // triggered, so these padding, alpha and background settings win.
        super.bindMissionDetails(mission)
        itemBinding.run {
            bonusText.setGone()
            val padding = root.resources.getDimensionPixelOffset(R.dimen.margin_10)
            priceButton.setPadding(padding, priceButton.paddingTop, padding, priceButton.paddingBottom)
            // Always dimmed here; a later showClosedState restores full alpha when progress is not
            // full.
            priceButton.alpha = .36f
            priceButton.background = GradientBorderDrawable(
                intArrayOf(R.color.soft_blue.getColorCompat(), R.color.aqua.getColorCompat()),
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(R.color.aqua.getColorCompat(), R.color.soft_blue.getColorCompat()),
                GradientDrawable.Orientation.TOP_BOTTOM,
                R.dimen.dimen_1.getDimensionPx(),
                R.dimen.dimen_6.getDimensionPx()
            )
            val current = mission.streakDetail.currentDays
            val finished = mission.streakDetail.finishedDays
            // E.g. current 4 and finished 4 show the done-today label. Otherwise ctaText is shown
            // at the smaller 12 text size, overriding the 14 size set in bind.
            if (finished != null && current == finished ) {
                priceButton.text = getStringFromHelper(R.string.done_today)
            } else {
                priceButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.text_12.getDimensionPx())
                priceButton.text = mission.ctaText
            }
        }
    }
}
