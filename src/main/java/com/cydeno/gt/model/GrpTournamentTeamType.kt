/*
 * Names four team types; @Keep stops shrinking from renaming or removing them.
 */
package com.cydeno.gt.model

import androidx.annotation.Keep

@Keep
enum class GrpTournamentTeamType {
    WINNER, TIE, RANK, NONE
}
