/*
 * Listens to a countdown on the result screen. Each tick writes the remaining time into the title,
 * using hours as the smallest unit shown. When the countdown finishes, it logs, posts an analytics
 * event with the tournament id and the current server time, and cancels the fragment's timer. It
 * then either hands the progress-bar data back to the fragment or shows a fixed finished state in
 * the title and subtitle.
 */
package com.cydeno.arena.ui.fragments

import android.util.TypedValue
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.arena.R
import com.cydeno.arena.data.ArenaSSEData
import com.cydeno.arena.databinding.FragmentArenaResultBinding
import com.cydeno.logger.WLogger

class ArenaResultTimerListener(
    private val binding: FragmentArenaResultBinding,
    private val tournamentId: String?,
    private val fragment: ArenaResultFragment,
    private val data: ArenaSSEData
) : Counter.CounterListener {
    override fun onTick2(interval: Long) {
        binding.titleText.text =
            ConvertMillisToString.formatMillis(interval, ConvertMillisToString.MIN_UNIT_HOUR)
    }

    override fun onFinish() {
        WLogger.tag("Arenaunity").logDebug { "onFinish reset timer" }

        val bundle = bundleOf(
            "tournament_id" to tournamentId,
            "time_stamp" to ServerTime.getServerTimeMillis()
        )
        EventX.post(AnalyticsEvent("GT_timer_text", bundle))
        // The timer is cancelled before the final state is drawn, so no later tick overwrites it.
        fragment.cancelTimer()
        val progressBarData = data.progressBarData
        if (progressBarData != null) {
            fragment.onProgressBarUpdate(progressBarData)
        } else {
            // With no progress-bar data, a static message is shown: subtitle and title text, a
            // left drawable on the title, and a 14dp text size.
            fragment.requireBinding().subtitleText.text = getStringFromHelper(R.string.s0)
            fragment.requireBinding().titleText.text = getStringFromHelper(R.string.q)
            fragment.requireBinding().titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.k, 0, 0, 0)
            fragment.requireBinding().titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }
    }
}
