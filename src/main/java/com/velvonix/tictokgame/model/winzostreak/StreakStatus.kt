/*
 * Maps each streak state to its string value; note that ACTIVE is stored as live, not active.
 */
package com.velvonix.tictokgame.model.winzostreak

enum class StreakStatus(val value: String) {
    PUBLISHED("published"),
    ACTIVE("live"),
    COMPLETED("streak_completed"),
    BROKEN("streak_broken"),
    CLAIMED("claimed"),
    JOINED("joined"),
    REMAINING("remaining"),
    NOTCLAIMED("notclaimed"),
    EXPIRE("expire"),
}
