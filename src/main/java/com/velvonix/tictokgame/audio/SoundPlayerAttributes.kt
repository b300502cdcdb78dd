package com.velvonix.tictokgame.audio

import android.net.Uri
import androidx.annotation.RawRes
import com.velvonix.tictokgame.data.model.SoundVariant

/**
 * A non-null soundTrack is used ahead of localFile. longAudio selects the MediaPlayer backend
 * instead of SoundPool.
 */
data class SoundPlayerAttributes(
    val playWhenReady: Boolean = false,
    val isLoopingAllowed: Boolean = false,
    val longAudio: Boolean = false,
    @RawRes val soundTrack: Int?,
    val isMuted: Boolean = false,
    val isResumable: Boolean = false,//long audio support
    val localFile: Uri? = null,
    val soundVariant: SoundVariant? = null,
)
