/*
 * Maps a numeric button id to REDEEM (0) or DEEPLINK (2).
 */
package com.velvonix.tictokgame.loyalty.model

enum class LoyaltyDetailsButtonType(val id: Int) {
    REDEEM(0),
    DEEPLINK(2);

    companion object {
        fun fromId(id: Int?): LoyaltyDetailsButtonType {
            // Any other id, including null or 1, falls back to REDEEM.
            return entries.firstOrNull { it.id == id } ?: REDEEM
        }
    }
}
