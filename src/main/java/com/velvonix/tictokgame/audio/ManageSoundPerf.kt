/*
 * Stores per-level enabled flags and per-variant progress values in the sound preferences file.
 * Keys that were never written come back as null, so callers can tell unset values from stored
 * ones.
 */
package com.velvonix.tictokgame.audio

import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.Key

/**
 * Sound level enabled ids and variant session progress
 */
internal object ManageSoundPerf : BasePref() {

    fun getSoundVariantProgress(soundLevelId: Int, variantId: Int): Int? {
        val key = "sound_variant_progress_id_${soundLevelId}_$variantId"
        return if (sharedPreferences.contains(key)) {
            // -1 also counts as absent, so a stored progress of -1 comes back as null, the same as
            // a missing key.
            sharedPreferences.getInt(key, -1).takeIf { it != -1 }
        } else null
    }

    fun getSoundLevelEnabled(level: Int): Boolean? {
        val key = "sound_level_enable_id_$level"
        return if (sharedPreferences.contains(key)) {
            sharedPreferences.getBoolean(key, false)
        } else null
    }

    fun setSoundLevelEnabled(level: Int, enabled: Boolean) {
        saveBoolean("sound_level_enable_id_$level", enabled, true)
    }

    fun setSoundVariantProgress(soundLevelId: Int, variantId: Int, progress: Int) {
        saveInt("sound_variant_progress_id_${soundLevelId}_$variantId", progress, true)
    }

    /**
     * Looked up from the application context on every access, in private mode (0).
     */
    override val sharedPreferences: SharedPreferences
        get() = BaseUI.application.baseContext.getSharedPreferences(
            Key.soundPrefName, 0
        )
}
