/*
 * Says which nudge, if any, applies: none, a TournamentNudge or a GenericNudge, chosen by
 * createState from two nullable inputs.
 */
package com.velvonix.tictokgame.model

sealed class NudgeState {
    data object NoNudge : NudgeState()

    data class TournamentNudgeState(val nudge: TournamentNudge) : NudgeState()

    data class Generic(val nudge: GenericNudge) : NudgeState()

    companion object {
        fun createState(
            tournamentNudge: TournamentNudge?,
            genericNudge: GenericNudge?
        ): NudgeState {
            // Generic takes priority, so passing both nudges drops the tournament one, and passing
            // both as null gives NoNudge.
            return when {
                genericNudge != null -> Generic(genericNudge)
                tournamentNudge != null -> TournamentNudgeState(tournamentNudge)
                else -> NoNudge
            }
        }
    }
}
