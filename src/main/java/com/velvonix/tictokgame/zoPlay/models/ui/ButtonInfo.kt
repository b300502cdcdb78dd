package com.velvonix.tictokgame.zoPlay.models.ui

/**
 * value is nullable, so a button may have text with no amount.
 */
data class ButtonInfo(
    val text: String,
    val value: Double?
) {
    /** The amount the button pays (value). */
    val amount: Double? get() = value
}
