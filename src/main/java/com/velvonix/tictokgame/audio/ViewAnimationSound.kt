/*
 * Wraps a short or long sound player behind one play, pause and release surface and, when given a
 * lifecycle, ties it to that lifecycle's pause, resume and destroy events. longAudio picks a
 * MediaPlayer-backed player, otherwise a SoundPool-backed one. Both run their work in the given
 * lifecycle's scope, else the context's lifecycle owner's scope, else BaseUI.scope.
 * wasPlayingBeforePause carries state from ON_PAUSE to ON_RESUME.
 */
package com.velvonix.tictokgame.audio

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.utils.findLifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean

class ViewAnimationSound(
    context: Context,
    private val attributes: SoundPlayerAttributes,
    private val lifecycle: Lifecycle? = null,
    volume: Double = 100.0,
) : LifecycleEventObserver {

    private val wasPlayingBeforePause = AtomicBoolean(false)

    private val player = if (attributes.longAudio) {
        ViewAnimationWithMediaPlayer(
            context = context,
            scope = lifecycle?.coroutineScope
                ?: context.findLifecycleOwner()?.lifecycleScope ?: BaseUI.scope,
            attributes = attributes,
            volume = volume
        )
    } else {
        ViewAnimationWithSoundPool(
            context = context,
            scope = lifecycle?.coroutineScope
                ?: context.findLifecycleOwner()?.lifecycleScope ?: BaseUI.scope,
            attributes = attributes,
            volume = volume
        )
    }

    init {
        lifecycle?.addObserver(this)
    }

    fun isPlaying() = player.isPlaying()

    fun pause() {
        // Clearing the flag makes a pause requested by the caller stick, so the next ON_RESUME
        // will not restart the sound.
        wasPlayingBeforePause.set(false)
        player.pause()
    }

    /**
     * play by force or only if not playing
     */
    @android.annotation.SuppressLint("MissingPermission")
    fun play(force: Boolean = false, performBothHapticAndSound: Boolean = false) {
        // A haptic tick first when performBothHapticAndSound.
        if (performBothHapticAndSound) {
            haptics.vibrate(com.velvonix.tictokgame.utils.HapticParameterConstants.PositiveHapticConstant)
        }
        // Without force, a call made while already playing is ignored; with force, the player is
        // asked to play again.
        if (force || !player.isPlaying()) {
            player.play()
        }
    }

    private val haptics = com.velvonix.tictokgame.utils.HapticsHandler(context)


    fun release() {
        // With a lifecycle attached, releasing is left to the ON_DESTROY event instead.
        if (lifecycle == null) {
            player.release()
            lifecycle?.removeObserver(this@ViewAnimationSound)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (wasPlayingBeforePause.get() && attributes.isResumable) player.resume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                // Remembers whether sound was playing, so ON_RESUME restarts only sounds that this
                // pause interrupted, and only when isResumable is set.
                wasPlayingBeforePause.set(player.isPlaying())
                player.pause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                player.release()
            }
            else -> Unit
        }
    }
}
