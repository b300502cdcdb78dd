package com.cydeno.rankKings.matchContest

/**
 * The match screen tells its contest page that the match went live.
 */
interface MatchContestListener {
    fun goLive()
}
