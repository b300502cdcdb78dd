package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
class GroupAudioInfo {
    var channelId: String? = ""
    var userId: Int? = 0
    /**
     * Holds a raw MODE.type value rather than the enum; the default 0 matches NONE.
     */
    var mode: Int = 0

    /**
     * Each type value is what gets stored in mode; values run 0 to 9 in declaration order.
     */
    enum class MODE(val type: Int) {
        /**
         * Mode: none
         */
        NONE(0),

        /**
         * Mode: Join the audio channel
         */
        JOIN_CHANNEL(1),

        /**
         * Mode: Disable self microphone
         */
        DISABLE_SELF_MIC(2),

        /**
         * Mode: Enable self microphone
         */
        ENABLE_SELF_MIC(3),

        /**
         * Mode: Mute another player
         */
        MUTE_OTHER_PLAYER(4),

        /**
         * Mode: Unmute another player
         */
        UNMUTE_OTHER_PLAYER(5),

        /**
         * Mode: Disable speaker
         */
        DISABLE_SPEAKER(6),

        /**
         * Mode: Enabling speaker
         */
        ENABLE_SPEAKER(7),

        /**
         * Mode: Leaving the audio channel
         */
        LEAVE_CHANNEL(8),

        /**
         * Mode: Blocking a user's audio
         */
        BLOCK_USER_AUDIO(9);

        companion object
    }
}
