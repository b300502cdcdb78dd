package com.velvonix.tictokgame.compoundViews.wheelView

/**
 * One spoke of a reward wheel: its label, icon, the label's gradient colours and the shadow colour
 * (startColor) drawn behind the label. The other names read the same values.
 */
data class SpokeData(
    val text: String,
    val iconUrl: String,
    val startColor: String,
    val textColor: List<String>,
) {
    val label: String get() = text
    val icon: String get() = iconUrl
    val colors: List<String> get() = textColor
    val gradientColors: List<String> get() = textColor

    /** The shadow colour handed to the gradient text with the colours. */
    val gradientType: String get() = startColor
    val fontName: String get() = startColor
}
