/*
 * Mutable serializable holder where score starts at 0 and the other fields stay null until set.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
class TournamentInfo {
    var score = 0
    var timeTaken: Double? = null
    var scoreArray: List<Int>? = null
    var totalTimePlayerPlayed: Double? = null
    var gameData: String? = null
}
