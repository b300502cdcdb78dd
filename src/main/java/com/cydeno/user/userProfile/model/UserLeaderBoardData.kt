/*
 * Holds one page of leaderboard data together with its page number, as a serializable model that
 * inherits BaseErrorModel.
 */
package com.cydeno.user.userProfile.model

import com.velvonix.tictokgame.BaseErrorModel
import kotlinx.serialization.Serializable

@Serializable
data class UserLeaderBoardData(
    val userleaderboardData: ProfileLeaderBoardModel,
    val pageNo: Int
): BaseErrorModel() {
    /**
     * The text shows only the two constructor properties, so nothing inherited from BaseErrorModel
     * appears.
     */
    override fun toString(): String {
        return "UserLeaderBoardData(userleaderboardData=$userleaderboardData, pageNo=$pageNo)"
    }
}
