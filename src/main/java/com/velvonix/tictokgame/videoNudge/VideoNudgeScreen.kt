/*
 * Declares sixteen plain screen identifiers; ordinals follow declaration order, so reordering
 * entries changes their ordinal values.
 */
package com.velvonix.tictokgame.videoNudge

enum class VideoNudgeScreen {
    WALLET,
    BAAZI,
    WORLD_WAR,
    ZO_EXCHANGE,
    WORLD_WAR_DETAILS,
    CENTRAL_LEADERBOARD,
    LOYALTY_DETAILS,
    LOYALTY_VIP_POINTS,
    LOYALTY_BENEFITS,
    COMPARE_LOYALTY_BENEFITS,
    TDS_DETAILS,
    TDS_CERTIFICATE,
    TRANSACTION_HISTORY,
    RANK_FANTASY_HOW_TO_PLAY,
    RANK_FANTASY_PRIZES,
    ARENA_SPT,
}
