package com.velvonix.tictokgame.spinner

import android.graphics.Path
import android.media.AudioAttributes
import android.media.SoundPool
import java.io.File

fun createSoundPool(): SoundPool {
    val audioAttributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_GAME)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build()

    val soundpool = SoundPool.Builder()
        .setAudioAttributes(audioAttributes)
        .setMaxStreams(5)
        .build()
    return soundpool
}

fun toExistingFile(filePath: String): File? {
    val f = File(filePath)
    if (!f.exists()) return null
    return f
}

/**
 * The top edge spans inset to width and the bottom spans 0 to width minus inset. For example,
 * width 100 and inset 10 give a top of 10–100 and a bottom of 0–90.
 */
fun createTrapezoidPath(height: Float, width: Float, inset: Float): Path {
    val path = Path()
    path.reset()

    // Define trapezoid points
    path.moveTo(inset, 0f)                 // top-left
    path.lineTo(width, 0f)               // top-right
    path.lineTo(width - inset, height)   // bottom-right
    path.lineTo(0f, height)     // bottom-left
    path.lineTo(inset, 0f)                 // back to top-left

    path.close()
    return path
}

fun SoundPool.playSound(sound: Int, loop: Int = 0): Int {
    // Plays at full volume on both channels with priority 1 and normal rate. A loop of 0 plays
    // once and -1 repeats forever.
    return this.play(sound, 1f, 1f, 1, loop, 1f)
}
