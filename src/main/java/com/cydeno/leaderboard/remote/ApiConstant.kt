/*
 * Holds the won-leaderboard endpoint path that ApiService uses in a GET annotation.
 */
package com.cydeno.leaderboard.remote

object ApiConstant {

    const val WONLEADERBOARD = "leaderboard/leaderboard/wonLeaderboard"
}
