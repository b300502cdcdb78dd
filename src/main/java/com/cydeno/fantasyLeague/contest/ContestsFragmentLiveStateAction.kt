/*
 * Switches the contests screen to its live-match state: it replaces the fragment's arguments with
 * a new set built by newInstance that carries the live status plus the fragment's other current
 * values, shows the join-upcoming view, hides create-team, then closes the loaded contests'
 * calls-to-action.
 */
package com.cydeno.fantasyleague.contest

import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyleague.enums.MatchStatus

class ContestsFragmentLiveStateAction internal constructor(
    private val fragment: ContestsFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.arguments =
            ContestsFragment.newInstance(
                fragment.sportId,
                fragment.tabType,
                fragment.matchId,
                matchStatus = MatchStatus.Live.type,
                fragment.zoPassStrip,
                fragment.isEditCloneCreate,
                fragment.userRestrictDeeplink,
            ).arguments
        setVisible(fragment.binding.wbJoinUpcoming)

        setGone(fragment.binding.tvCreateTeam)
        fragment.viewModel.refreshCurrentTab()
    }
}
