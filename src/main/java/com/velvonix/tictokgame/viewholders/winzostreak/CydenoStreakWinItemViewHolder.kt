/*
 * Renders a streak mission card for the winning stage on top of `CydenoStreakItemViewHolder`,
 * filling in winnings, remaining users, a claim button and a countdown timer. The base `bind`
 * drives the card, and this class adds black text tinting afterwards. The countdown runs as a
 * loop: `startCountdown` picks a result timer, a claim timer or the expired state. When a timer
 * finishes, `showClosedState` checks server time again. It then either shows the expired state or
 * starts the next timer, and it reports the outcome to the listener. The `counter` field from the
 * base class is shared, and a new timer always cancels the old one first.
 */
package com.velvonix.tictokgame.viewholders.winzostreak

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import com.velvonix.tictokgame.adapter.ItemClickListener
import com.velvonix.tictokgame.commonDataModels.Mission
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.ItemCydenoStreakMissionBinding
import com.velvonix.tictokgame.model.winzostreak.ClaimType
import com.velvonix.tictokgame.model.winzostreak.StreakStatus
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.logger.WLogger
import com.zoplay.entertainment.R

class CydenoStreakWinItemViewHolder(
    itemBinding: ItemCydenoStreakMissionBinding,
    listener: ItemClickListener?,
) : CydenoStreakItemViewHolder(itemBinding, listener){

    /**
     * Keeps the concrete binding type so the overrides below can reach the mission-card views
     * directly.
     */
    val missionBinding: ItemCydenoStreakMissionBinding = itemBinding

    /**
     * Runs once per holder; the `topView` background set here is replaced whenever
     * `applyBackgrounds` runs.
     */
    init {
        with(itemBinding) {
            topView.background = createGradientDrawable(
                0,
                solidColor = R.color.primarydark_50,
                topLeftRadius = 12f,
                topRightRadius = 12f,
            )
            horizontalLine.background = createGradientDrawable(
                0,
                startColor = R.color.disabled_text_color_0,
                centerColor = R.color.disabled_text_color_93,
                endColor = R.color.disabled_text_color_0
            )
            leftLine.background = createGradientDrawable(
                0,
                startColor = R.color.black_0,
                endColor = R.color.black,
                strokeWidth = 0f
            )
        }
    }

    override fun applyBackgrounds(itemView: View) = missionBinding.run {
        val radius = 12f.dpToPx()
        root.background = createGradientDrawable(
            0,
            startColor = R.color.ocre_two,
            centerColor = R.color.lemon_two,
            endColor = R.color.pumpkin_two,
            orientation = GradientDrawable.Orientation.RIGHT_LEFT,
            cornerRadius = 12f,
            strokeWidth = 0f
        )

        // `cornerRadii` takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top two corners are rounded by `radius` pixels.
        topView.background = GradientDrawable().apply {
            setColor(getColorCompat(R.color.colorTransBg))
            cornerRadii = floatArrayOf(
                radius, radius, radius, radius,
                0f, 0f,
                0f, 0f
            )
        }
    }

    override fun applyGroupIcons(itemView: View) = missionBinding.run {
        bottomJoinedText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_group_users_black, 0, 0, 0
        )
        joinedCountText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_group_users_black, 0, 0, 0
        )
    }


    // Main detail button
    private fun CydenoStreakWinItemViewHolder.onDetailClick(mission: Mission, it: View) {
        listener?.onMissionClick(mission)
    }

    // Price button
    private fun CydenoStreakWinItemViewHolder.onPriceClick(mission: Mission, it: View) {
        // Passes the `participated` flag held by the base class along with the mission.
        listener?.onPriceButtonClick(mission, participated)
    }

    override fun bindMissionDetails(mission: Mission) = missionBinding.run {
        prizePoolText.text = getStringFromHelper(R.string.your_winning)

        prizePoolAmountText.text = mission.winning.formatAmount()
        joinedText.text = getStringFromHelper(R.string.remaining)
        joinedCountText.text = mission.remainingUser.toString()
        startTimeText.text = getStringFromHelper(R.string.claim_in)

        priceButton.text = getStringFromHelper(R.string.claim_now_)

        bonusText.setGone()
        // Sets only the horizontal padding from the `margin_10` dimension and keeps the button's
        // current top and bottom padding.
        val horizontal = root.resources.getDimensionPixelOffset(R.dimen.margin_10)
        priceButton.setPadding(
            horizontal,
            priceButton.paddingTop,
            horizontal,
            priceButton.paddingBottom
        )

        detailButton.background = getDrawableCompat(R.drawable.bg_button_black_border)


        detailButton.setCydenoClickListener { onDetailClick(mission, it) }
        priceButton.setCydenoClickListener { onPriceClick(mission, it) }
        // This calls the base class countdown, not the override in this class.
        super.startCountdown(mission)

    }

    /**
     * The progress bar is made invisible rather than gone, so it still takes space while the
     * congratulation group and the bottom stats row are shown.
     */
    override fun updateProgressVisibility(mission: Mission) = missionBinding.run {
        horizontalLine.setVisible()
        groupProgressBar.setInvisible()
        groupCongrat.setVisible()
        streakBreakText.setGone()
        listOf(
            bottomJoinedText, bottomJoinedCountText,
            bottomPrizePoolText, bottomPrizePoolAmountText,
            bottomTicketEntryText, bottomTicketEntryAmountText
        ).forEach { it.setVisible() }
        bottomJoinedCountText.text = mission.joinedUser.toString()
        congratText.text = mission.statusText
        bottomPrizePoolAmountText.text = mission.prizePool.formatAmount()
        bottomTicketEntryAmountText.text = mission.entryFree.formatAmount()
        bottomTicketEntryText.text = getStringFromHelper(R.string.ticket_entry_)
    }

    override fun bind(mission: Mission) {
        super.bind(mission)

        // Tinting runs after `super.bind` so the black colour wins over any colours the base bind
        // sets.
        tintTexts(missionBinding)
    }

    override fun startCountdown(mission: Mission) {

        // Claimed missions skip timers altogether and go straight to the final state.
        if (mission.status == StreakStatus.CLAIMED.value) {
            showExpiredState(mission)
            return
        }

        // Example: endTime 10000 and server time 4000 give 6000 ms, so the result countdown runs
        // with a disabled button; a negative value means the mission has ended.
        val timeLeft = mission.endTime - ServerTime.serverTimeMillis


        // Centred here because `showExpiredState` switches the same view to END alignment.
        missionBinding.timerText.gravity = Gravity.CENTER
        if (timeLeft < 0L) {
            // USER_CLAIM shows the expire label; every other claim type shows the claim label.
            if (mission.claimType == ClaimType.USER_CLAIM.value) {

                missionBinding.startTimeText.text = getStringFromHelper(R.string.expire_in)
            } else {

                missionBinding.startTimeText.text = getStringFromHelper(R.string.claim_in)
            }
            val claimTimeLeft = mission.claimExpiry - ServerTime.serverTimeMillis
            // The button is enabled for the claim window, but `showExpiredState` in the AUTO_CLAIM
            // branch sets alpha and clickability back to disabled.
            missionBinding.priceButton.alpha = 1f
            missionBinding.priceButton.isClickable = true
            if (mission.claimType == ClaimType.AUTO_CLAIM.value) {
                showExpiredState(mission)
            } else {
                startCounter(mission, claimTimeLeft)
            }

        } else {
            missionBinding.startTimeText.text = getStringFromHelper(R.string.result_in)
            missionBinding.priceButton.text = getStringFromHelper(R.string.claim_now_)
            // The button stays dimmed and unclickable until endTime passes.
            missionBinding.priceButton.alpha = 0.36f
            missionBinding.priceButton.isClickable = false
            startCounter(mission, timeLeft)
        }
    }

    private fun describeMission(mission: Mission): String {
        return "status ${mission.status} " + "claimType = ${mission.claimType}"
    }

    /**
     * Reached from a timer's `onFinish`. For AUTO_CLAIM past its end, or for any mission past both
     * endTime and claimExpiry, it shows the expired state and reports true. Otherwise it reports
     * false and restarts the countdown. Example: end passed by 1 s and claimExpiry 5 s ahead for
     * USER_CLAIM leads to a 5 s claim timer.
     */
    override fun showClosedState(mission: Mission, isClaimed: Boolean) {
        val timeLeft = mission.endTime - ServerTime.serverTimeMillis
        val claimTimeLeft = mission.claimExpiry - ServerTime.serverTimeMillis
        if (timeLeft < 0L && mission.claimType == ClaimType.AUTO_CLAIM.value) {
            showExpiredState(mission)
            listener?.onActionClick(mission, true)
        } else if (timeLeft <= 0L && (claimTimeLeft <= 0L)) {
            showExpiredState(mission)
            listener?.onActionClick(mission, true)
        } else {
            listener?.onActionClick(mission, false)
            startCountdown(mission)
        }
    }

    /**
     * Covers the top texts, the timer, the bottom stats row and the detail button; other views
     * keep their colours.
     */
    fun tintTexts(binding: ItemCydenoStreakMissionBinding) {
        val textViews = listOf(
            binding.prizePoolText, binding.prizePoolAmountText,
            binding.joinedText, binding.joinedCountText,
            binding.startTimeText, binding.timerText,
            binding.bottomPrizePoolText, binding.bottomPrizePoolAmountText,
            binding.bottomTicketEntryText, binding.bottomTicketEntryAmountText,
            binding.bottomJoinedText, binding.bottomJoinedCountText,
            binding.detailButton
        )

        textViews.forEach {
            it.setTextColor(
                getColorCompat(R.color.black)
            )
        }
    }

    fun startCounter(mission: Mission, millis: Long) {

        // Cancelling first stops a recycled holder from running two timers that write to the same
        // `timerText`.
        counter?.cancel()
        counter = Counter.Builder(millis).setTextView(missionBinding.timerText)
            .setCounterListener(object : Counter.CounterListener {
                override fun onTick2(tick: Long) {
                }

                override fun onFinish() {
                    // Closes the loop: when a timer ends, `showClosedState` either starts the next
                    // phase or shows the expired state.
                    showClosedState(mission, false)
                }
            }).build()
        counter?.start()
    }

    /**
     * Cancels any running timer, then turns the timer area into an entry-fee display with a
     * disabled button.
     */
    fun showExpiredState(mission: Mission) {
        cancelCounter()
        missionBinding.priceButton.alpha = 0.36f
        missionBinding.priceButton.isClickable = false
        val horizontalPadding = 10f.dpToPx().toInt()
        missionBinding.priceButton.setPadding(
            horizontalPadding,
            missionBinding.priceButton.paddingTop,
            horizontalPadding,
            missionBinding.priceButton.paddingBottom
        )
        missionBinding.startTimeText.text = getStringFromHelper(R.string.ws_ticket_entry)

        missionBinding.timerText.text = mission.entryFree.formatAmount()
        // Right-aligned, undoing the CENTER gravity that `startCountdown` applies.
        missionBinding.timerText.gravity = Gravity.END

        // The entry fee now appears in the timer slot, so its bottom-row copy is hidden.
        missionBinding.bottomTicketEntryText.setGone()
        missionBinding.bottomTicketEntryAmountText.setGone()

        WLogger.forest.tag("Mira").logInfo { describeMission(mission) }
        // The claimed label goes to CLAIMED status, AUTO_CLAIM or USER_CLAIM_BEFORE_AUTO_CLAIM;
        // any other mission reaching this point is labelled expired.
        if (mission.status == StreakStatus.CLAIMED.value || mission.claimType == ClaimType.AUTO_CLAIM.value
            || mission.claimType == ClaimType.USER_CLAIM_BEFORE_AUTO_CLAIM.value
        ) {
            missionBinding.priceButton.text = getStringFromHelper(R.string.claimed_)
        } else {
            missionBinding.priceButton.text = getStringFromHelper(R.string.expired)
        }

    }
}
