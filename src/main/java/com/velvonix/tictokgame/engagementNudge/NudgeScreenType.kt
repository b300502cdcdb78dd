/*
 * Lists the screens a nudge can target.
 */
package com.velvonix.tictokgame.engagementNudge

enum class NudgeScreenType {
    HOME,
    BAAZI_HOME,
    WW_HOME,
    ARENA_HOME,
    ZOEXCHANGE_HOME,
    FANTASY_HOME,
    RANK_FANTASY_HOME,
    STORE_HOME,
    WALLET,
    PROFILE,
    REFER,
    ZOPLAY_HOME;
    companion object {
        fun fromId(id: String): NudgeScreenType {
            // Matches on the exact, case-sensitive enum name; an unknown id such as "home" falls
            // back to HOME.
            return NudgeScreenType.entries.firstOrNull { it.name == id } ?: NudgeScreenType.HOME
        }
    }
}
