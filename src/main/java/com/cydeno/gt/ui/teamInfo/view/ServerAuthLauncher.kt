/*
 * Serves as the launch step handed to TeamInfoActivity's asset download. Once assets are ready,
 * invoking it posts a ServerAuthTeamTournament event built from the team response's game id,
 * format and engine, plus the server connection info.
 */
package com.cydeno.gt.ui.teamInfo.view

import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ServerAuthTeamTournament
import com.cydeno.gt.model.ServerGameInfo
import com.cydeno.gt.model.TeamsApiResponse
import java.lang.ref.WeakReference

/**
 * Posts the event that starts the server auth flow for the team tournament
 */
internal class ServerAuthLauncher(
    private val activity: TeamInfoActivity,
    private val response: TeamsApiResponse,
    private val info: ServerGameInfo
) : () -> Unit {
    override fun invoke() {
        launchServerAuth()
    }

    private fun launchServerAuth() {
        // The activity goes in a WeakReference, so the event does not keep it alive. The view
        // model scope is cancelled when that view model is cleared.
        EventX.post(
            ServerAuthTeamTournament(
                WeakReference(activity),
                response.gameId,
                response.gameFormat,
                response.gameEngine,
                info,
                activity.viewModel.viewModelScope
            )
        )
    }
}
