package com.velvonix.tictokgame.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A short sound played through SoundPool: the raw resource soundTrack if given, else localFile.
 * It loads on the IO dispatcher; until loading completes play and pause do nothing, and
 * playWhenReady starts it as soon as it has loaded.
 */
class ViewAnimationWithSoundPool(
    context: Context,
    scope: CoroutineScope,
    private val attributes: SoundPlayerAttributes,
    private val volume: Double = 100.0,
) : CydenoAudioPlayer {

    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()
    @Volatile
    private var soundId = 0
    private var streamId = 0
    private val prepared = AtomicBoolean(false)
    private val playing = AtomicBoolean(false)
    private val released = AtomicBoolean(false)

    init {
        soundPool.setOnLoadCompleteListener { _, sampleId, status ->
            if (status == 0 && !released.get()) {
                soundId = sampleId
                prepared.set(true)
                if (attributes.playWhenReady) play()
            }
        }
        scope.launch(Dispatchers.IO) {
            val track = attributes.soundTrack
            soundId = when {
                track != null -> soundPool.load(context, track, 1)
                attributes.localFile?.path != null -> soundPool.load(attributes.localFile.path, 1)
                else -> 0
            }
        }
    }

    private fun volume(): Float =
        if (attributes.isMuted) 0f else CydenoSoundHelper.getVolumePercent(attributes.soundVariant) / 100f * (volume / 100.0).toFloat()

    override fun isPlaying() = playing.get()

    override fun play() {
        if (!prepared.get()) return
        val v = volume()
        // A looping sound repeats until paused or released (-1); otherwise it plays once.
        streamId = soundPool.play(soundId, v, v, 1, if (attributes.isLoopingAllowed) -1 else 0, 1f)
        playing.set(streamId != 0)
    }

    override fun pause() {
        if (!prepared.get()) return
        soundPool.pause(streamId)
        playing.set(false)
    }

    override fun resume() {
        if (prepared.get() && attributes.isResumable) {
            soundPool.resume(streamId)
            playing.set(true)
        }
    }

    override fun release() {
        released.set(true)
        playing.set(false)
        prepared.set(false)
        soundPool.release()
    }
}
