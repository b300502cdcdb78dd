/*
 * Sealed set of events: navigation to team selection, team preview, payment or the contest list,
 * and a flag for the button's enabled state. A when over them can be exhaustive.
 */
package com.cydeno.fantasyleague.chooseCaptain

import com.cydeno.fantasyleague.enums.CreateTeamFlowType
import com.cydeno.fantasyleague.model.TeamPreviewResponseModel

sealed class SelectCaptainsEvents {
    class OpenSelectTeamFragment(val createTeamFlowType: CreateTeamFlowType) : SelectCaptainsEvents()
    class OpenTeamPreviewFragment(val teamPreviewResponseModel: TeamPreviewResponseModel) : SelectCaptainsEvents()
    class SetButtonState(val enabled: Boolean) : SelectCaptainsEvents()
    class OpenFantasyPaymentFragment(val selectedTeamId: Int, val fromContest : Boolean) : SelectCaptainsEvents()
    object OpenContestListFragment : SelectCaptainsEvents()

}
