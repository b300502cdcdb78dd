/*
 * Carries the start position and count of newly inserted leaderboard rows.
 */
package com.cydeno.fantasyleague.leaderBoard

class ItemInsertedResponseEvent(
    val positionStart: Int,
    val itemCount: Int
)
