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
) {
    /**
     * The form that names the sound's source: [source] is the file played ([rawResId] the raw
     * resource when there is none), [autoPlay] starts it when ready and [loop] repeats it.
     * [fromAssets] is taken as given: the source is played from where it points.
     */
    constructor(
        loop: Boolean,
        autoPlay: Boolean,
        @RawRes rawResId: Int?,
        source: Uri?,
        fromAssets: Boolean,
        variant: SoundVariant?
    ) : this(
        playWhenReady = autoPlay,
        isLoopingAllowed = loop,
        soundTrack = rawResId,
        localFile = source,
        soundVariant = variant
    )

    /** The form of a one-shot sound: [playbackSound] is the file played, [rawResId] the raw resource when there is none. */
    constructor(
        @RawRes rawResId: Int?,
        playbackSound: Uri?,
        soundVariant: SoundVariant?
    ) : this(
        soundTrack = rawResId,
        localFile = playbackSound,
        soundVariant = soundVariant
    )
}
