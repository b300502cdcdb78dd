/*
 * Callback the stats adapter uses to report the tapped row's matchPlayerId.
 */
package com.cydeno.fantasyleague.matchStats

interface MatchStatsClickListener {
    fun onPlayerClicked(pid: Int)
}
