/*
 * Carries one bind's inputs for the bottom view; a button or link appears only when both its text
 * and action are set.
 */
package com.velvonix.tictokgame.checkinFeature.views

data class CheckInBottomViewData(
    val stripText: String? = null,
    val nextRun: Long? = null,
    val primaryText: String? = null,
    val primaryAction: String? = null,
    val primaryType: Int? = null,
    val secondaryText: String? = null,
    val secondaryAction: String? = null,
)
