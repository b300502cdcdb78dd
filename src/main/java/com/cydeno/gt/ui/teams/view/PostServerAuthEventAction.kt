/*
 * A no-argument action. When invoked, it posts a ServerAuthTeamTournament event through EventX.
 * The event carries a weak reference to the fragment's context, the game id, format and engine
 * from mTourDetails, the given server info and the teams view model's scope.
 */
package com.cydeno.gt.ui.teams.view

import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ServerAuthTeamTournament
import com.cydeno.gt.model.ServerGameInfo
import java.lang.ref.WeakReference

class PostServerAuthEventAction(
    private val fragment: TeamsFragmentNew,
    private val info: ServerGameInfo
) : () -> Unit {

    override fun invoke() {
        postServerAuthEvent()
    }

    private fun postServerAuthEvent() {
        // requireContext throws when the fragment has no context, so invoke this only while the
        // fragment is attached.
        val context = fragment.requireContext()
        with(fragment) {
            EventX.post(
                ServerAuthTeamTournament(
                    WeakReference(context),
                    mTourDetails.gameId,
                    mTourDetails.gameFormat,
                    mTourDetails.gameEngine,
                    info,
                    fragment.teamsViewModel.viewModelScope,
                )
            )
        }
    }
}
