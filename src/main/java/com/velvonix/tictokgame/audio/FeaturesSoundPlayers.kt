package com.velvonix.tictokgame.audio

import android.content.Context
import androidx.lifecycle.Lifecycle

/**
 * The sound player of a view animation (the sign-up benefits screen keeps one per sound file):
 * plays the attributes' sound, following [lifecycle] when one is given.
 */
fun createViewAnimationSound(
    context: Context,
    attributes: SoundPlayerAttributes,
    lifecycle: Lifecycle? = null,
): ViewAnimationSound = createSoundPlayer(context, attributes, lifecycle)
