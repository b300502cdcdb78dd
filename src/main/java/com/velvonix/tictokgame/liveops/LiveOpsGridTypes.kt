/*
 * Internal enum listing the grid entry kinds: coupons, free tickets, mission variants, generic
 * icons, leaderboards and fortune wheel entries.
 */
package com.velvonix.tictokgame.liveops

internal enum class LiveOpsGridTypes {
    DEPOSIT_COUPON,
    DISCOUNT_COUPON,
    FREE_TICKET,
    GAMEPLAY_MISSION,
    LOYALTY_MISSION,
    MISSION_V2,
    GENERIC_ICON,
    LEADERBOARD,
    FORTUNE_WHEEL_MISSION,
    FORTUNE_WHEEL_CARD
}
