/*
 * Enum of sound asset paths: each constant holds a path string that callers read through its path
 * property.
 */
package com.velvonix.tictokgame.utils

enum class SoundFilesInfo(val path: String) {

    /**
     * This path has no file extension, unlike the other entries, which each name an .mp3 file.
     */
    WW_SOUNDS("ww_sounds"),
    CARD_ANIMATION_SELECT("card_anim_select_sound.mp3"),
    CARD_ANIMATION_CLICK("card_anim_click_sound.mp3"),
    CARD_ANIMATION_START("card_anim_start_sound.mp3"),
    WW_NOTIFICATION_WIN("ww_notif_win.mp3"),
    WW_NOTIFICATION_LOSE("ww_notif_lose.mp3"),
    WW_OVERLAY_WINNING("ww_winning_overlay.mp3"),
    WW_OVERLAY_LOSING("ww_losing_overlay.mp3"),
    WW_TOWER_DOWN("ww_tower_down_sound.mp3"),
    WW_TOWER_UP("ww_tower_up_sound.mp3")

}
