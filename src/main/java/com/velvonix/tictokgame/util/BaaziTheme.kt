package com.velvonix.tictokgame.util

/**
 * Each entry pairs a theme asset slot with its image, Lottie or sound file name.
 */
enum class BaaziTheme(val fileName: String) {
    BANNER_IMG("banner_img.png"),
    BANNER_LOTTIE("banner_lottie.lottie"),
    BTN_IMG("btn_img.png"),
    BTN_LOTTIE("btn_lottie.lottie"),
    BTN_INTERMEDIATE_IMG("btn_intermediate_img.png"),
    BTN_INTERMEDIATE_LOTTIE("btn_intermediate_lottie.lottie"),
    FULL_IMG("full_img.png"),
    FULL_LOTTIE("full_lottie.lottie"),
    FULL_LOTTIE_SOUND("full_lottie_sound.mp3"),
    JSON("theme.json");

    /** The slot's index in the theme JSON. */
    fun getIndex(): Int = ordinal
}
