/*
 * Callback for leaderboard card taps that receives the selected contest team id.
 */
package com.cydeno.fantasyleague.leaderBoard

interface LeaderBoardClickListener {
    fun onLeaderSelected(contestTeamId: Int)
}
