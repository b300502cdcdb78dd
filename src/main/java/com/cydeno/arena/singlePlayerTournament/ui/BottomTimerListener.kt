/*
 * Bottom-timer callback for the SPT details screen: ticks are ignored, and on finish it picks one
 * of four outcomes from registration state and server time. An unregistered player past the
 * entry-freeze time gets a closed, disabled bar. A set redirection time hands off to the
 * activity's CTA handling. Before result generation the timer is set up again and the bar is shown
 * disabled; otherwise the finished CTA is shown and the bar opens the arena listing.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.arena.R
import com.cydeno.arena.singlePlayerTournament.models.ArenaDetailsSPT
import com.cydeno.arena.singlePlayerTournament.models.TimerInfo
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.baazi.R as BaaziR
import com.cydeno.uitoolkit.R as UiR

class BottomTimerListener(
    private val arenaInfo: ArenaDetailsSPT,
    private val timerInfo: TimerInfo,
    private val activity: ArenaSPTDetailsActivity
) : Counter.CounterListener {

    override fun onTick2(timeLeft: Long) {}

    override fun onFinish() {
        // Checks run in this order, so the freeze case wins even when playerRedirectionTime is
        // set. Example: not registered, entryFreezeTime 1000 ms, server time 2000 ms → first
        // branch.
        if (!arenaInfo.isRegistered && timerInfo.entryFreezeTime < ServerTime.getServerTimeMillis()) {
            // activity.binding!! throws if the activity's binding is null when the timer ends.
            with(activity.binding!!) {
                text11.text = getStringFromHelper(R.string.N)
                titleLabel.text = getStringFromHelper(R.string.O)
                timerText.setGone()
                view2.setBackgroundColor(getColorCompat(CoreR.color.M2))
                rootLayout.disabled = true
                // Sets the disabled flag and also removes the click listener, so taps on the bar
                // do nothing.
                rootLayout.setCydenoClickListener(null)
            }
        } else if (timerInfo.playerRedirectionTime != null) {
            activity.handleCtaAction(arenaInfo)
        } else if (ServerTime.getServerTimeMillis() < timerInfo.resultGenerationTime) {
            // Reached when there is no redirection time and server time is still before
            // resultGenerationTime.
            activity.setUpBottomTimer(arenaInfo)
            with(activity.binding!!) {
                titleLabel.text = getStringFromHelper(R.string.q0)
                view2.setBackgroundColor(getColorCompat(CoreR.color.M2))
                text11.text = getStringFromHelper(R.string.N)
                rootLayout.disabled = true
                rootLayout.setCydenoClickListener(null)
            }
        } else {
            activity.showFinishedCta(null)
            activity.binding!!.rootLayout.background =  GradientBorderDrawable(intArrayOf(
                getColorCompat(UiR.color.x4),
                getColorCompat(UiR.color.p3)
            ), GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                getColorCompat(UiR.color.m4),
                getColorCompat(UiR.color.y4)
            ), GradientDrawable.Orientation.TOP_BOTTOM,getDimensionPx(CoreR.dimen.Q),getDimensionPx(BaaziR.dimen.d))

            // Re-enables the bar, which the earlier branches disable, and routes its taps to the
            // arena listing.
            activity.binding!!.rootLayout.disabled = false
            activity.binding!!.rootLayout.setCydenoClickListener {
                activity.openArenaListing()
            }
        }
    }
}
