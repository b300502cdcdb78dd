/*
 * Bundles the inputs for a check-in progress bar: total, progress and missed counts, checkpoint
 * items, theme colour, and the new-user, animation and already-claimed flags.
 */
package com.velvonix.tictokgame.checkinFeature.views

import com.velvonix.tictokgame.checkinFeature.database.CheckInProgressBarItem

data class ProgressConfig(
    val total: Int,
    val progress: Int,
    val missed: Int,
    val missedCount: Int,
    val newUser: Boolean,
    val themeColor: String,
    val checkPoints: List<CheckInProgressBarItem>,
    val shouldAnimate: Boolean,
    val alreadyClaimed: Boolean
)
