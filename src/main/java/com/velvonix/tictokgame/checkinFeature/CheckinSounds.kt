/*
 * Plays the check-in feature's downloaded sounds through one SoundPool. The pool is built when the
 * object is created. loadAllSounds finds each asset type's file under the feature name and records
 * the id that the pool returns. playSound looks that id up by asset type, so it stays silent for
 * any type that is not loaded yet or whose file was missing. release frees the pool, so it belongs
 * after the last playback.
 */
package com.velvonix.tictokgame.checkinFeature

import android.media.AudioAttributes
import android.media.SoundPool
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.spinner.playSound
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckinSounds(val fileHelper: FileDownloadHelper) {

    val soundPool = createSoundPool()
    /**
     * Maps each asset type to its SoundPool sound id. It is a concurrent map because it is written
     * on the IO dispatcher and read by playSound.
     */
    val loadedSounds = ConcurrentHashMap<AssetType, Int>()

    fun release() {
        soundPool.release()
    }

    fun createSoundPool(): SoundPool {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        return SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(5)
            .build()
    }

    // Loads each downloaded sound file into the pool, one after another; missing files are skipped.
    suspend fun loadAllSounds(featureName: String, assetTypes: List<AssetType>) {
        assetTypes.forEach { assetType ->
            withContext(coroutineContext + Dispatchers.IO) {
                val soundFile = fileHelper.findDownloadedFile(
                    featureName, assetType.fileName
                )?.absolutePath
                if (soundFile != null) {
                    // The asset's ordinal is passed as load's priority argument. Loading the same
                    // type again replaces its stored id.
                    loadedSounds[assetType] = soundPool.load(soundFile, assetType.ordinal)
                }
            }
        }
    }

    fun playSound(soundType: AssetType) {
        loadedSounds[soundType]?.let { soundId ->
            soundPool.playSound(soundId)
        }
    }
}
