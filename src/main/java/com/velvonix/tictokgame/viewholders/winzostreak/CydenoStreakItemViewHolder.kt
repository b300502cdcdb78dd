/*
 * Renders one streak mission row in a RecyclerView and runs a countdown to the mission's start
 * time. bind fills the streak header, mission details and progress views, and switches to the
 * compact participated layout only if participated was set beforehand; it then loads the icon with
 * Glide and applies backgrounds and icons. Each countdown is a Counter kept in the counter field
 * and replaced on every start. When time has run out, or had already passed at bind,
 * showClosedState relabels the price button, reports to the listener and greys the button.
 * Subclasses change the row by overriding the open steps that bind calls.
 */
package com.velvonix.tictokgame.viewholders.winzostreak

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.adapter.ItemClickListener
import com.velvonix.tictokgame.commonDataModels.Mission
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.ItemCydenoStreakMissionBinding
import com.velvonix.tictokgame.model.winzostreak.StreakStatus
import com.velvonix.tictokgame.model.winzostreak.StreakType
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

open class CydenoStreakItemViewHolder(
    val binding: ItemCydenoStreakMissionBinding,
    val listener: ItemClickListener?,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read by bind to choose the layout and passed to onPriceButtonClick when the button is
     * tapped, so setParticipated must run before bind for the layout to follow it.
     */
    var participated: Boolean = false
    private val context: Context = itemView.context
    /**
     * Null until a countdown starts and again after cancelCounter; startCountdown cancels the old
     * one first, so a holder keeps at most one.
     */
    var counter: Counter? = null

    open fun bind(mission: Mission) {
        binding.run {
            priceButton.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                R.dimen.text_14.getDimensionPx()
            )
            bindStreakInfo(mission)
            bindMissionDetails(mission)
            updateProgressVisibility(mission)
            // Rows are recycled and applyMissionLayout only ever sets this greyscale filter, so it
            // is cleared here before a new mission is shown.
            missionIcon.colorFilter = null
            if (participated)
                applyMissionLayout(mission)

            GlideApp.with(root)
                .load(mission.icon)
                .centerCrop()
                .placeholder(R.drawable.ic_loading_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(missionIcon)
            // These run after the layout steps, so their backgrounds and drawables are set on
            // every bind whichever layout was chosen.
            applyBackgrounds(itemView)
            applyGroupIcons(root)
        }
    }

    /** Sets participated; with animate the row fades in to show the change. */
    fun setParticipated(participated: Boolean, animate: Boolean = false) {
        this.participated = participated
        if (animate) fadeIn()
    }

    /** Binds the mission; with animate the row fades in. */
    fun bind(mission: Mission, animate: Boolean) {
        bind(mission)
        if (animate) fadeIn()
    }

    /**
     * Starts the row fully transparent and animates its alpha up to 1 over 300 ms.
     */
    private fun fadeIn() {
        itemView.alpha = 0f
        itemView.animate().alpha(1f).setDuration(300L).start()
    }

    /**
     * Looks up this row's mission by adapterPosition and restarts only the countdown, leaving the
     * other bound views as they are.
     */
    fun bindFromList(data: List<Mission>) {
        startCountdown(data[adapterPosition])
    }

    /**
     * Shows the top streak group and hides the title that the participated layout uses; a type
     * value other than DAILY, MONTHLY or WEEKLY leaves both duration labels unchanged.
     */
    open fun bindStreakInfo(data: Mission) {

        binding.run {
            groupTopStreakInfo.setVisible()
            topStreakTitleText.setInvisible()

            missionText.text = data.title
            daysText.text = data.streakDetail.totalDays.toString()

            when (data.streakDetail.type) {
                StreakType.DAILY.value -> {
                    taskDurationText.text = getStringFromHelper(R.string.everyday)
                    streakDuration.text = getStringFromHelper(R.string.day_streak)

                }

                StreakType.MONTHLY.value -> {
                    taskDurationText.text = getStringFromHelper(R.string.everymonth)
                    streakDuration.text = getStringFromHelper(R.string.month_streak)
                }

                StreakType.WEEKLY.value -> {
                    taskDurationText.text = getStringFromHelper(R.string.everyweek)
                    streakDuration.text = getStringFromHelper(R.string.week_streak)
                }
            }

        }
    }

    open fun bindMissionDetails(
        mission: Mission
    ) {
        binding.run {
            // Clears the alpha and colour filter that showClosedState or disablePriceButton may
            // have left on a recycled row; both click lambdas capture this mission.
            priceButton.alpha = 1f
            priceButton.background.colorFilter = null
            priceButton.setCydenoClickListener {
                listener?.onPriceButtonClick(mission, participated)
            }

            // The bonus line appears only for a positive bonus; 0.0 or a negative value hides it.
            if (mission.userBonus > 0.0) {
                bonusText.setVisible()

                bonusText.text = getStringFromHelper(
                    R.string.use_x_bonus,
                    mission.userBonus.formatAmount()
                )
            } else
                bonusText.setGone()

            // Either condition gives the free label, e.g. entryFree 0.0 with isFreeEntry false
            // still shows it.
            if (mission.entryFree == 0.0 || mission.isFreeEntry)
                priceButton.text = getStringFromHelper(R.string.free)
            else
                priceButton.text = mission.entryFree.formatAmount()
            joinedCountText.text = mission.joinedUser.toString()

            detailButton.background =
                R.drawable.bg_button_white_border.getDrawableCompat()
            startTimeText.text = mission.startTimer.label
            detailButton.setCydenoClickListener {
                listener?.onMissionClick(mission)
            }
            prizePoolAmountText.text = mission.prizePool.formatAmount()
            // Kept last because a start time already in the past makes startCountdown call
            // showClosedState, which overwrites the price text set above.
            startCountdown(mission)
        }
    }

    open fun startCountdown(mission: Mission) {
        // Milliseconds left until start, measured against server time; e.g. start 60000 ms ahead
        // gives a 60000 ms counter. Exactly 0 is not below 0, so it still starts a counter.
        val remaining = mission.startTimer.time - ServerTime.getServerTimeMillis()
        if (remaining < 0) {
            cancelCounter()
            showClosedState(mission, true)
            return
        }

        // Stops the previous timer so a rebound row does not have two counters writing to
        // timerText.
        counter?.cancel()
        counter = Counter.Builder(remaining).setTextView(binding.timerText)
            .setCounterListener(object : Counter.CounterListener {
                override fun onTick2(timeLeft: Long) {}

                // A countdown that finishes passes claimed as false, so the timer ends on "00",
                // centred.
                override fun onFinish() {
                    showClosedState(mission, false)
                }
            }).build()
        counter?.start()
    }

    /**
     * claimed is true when the start time had already passed at the check. Only for the user's own
     * mission whose status is not CLAIMED, EXPIRE or COMPLETED does the timer area show the entry
     * fee, right-aligned. Every path reports to the listener and disables the button.
     */
    open fun showClosedState(mission: Mission, claimed: Boolean) {
        // 10 dp converted to pixels for the left and right padding; top and bottom padding are
        // kept.
        val padding = 10f.dpToPx().toInt()
        binding.priceButton.setPadding(padding, binding.priceButton.paddingTop, padding, binding.priceButton.paddingBottom)
        binding.priceButton.text = getStringFromHelper(R.string.closed)
        if (claimed && mission.isMyMission && !isClosedStatus(mission)) {
            binding.startTimeText.text = getStringFromHelper(R.string.ws_ticket_entry)
            binding.timerText.text = mission.entryFree.formatAmount()
            binding.timerText.gravity = Gravity.END
        } else {
            binding.timerText.text = "00"
            binding.timerText.gravity = Gravity.CENTER
        }
        listener?.onActionClick(mission, claimed)
        disablePriceButton()
    }

    /**
     * Makes the button unclickable and greys its background through a saturation-0 colour matrix;
     * bindMissionDetails clears the filter on the next bind.
     */
    fun disablePriceButton() {
        binding.priceButton.isClickable = false
        binding.priceButton.background.colorFilter =
            ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    open fun applyBackgrounds(itemView: View) {
        // The whole row gets 12-unit rounded corners, and the top view rounds only its top corners
        // so it sits flush inside.
        binding.root.background = createGradientDrawable(
            0,
            solidColorRes = R.color.primarydark_20,
            radius = 12f
        )

        binding.topView.background = createGradientDrawable(
            0,
            solidColorRes = R.color.primarydark_50,
            topLeftRadius = 12f,
            topRightRadius = 12f
        )

    }

    /**
     * Same effect as cancelCounter.
     */
    fun stopCounter() {
        cancelCounter()
    }

    fun cancelCounter() {
        counter?.cancel()
        counter = null
    }

    open fun applyGroupIcons(itemView: View) {

        binding.bottomJoinedText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_group_users, 0, 0, 0
        )

        binding.joinedCountText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_group_users, 0, 0, 0
        )
    }

    /**
     * The plain row hides the progress, congratulation, streak-break and bottom summary views; the
     * participate subclass overrides this to show progress.
     */
    open fun updateProgressVisibility(mission: Mission) {
        binding.apply {
            horizontalLine.setGone()
            groupProgressBar.setGone()
            groupCongrat.setGone()
            streakBreakText.setGone()
            listOf(bottomJoinedText, bottomJoinedCountText, bottomPrizePoolText,
                bottomPrizePoolAmountText, bottomTicketEntryText, bottomTicketEntryAmountText).forEach {
                it.setGone()
            }
        }
    }

    /**
     * Compact layout for a joined mission: the icon shrinks to 32 inside a 36 border, the buttons
     * are hidden and topStreakTitle replaces the streak info.
     */
    open fun applyMissionLayout(mission: Mission) {
        binding.apply {
            bonusText.setGone()
            missionIcon.requestLayout()

            horizontalLine.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = R.dimen.dimen_10.getDimensionPx().toInt()
            }

            missionIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = R.dimen.dimen_32.getDimensionPx().toInt()
                height = R.dimen.dimen_32.getDimensionPx().toInt()
            }

            imageBorder.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = R.dimen.dimen_36.getDimensionPx().toInt()
                height = R.dimen.dimen_36.getDimensionPx().toInt()
                topMargin = R.dimen.dimen_10.getDimensionPx().toInt()
            }

            groupButtons.setGone()
            groupTopStreakInfo.setInvisible()
            topStreakTitleText.setVisible()
            topStreakTitleText.text = mission.topStreakTitle

            // Uses <= 0, unlike startCountdown's < 0. When the start has passed,
            // bindMissionDetails has usually closed the row already, so showClosedState and its
            // listener call run a second time here.
            if (mission.startTimer.time - ServerTime.getServerTimeMillis() <= 0L)
                showClosedState(mission, true)

            if (mission.isMyMission)
                horizontalLine.setVisible()
            else horizontalLine.setGone()

            if (mission.status == StreakStatus.BROKEN.value) {
                missionIcon.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            }
        }
    }

    /**
     * True for the CLAIMED, EXPIRE and COMPLETED statuses; showClosedState uses it to decide
     * whether to show the entry fee.
     */
    fun isClosedStatus(mission: Mission): Boolean = (mission.status == StreakStatus.CLAIMED.value
                || mission.status == StreakStatus.EXPIRE.value
                || mission.status == StreakStatus.COMPLETED.value
    )

}
