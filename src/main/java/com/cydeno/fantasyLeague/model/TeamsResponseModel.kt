/*
 * Holds a deserialized page of the user's teams along with the match preview and contest ticket
 * limits. On construction it fills in team names and per-side player counts for teams lacking an
 * id, using the preview's team A and B info. getSelectableCount derives how many tickets can be
 * picked at once, and equals, hashCode and toString cover every constructor property.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
class TeamsResponseModel(
    val teams: ArrayList<UserTeam>,
    val totalUserTeamCount: Int,
    val teamPreview: TeamPreview,
    val nextPage: Int,
    val ticketPurchaseCountInContest: Int? = null,
    val maxBulkTicketCount: Int? = null,
    val maxTicketContestPerUser: Int? = null,
    val minCountToShowSelectAll: Int? = null,
    val spotsLeft: Int? = null,
    val emptyListResponse: EmptyListMessage? = null,
    val isEditCloneCreateAllowed: Boolean,
    val deeplink: String? = null
) {
    // Teams without an id get the match's team names and their per-side player counts filled in
    init {
        teams.forEach { userTeams ->
            if(userTeams.id == null) {
                userTeams.aTeamName = teamPreview.teamAInfo.name
                userTeams.bTeamName = teamPreview.teamBInfo.name
                val aCount: ArrayList<UserTeamPlayers> = ArrayList()
                userTeams.players.forEach {
                    // Players are matched to side A by teamId only; nothing checks them against
                    // team B's id.
                    if(it.teamId == teamPreview.teamAInfo.teamId) aCount.add(it)
                }
                userTeams.aTeamCount = aCount.size
                // Side B gets every non-A player, so 11 players with 6 on A gives bTeamCount 5,
                // and a player with some third teamId also counts toward B.
                userTeams.bTeamCount = userTeams.players.size.minus(userTeams.aTeamCount)
            }
        }
    }

    // Smallest of spots left, bulk limit and the user's remaining tickets; 0 if any is unknown
    fun getSelectableCount(): Int {
        // Any one missing limit makes the whole count 0 rather than that limit being ignored.
        if(maxBulkTicketCount == null || spotsLeft == null || maxTicketContestPerUser == null || ticketPurchaseCountInContest == null)
            return 0
        // Example: spotsLeft 50, bulk 10, and a per-user max of 20 with 15 bought gives min(50,
        // 10, 5) = 5.
        return listOf(
            spotsLeft,
            maxBulkTicketCount,
            maxTicketContestPerUser - ticketPurchaseCountInContest
        ).min()
    }

    /**
     * Compares every constructor property in declaration order; the values filled in by init sit
     * on the UserTeam items and count only as far as UserTeam equality compares them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamsResponseModel) return false

        if (teams != other.teams) return false
        if (totalUserTeamCount != other.totalUserTeamCount) return false
        if (teamPreview != other.teamPreview) return false
        if (nextPage != other.nextPage) return false
        if (ticketPurchaseCountInContest != other.ticketPurchaseCountInContest) return false
        if (maxBulkTicketCount != other.maxBulkTicketCount) return false
        if (maxTicketContestPerUser != other.maxTicketContestPerUser) return false
        if (minCountToShowSelectAll != other.minCountToShowSelectAll) return false
        if (spotsLeft != other.spotsLeft) return false
        if (emptyListResponse != other.emptyListResponse) return false
        if (isEditCloneCreateAllowed != other.isEditCloneCreateAllowed) return false
        if (deeplink != other.deeplink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = teams.hashCode()
        // Each step multiplies the running value by 31 before adding the next property; null
        // properties contribute 0, which fits the null-tolerant comparisons in equals.
        result = 31 * result + totalUserTeamCount
        result = 31 * result + teamPreview.hashCode()
        result = 31 * result + nextPage
        result = 31 * result + (ticketPurchaseCountInContest ?: 0)
        result = 31 * result + (maxBulkTicketCount ?: 0)
        result = 31 * result + (maxTicketContestPerUser ?: 0)
        result = 31 * result + (minCountToShowSelectAll ?: 0)
        result = 31 * result + (spotsLeft ?: 0)
        result = 31 * result + (emptyListResponse?.hashCode() ?: 0)
        result = 31 * result + isEditCloneCreateAllowed.hashCode()
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TeamsResponseModel(teams=$teams, totalUserTeamCount=$totalUserTeamCount, teamPreview=$teamPreview, nextPage=$nextPage, ticketPurchaseCountInContest=$ticketPurchaseCountInContest, maxBulkTicketCount=$maxBulkTicketCount, maxTicketContestPerUser=$maxTicketContestPerUser, minCountToShowSelectAll=$minCountToShowSelectAll, spotsLeft=$spotsLeft, emptyListResponse=$emptyListResponse, isEditCloneCreateAllowed=$isEditCloneCreateAllowed, deeplink=$deeplink)"
    }
}
