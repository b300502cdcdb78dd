/*
 * Maps a purchase status to optional color and border resource ids, and parses a status name back
 * to a value.
 */
package com.velvonix.tictokgame.data.model

import com.cydeno.uitoolkit.R

enum class ZoPassPurchaseStatus(
    val color: Int?,
    val border: Int?
) {
    ACTIVE(R.color.status_active_color, R.color.status_active_border),
    TRIAL(R.color.status_trial_color, R.color.status_trial_border),
    PAUSED(R.color.status_paused_color, R.color.status_paused_border),
    /**
     * Null color and border mean this status carries no styling.
     */
    NOT_PURCHASED(null, null),
    EXPIRED(R.color.status_expired_color, R.color.status_expired_border);

    companion object {
        /**
         * The match is exact and case-sensitive, so "active" or any unknown name returns
         * NOT_PURCHASED.
         */
        fun fromName(name: String) = ZoPassPurchaseStatus.entries.firstOrNull { it.name == name } ?: NOT_PURCHASED
    }
}
