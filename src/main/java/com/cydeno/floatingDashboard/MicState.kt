/*
 * Pairs three mic-related controls (the user's mic, the opponent's mic and the speaker) with image
 * paths for their enabled and disabled states.
 */
package com.cydeno.floatingDashboard

enum class MicState(val enabledDrawable: String, val disabledDrawable: String) {
    UserMic("no_land_support/ic_user_active_mic.png", "no_land_support/ic_user_muted.png"),
    OpponentMic("no_land_support/ic_opponent_unmuted.png", "no_land_support/ic_opponent_muted.png"),
    Speaker("no_land_support/ic_speaker_unmuted.png", "no_land_support/ic_speaker_all_muted.png")
}
