/*
 * Builds the string names for stored settings; per-user names append the id after a colon, so user
 * 7 and user 8 get separate entries.
 */
package com.cydeno.corelib.localDB

object Keys {
    // Returns: user_mic_status:{userId}
    fun userMicStatusKey(userId: Int): String = "user_mic_status:$userId"

    // Returns: opponent_mic_status:{userId}
    fun opponentMicStatusKey(userId: Int): String = "opponent_mic_status:$userId"

    // Returns: audio_tool_tip_count
    fun audioToolTipCountKey(): String = "audio_tool_tip_count"
}
