/*
 * Names each spinner asset by its file name: the .mp3 entries are sounds and music, the two .json
 * entries are animations.
 */
package com.velvonix.tictokgame.spinner

enum class SpinnerResource(val fileName: String) {
    GIFT_ANIMATION("gift_animation.json"),
    BG_MUSIC("spinner_bg_music.mp3"),
    POP_SOUND("spinner_pop_sound.mp3"),
    RESULT_SOUND("spinner_result_sound.mp3"),
    SHIMMER("spinner_shimmer.mp3"),
    SPINNING_SOUND("spinner_spinning_sound.mp3"),
    SPOKE_SHINE("spinner_spoke_shine.json"),
    STREAK_WIN_SOUND("spinner_streak_win_sound.mp3"),
}
