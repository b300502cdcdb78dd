/*
 * Keeps one shared interaction sound for the whole app. It is built lazily from BaseUI.application
 * on the first play, and it is dropped again whenever the interaction volume reads zero, so a
 * later play rebuilds it.
 */
package com.velvonix.tictokgame.audio

import android.content.Context
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.model.SoundVariant
import com.cydeno.uitoolkit.R

object AppwideSoundPlayer {
    private var currentSound: ViewAnimationSound? = null

    fun createSound(context: Context) {
        currentSound = ViewAnimationSound(
            context = context,
            attributes = SoundPlayerAttributes(
                playWhenReady = false,
                isLoopingAllowed = false,
                longAudio = false,
                soundTrack = R.raw.a,
                soundVariant = SoundVariant.INTERACTION
            )
        )
    }

    fun pauseSound(){
        currentSound?.pause()
    }

    fun playSound() {
        // A percent of zero or less means interaction sounds are off, so the player is released
        // rather than paused and holds no resources.
        val finalVolumeFactor = CydenoSoundHelper.getVolumePercent(SoundVariant.INTERACTION)
        if (finalVolumeFactor > 0) {
            if (currentSound == null) {
                createSound(BaseUI.application)
            }
            currentSound?.play()
        } else {
            releaseSound()
        }
    }

    fun releaseSound(){
        currentSound?.release()
        currentSound = null
    }
}
