/*
 * Names the image and Lottie files that make up a home screen theme; each filePath is a file name,
 * and the _ANIM entries use the .lottie extension.
 */
package com.velvonix.tictokgame.util

enum class HomeTheme(val filePath: String) {
    PROFILE_IMG("profile.png"),
    PROFILE_ANIM("profile_lottie.lottie"),
    BOTTOM_ICON("bottom_icon.png"),
    BOTTOM_ICON_ANIM("bottom_icon_lottie.lottie"),
    BOTTOM_BAR("bottom_bar.png"),
    BOTTOM_BAR_ANIM("bottom_bar_lottie.lottie"),
    APP_ICON_SELECTED("app_icon_selected.png"),
    APP_ICON_UNSELECTED("app_icon_unselected.png"),
    SPINNER_HOME("spinner_home.png"),
    LIVEOPS_BGIMAGE("liveOps_bgImage.png")
}
