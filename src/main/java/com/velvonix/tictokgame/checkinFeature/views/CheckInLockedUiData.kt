/*
 * Holds what the lock view shows; only the subtitle may be null.
 */
package com.velvonix.tictokgame.checkinFeature.views

data class CheckInLockedUiData(
    val lockIcon: String,
    val lockText: String,
    val lockSubText: String?,
)
