/*
 * Turns the stored per-level flags and per-variant progress into a volume percent, and writes
 * lists of SoundManagerItem into that same storage through ManageSoundPerf.
 */
package com.velvonix.tictokgame.audio

import com.velvonix.tictokgame.data.model.SoundManagerItem
import com.velvonix.tictokgame.data.model.SoundVariant

internal object ManageSoundRepository {

    fun getSoundVolume(soundVariant: SoundVariant?): Int {
        if (soundVariant == null) return 100 //full volume
        val isEnabled = ManageSoundPerf.getSoundLevelEnabled(level = soundVariant.soundLevel.id)
        // For example, a level stored as enabled with variant progress 40 gives 40, an enabled
        // level with no progress gives 100, and a disabled level gives 0.
        return when {
            isEnabled == null -> 100
            isEnabled == true -> {
                ManageSoundPerf.getSoundVariantProgress(
                    soundLevelId = soundVariant.soundLevel.id,
                    variantId = soundVariant.id
                ) ?: 100
            }
            else -> /* isEnabled == false */ 0
        }
    }

    fun applyConfigs(list: List<SoundManagerItem>) {
        // Items or configs with a null id are skipped. A null defaultEnabled is stored as false
        // and a null progress as 0, which later reads back as silence.
        list.forEach { item ->
            item.id?.toInt()?.let { levelId ->
                ManageSoundPerf.setSoundLevelEnabled(
                    level = levelId,
                    enabled = item.defaultEnabled ?: false
                )
                item.configsList?.forEach { config ->
                    config.id?.let { variantId ->
                        ManageSoundPerf.setSoundVariantProgress(
                            soundLevelId = levelId,
                            variantId = variantId,
                            progress = config.progress ?: 0
                        )
                    }
                }
            }
        }
    }
}
