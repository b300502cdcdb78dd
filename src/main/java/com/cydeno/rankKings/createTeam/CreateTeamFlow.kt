/*
 * Describes which team-creation mode is running as a sealed, parcelable hierarchy that can be
 * passed between Android components. Every variant carries the match id, contest id and CTA data.
 * Editing, buying entries and copying add a team id or initial player ids, and some variants hold
 * a mutable slot that can be set after construction.
 */
package com.cydeno.rankKings.createTeam

import android.os.Parcelable
import com.cydeno.rankKings.model.CtaData
import kotlinx.parcelize.Parcelize

sealed class CreateTeamFlow(
    open val matchId: Int,
    open val contestId: Int,
    open val ctaData: CtaData
) : Parcelable {

    /**
     * As data classes, changing a var such as teamCreationData changes the same instance's equals
     * and hashCode.
     */
    @Parcelize
    data class AddTeam(
        override val matchId: Int,
        override val contestId: Int,
        override val ctaData: CtaData,
        var teamCreationData: TeamCreationData? = null
    ) : CreateTeamFlow(matchId, contestId, ctaData)

    @Parcelize
    data class NewUser(
        override val matchId: Int,
        override val contestId: Int,
        override val ctaData: CtaData,
        var teamCreationData: TeamCreationData? = null
    ) : CreateTeamFlow(matchId, contestId, ctaData)

    @Parcelize
    data class EditTeam(
        override val matchId: Int,
        override val contestId: Int,
        override val ctaData: CtaData,

        val teamId: Int,
        val initialSelectedPlayerIds: List<Int>,

        var editTeamData: EditTeamData? = null
    ) : CreateTeamFlow(matchId, contestId, ctaData)

    @Parcelize
    data class BuyMoreEntries(
        override val matchId: Int,
        override val contestId: Int,
        override val ctaData: CtaData,

        val teamId: Int,
        var entries: Int
    ) : CreateTeamFlow(matchId, contestId, ctaData)

    @Parcelize
    data class CopyTeam(
        override val matchId: Int,
        override val contestId: Int,
        override val ctaData: CtaData,

        val initialSelectedPlayerIds: List<Int>,

        var teamCreationData: TeamCreationData? = null
    ) : CreateTeamFlow(matchId, contestId, ctaData)
}
