/*
 * Plays one sound through MediaPlayer, creating it on an IO coroutine at construction so the
 * caller never blocks. Until creation finishes, prepared stays false and play, pause and resume do
 * nothing. A release that arrives first is seen through the released flag under the instance lock,
 * and the late player is freed at once.
 */
package com.velvonix.tictokgame.audio

import android.content.Context
import android.media.MediaPlayer
import com.velvonix.tictokgame.BaseUI
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewAnimationWithMediaPlayer(
    context: Context,
    scope: CoroutineScope,
    private val attributes: SoundPlayerAttributes,
    private val volume: Double = 100.0,
) : CydenoAudioPlayer {

    private var mediaPlayer: MediaPlayer? = null
    private val prepared = AtomicBoolean(false)
    private var released = false


    init {
        scope.launch(Dispatchers.IO) {
            prepare(context)
        }
    }

    private fun prepare(context: Context) {
        // A raw resource wins over localFile when both are set. MediaPlayer.create returns null
        // when it cannot open the source, which leaves the player silent.
        val created = if(attributes.soundTrack != null) MediaPlayer.create(
			context,
			attributes.soundTrack
		) else MediaPlayer.create(
			context,
			attributes.localFile
		)
        synchronized(this) {
            if (released) {
                created?.release()
                return
            }
            mediaPlayer = created
        }
        created?.let { mp -> onPrepared(mp) }
    }

    private fun onPrepared(mp: MediaPlayer) {
        if (attributes.isMuted) {
            mediaPlayer?.setVolume(0f, 0f)
        } else {
            // For example, a variant percent of 50 and a volume of 80.0 give 0.5 × 0.8 = 0.4 on
            // both channels.
            val finalVolume = CydenoSoundHelper.getVolumePercent(attributes.soundVariant) / 100.0f * (volume / 100.0).toFloat()
            mediaPlayer?.setVolume(finalVolume, finalVolume)
        }
        prepared.set(true)
        if (attributes.playWhenReady) play()
    }

    override fun isPlaying() = mediaPlayer?.isPlaying == true

    override fun play() {
        if (prepared.get()) {
            mediaPlayer?.let { mp ->
                mp.seekTo(0)
                mp.start()
            }
        }
    }

    override fun pause() {
        if (prepared.get()) {
            mediaPlayer?.pause()
        }
    }

    override fun resume() {
        if (prepared.get() && attributes.isResumable) {
            mediaPlayer?.start()
        }
    }

    override fun release() {
        BaseUI.scope.launch(Dispatchers.IO) {
            synchronized(this@ViewAnimationWithMediaPlayer) { released = true }
            mediaPlayer?.let { mp ->
                mp.setOnPreparedListener(null)
                mp.release()
                prepared.set(false)
            }
            mediaPlayer = null
        }
    }
}
