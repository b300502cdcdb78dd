package com.cydeno.arena.activities

/**
 * What the arena's matchmaking and result screens call on their host (the parent fragment, or
 * else the activity, ArenaActivity). Closing a result leaves the tournament game the way the
 * back button does.
 */
interface MMResultInterface {
    fun onBackButtonClicked(isBackPressed: Boolean = false)

    fun onResultClosed() {
        onBackButtonClicked(false)
    }
}
