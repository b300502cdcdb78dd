/*
 * Events for the prizes strategy flow: loading, fetched data, removal of the strategy, and opening
 * team selection for a created contest.
 */
package com.cydeno.fantasyleague.privateContest

import com.cydeno.fantasyleague.model.ContestCreatedModel
import com.cydeno.fantasyleague.model.PrizesStratData

sealed class PrizesStratEvent {
    object LoadingState : PrizesStratEvent()
    class PrizesStrategyFetched(val data: PrizesStratData) : PrizesStratEvent()
    object RemovePrizesStrategy : PrizesStratEvent()
    class OpenSelectTeam(val data: ContestCreatedModel) : PrizesStratEvent()
}
