/*
 * Runs the same steps as the block in onMatchLive: hides the bottom shadow and create-team button
 * and puts the adapter in live mode. It skips that method's status check and lifecycle wait, so
 * the fragment's view must exist.
 */
package com.cydeno.fantasyleague.teams

import com.velvonix.tictokgame.utils.setGone
import com.cydeno.fantasyleague.enums.MatchStatus

class TeamsFragmentOnMatchLiveAction(private val fragment: TeamsFragment) : () -> Unit {

    override fun invoke() {
        val binding = TeamsFragment.bindingOf(fragment)
        binding.vBottomShadowTeams.setGone()
        binding.tvCreateTeam.setGone()
        fragment.adapter?.setMatchStatus(MatchStatus.Live.type)
    }

}
