/*
 * Groups three ScoreModel values (joining, game-play count, total winnings) for kotlinx
 * serialization.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class UserActivityInfo(
    val joining :ScoreModel,
    val gamePlayCount: ScoreModel,
    val totalWinnings: ScoreModel

)
