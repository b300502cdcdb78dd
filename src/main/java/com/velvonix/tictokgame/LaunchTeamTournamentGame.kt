/*
 * Starts a team tournament game through UnityHelper, forwarding the server game info together with
 * the context reference, team id, auth token, mode and ready values carried by a
 * ServerAuthTeamTournament event.
 */
package com.velvonix.tictokgame

import com.velvonix.tictokgame.util.UnityHelper
import com.velvonix.tictokgame.utils.Event
import com.velvonix.tictokgame.utils.ServerAuthTeamTournament
import com.cydeno.gt.model.ServerGameInfo

suspend fun launchTeamTournamentGame(event: Event, serverGameInfo: ServerGameInfo) {
    UnityHelper.launchGameWithReference(
        (event as ServerAuthTeamTournament).contextReference,
        event.teamId,
        event.authToken,
        serverGameInfo,
        event.mode,
        event.ready
    )
}
