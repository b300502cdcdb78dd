/*
 * Lists four location kinds; anything relying on ordinals depends on this declaration order.
 */
package com.velvonix.tictokgame.spinner.model

enum class LocationType {
    OFFERS,
    LEADERBOARD,
    WALLET,
    VIP_POINTS
}
