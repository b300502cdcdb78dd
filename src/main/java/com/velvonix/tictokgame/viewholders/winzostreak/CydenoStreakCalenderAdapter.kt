/*
 * RecyclerView adapter that draws one calendar cell per streak day, with the item count taken from
 * streakDetail.length. Each cell's look is chosen from currentProgress, the mission's start time
 * compared with server time, lastStreakStatus and contestCurrentStreakNumber. updateStreakDetail
 * replaces the data, rebinds every row and schedules a delayed scroll toward the current day. The
 * recyclerView field is captured on attach and mission must be assigned before rows are bound.
 * revealFirstDay sets a flag that can give day 1 the golden icon.
 */
package com.velvonix.tictokgame.viewholders.winzostreak

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.commonDataModels.Mission
import com.velvonix.tictokgame.commonDataModels.StreakDetail
import com.velvonix.tictokgame.databinding.ItemCydenoStreakCalenderBinding
import com.velvonix.tictokgame.model.winzostreak.StreakStatus
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.loadDrawableRes
import com.velvonix.tictokgame.utils.loadRemoteDrawable
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

class CydenoStreakCalenderAdapter(val context: Context) :
    RecyclerView.Adapter<CydenoStreakCalenderAdapter.ViewHolder>() {
    /**
     * Assigned in onAttachedToRecyclerView; scrolling before the adapter is attached throws
     * because the property is still uninitialized.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * While null, getItemCount returns 0, so bindPosition's non-null assertions are never reached.
     */
    var streakDetail: StreakDetail? = null
    /**
     * Read when binding the day right after progress; it must be set before that row binds.
     */
    lateinit var mission: Mission
    /**
     * Set only by revealFirstDay and never cleared.
     */
    private var firstDayRevealed = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CydenoStreakCalenderAdapter.ViewHolder {
        val binding = ItemCydenoStreakCalenderBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private fun scrollToDay(position: Int) {
        recyclerView.scrollToPosition(position)
    }

    fun scrollToCurrentDayDelayed() {
        val detail = streakDetail ?: return
        // Aims 4 days past progress, capped at the last position: progress 3 of 30 gives 7,
        // progress 28 gives 29.
        val targetPosition = (detail.currentProgress + 4).coerceAtMost(detail.length - 1)
        // The target is computed at call time, and the scroll runs 400 ms later on the view's
        // message queue, after the rebind requested by updateStreakDetail.
        recyclerView.postDelayed({
            scrollToDay(targetPosition)
        }, 400)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindPosition(position)
    }

    inner class ViewHolder(val binding: ItemCydenoStreakCalenderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Days are 1-based. For example, with currentProgress 3, days 1 to 3 are completed. Day 4
         * uses the broken or current style only if the mission is the user's own and has already
         * started; otherwise it is drawn as a future day. Days 5 and later are future days.
         */
        fun bindPosition(position: Int) {
            val day = position + 1
            binding.daysCountText.text = day.toString()

            when {
                // Completed days
                day <= streakDetail!!.currentProgress -> {
                    bindProgressDay(binding, day)
                }

                // Day right after the current progress
                day == streakDetail!!.currentProgress + 1 -> {
                    // A negative value means the start time is already past by the server clock.
                    val time = mission.startTimer.timeMillis - ServerTime.getServerTimeMillis()

                    if (mission.isMyMission && time < 0) {
                        bindBrokenOrCurrentDay(binding, day)
                    } else {
                        bindFutureDay(binding)
                    }
                }

                // Future days
                else -> {
                    bindFutureDay(binding)
                }
            }
        }
    }

    /**
     * Rebinds only position 0. The highlight shows only when day 1 reaches bindBrokenOrCurrentDay,
     * which requires currentProgress 0.
     */
    fun revealFirstDay() {
        firstDayRevealed = true
        notifyItemChanged(0)
    }

    private fun isFirstDayHighlighted(day: Int): Boolean {
        return firstDayRevealed && day == 1
    }

    /**
     * A BROKEN status wins over the golden highlight. When neither case applies, bindFutureDay
     * undoes the full alpha set here.
     */
    private fun bindBrokenOrCurrentDay(binding: ItemCydenoStreakCalenderBinding, day: Int) {
        binding.currentIcon.alpha = 1f
        binding.daysCountText.alpha = 1f
        binding.daysText.alpha = 1f

        when {
            streakDetail?.lastStreakStatus == StreakStatus.BROKEN.value -> {
                // The streak is broken, show a wrong icon
                binding.streakStatusIcon.setVisible()
                binding.streakStatusIcon.loadRemoteDrawable("no_land_support/ic_wrong.webp")

                // Update the current icon to reflect the broken streak
                binding.currentIcon.loadRemoteDrawable("no_land_support/ic_white_calander.png")
            }

            // Current streak day, or the revealed first day
            streakDetail?.contestCurrentStreakNumber == day || isFirstDayHighlighted(day) -> {
                // Use a special golden icon for the current day
                binding.streakStatusIcon.setGone()
                binding.currentIcon.loadDrawableRes(R.drawable.ic_golden_calander)
            }

            else -> {
                // Otherwise shown like a future day
                bindFutureDay(binding)
            }
        }
    }

    /**
     * Completed days always show the status icon. Only the day equal to contestCurrentStreakNumber
     * gets the golden calendar icon.
     */
    private fun bindProgressDay(
        binding: ItemCydenoStreakCalenderBinding,
        day: Int
    ) {
        binding.streakStatusIcon.setVisible()
        binding.streakStatusIcon.loadRemoteDrawable("no_land_support/ic_gradient_right.png")
        // Check if this day is the current streak day to show golden icon
        if (streakDetail?.contestCurrentStreakNumber == day) {
            // Show golden icon for current streak day
            binding.currentIcon.loadDrawableRes(R.drawable.ic_golden_calander)
        } else {
            // Show normal icon for other active days
            binding.currentIcon.loadRemoteDrawable("no_land_support/ic_white_calander.png")
        }
        binding.currentIcon.alpha = 1f
        binding.daysCountText.alpha = 1f
        binding.daysText.alpha = 1f
    }

    /**
     * Every branch sets the status icon's visibility and all three alphas, so a recycled cell
     * keeps nothing from its earlier state.
     */
    private fun bindFutureDay(binding: ItemCydenoStreakCalenderBinding) {
        binding.streakStatusIcon.setGone()
        binding.currentIcon.loadRemoteDrawable("no_land_support/ic_white_calander.png")
        binding.currentIcon.alpha = 0.3f
        binding.daysCountText.alpha = 0.3f
        binding.daysText.alpha = 0.3f
    }

    /**
     * Triggers a full rebind because the day count and every day's state can change together.
     */
    fun updateStreakDetail(data: StreakDetail) {
        streakDetail = data
        notifyDataSetChanged()
        scrollToCurrentDayDelayed()
    }

    override fun getItemCount(): Int {
        return streakDetail?.length ?: 0
    }
}
