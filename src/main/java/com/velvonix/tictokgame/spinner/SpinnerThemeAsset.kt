/*
 * Names the image and animation files that make up a spinner theme, one constant per file, with
 * the file name kept in fileName.
 */
package com.velvonix.tictokgame.spinner

enum class SpinnerThemeAsset(val fileName: String) {
    SPINNER_TOP_ARROW("spinner_top_arrow.png"),
    SPINNER_BG("spinner_bg.png"),
    SPINNER_BG_LOTTIE("spinner_bg_lottie.lottie"),
    SPINNER_TOP_BAR("spinner_top_bar.png"),
    SPINNER_CENTER_ICON("spinner_center_icon.png"),
    SPINNER_WHEEL("spinner_wheel.png"),
    SPINNER_RIM("spinner_rim.png"),
    SPINNER_TITLE_BG("spinner_title_bg.png"),
}
