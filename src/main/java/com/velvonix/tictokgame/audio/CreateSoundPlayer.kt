package com.velvonix.tictokgame.audio

import android.content.Context
import androidx.lifecycle.Lifecycle

/**
 * A ViewAnimationSound for the attributes, tied to lifecycle when one is given (pause, resume and
 * release follow it).
 */
fun Context.createSoundPlayer(
    attributes: SoundPlayerAttributes,
    lifecycle: Lifecycle? = null,
): ViewAnimationSound = ViewAnimationSound(this, attributes, lifecycle)

@JvmName("createSoundPlayerFor")
fun createSoundPlayer(
    context: Context,
    attributes: SoundPlayerAttributes,
    lifecycle: Lifecycle? = null,
): ViewAnimationSound = ViewAnimationSound(context, attributes, lifecycle)
