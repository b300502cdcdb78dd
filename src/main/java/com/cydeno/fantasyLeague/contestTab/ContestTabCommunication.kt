package com.cydeno.fantasyleague.contestTab

/**
 * A single-method callback. Implementers decide what a contest tab refresh does.
 */
interface ContestTabCommunication {
    fun refreshContestTab() {}

    /** Called when the match goes live while the tab is shown. */
    fun onMatchLive() {}
}
