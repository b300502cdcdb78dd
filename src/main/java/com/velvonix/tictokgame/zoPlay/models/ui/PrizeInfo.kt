package com.velvonix.tictokgame.zoPlay.models.ui

/**
 * Prize label and its value, both kept as display strings.
 */
data class PrizeInfo(
    val text : String,
    val value : String
) {
    /** The prize label (text). */
    val winText: String get() = text

    /** The prize value (value). */
    val winValue: String get() = value
}
