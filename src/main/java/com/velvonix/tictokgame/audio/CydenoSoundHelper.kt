package com.velvonix.tictokgame.audio

import com.velvonix.tictokgame.data.model.SoundManagerItem
import com.velvonix.tictokgame.data.model.SoundVariant

/**
 * The app's sound settings: the volume each kind of sound plays at, and the server's sound
 * configuration stored on the device (ManageSoundRepository).
 */
object CydenoSoundHelper {

    val instance get() = this

    /** Volume percent (0..100) for the variant; no variant plays at full volume. */
    fun getVolumePercent(soundVariant: SoundVariant?): Int = ManageSoundRepository.getSoundVolume(soundVariant)

    /** Stores the sound levels and per-variant volumes the server sent. */
    fun updateSoundItems(soundManagerItems: List<SoundManagerItem>) {
        ManageSoundRepository.applyConfigs(soundManagerItems)
    }
}
