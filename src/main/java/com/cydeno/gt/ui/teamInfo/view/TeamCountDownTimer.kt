/*
 * Counts down a team game in one-second ticks and pushes each remaining time to the activity's
 * view model. Once inside the disable window, and while the activity is ready, it switches the
 * Play Now button to the description label. At the end it shows the finished label.
 */
package com.cydeno.gt.ui.teamInfo.view

import android.os.CountDownTimer
import com.cydeno.gt.model.TeamsApiResponse
import com.cydeno.gt.ui.adapter.TeamBattleAdapter

internal class TeamCountDownTimer(
    millisInFuture: Long,
    private val activity: TeamInfoActivity,
    private val response: TeamsApiResponse
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        activity.updatePlayNowLabel(0L)
    }

    override fun onTick(i: Long) {
        activity.viewModel.updateCountdown(i)
        if (TeamBattleAdapter.isDisabledWithin(response.gameDisableTime, i, response.disableOffsetTime) &&
            activity.ready
        ) {
            activity.updatePlayNowLabel(i)
        }
    }
}
