package com.cydeno.gt.ui.teamInfo.view

import android.content.Intent
import android.os.Looper
import com.cydeno.gt.databinding.ActivityTeamInfoBinding
import com.cydeno.gt.model.TeamConfig
import com.cydeno.gt.realTimeDatabaseModels.RDTeamConfig
import com.cydeno.gt.ui.adapter.recyclerView
import com.cydeno.gt.ui.teamInfo.view.adapter.TeamInfoAdapter
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TeamInfoRealtimeTest {

    /** A team's info lists the tournament's teams, and a realtime update of the teams' standings replaces them on screen. */
    @Test
    fun realtimeStandingsReplaceTheListedTeams() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val open = Intent(RuntimeEnvironment.getApplication(), TeamInfoActivity::class.java)
            .putExtra("tournamentId", 12).putExtra("team_details_id", 1).putExtra("teamId", 2)
        val info = Robolectric.buildActivity(TeamInfoActivity::class.java, open).setup().get()
        waitFor { info.viewModel.teamsResponse.value != null }
        val adapter = (info.contentBinding as ActivityTeamInfoBinding).leaderboardList.recyclerView.adapter as TeamInfoAdapter
        waitFor { adapter.teamConfigs.size == 2 }

        val standings = listOf(TeamConfig(teamId = 2, teamDetailScoreValue = "980"), TeamConfig(teamId = 1, teamDetailScoreValue = "640"))
        info.viewModel.applyRdConfig(RDTeamConfig(standings, Long.MAX_VALUE))
        waitFor { adapter.teamConfigs == standings }
        assertEquals(standings, adapter.teamConfigs)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
