package com.velvonix.tictokgame.zoPlay.models.ui

/**
 * Two plain strings, both required.
 */
data class BonusInfo(
    val text: String,
    val icon: String
) {
    /** The bonus icon (icon). */
    val iconUrl: String get() = icon
}
