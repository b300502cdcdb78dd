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
    /** The caller's own volume, 0..100, on top of the variant's setting. */
    volume: Double = 100.0,
): ViewAnimationSound = ViewAnimationSound(this, attributes, lifecycle, volume)

@JvmName("createSoundPlayerFor")
fun createSoundPlayer(
    context: Context,
    attributes: SoundPlayerAttributes,
    lifecycle: Lifecycle? = null,
): ViewAnimationSound = ViewAnimationSound(context, attributes, lifecycle)
