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

/** A new sound pool for the spinner's game sounds (see [createSoundPool]). */
fun newSoundPool(): SoundPool = createSoundPool()

fun toExistingFile(filePath: String): File? {
    val f = File(filePath)
    if (!f.exists()) return null
    return f
}

/** The file at this path, or null when there is none (see toExistingFile(filePath)). */
@JvmName("toExistingFileAt")
fun String.toExistingFile(): File? = toExistingFile(this)

/**
 * The top edge spans bottomWidth to topWidth and the bottom spans 0 to topWidth minus
 * bottomWidth (bottomWidth is the slant). For example, topWidth 100 and bottomWidth 10 give a top
 * of 10–100 and a bottom of 0–90.
 */
fun createTrapezoidPath(height: Float, topWidth: Float, bottomWidth: Float): Path {
    val path = Path()
    path.reset()

    // Define trapezoid points
    path.moveTo(bottomWidth, 0f)                 // top-left
    path.lineTo(topWidth, 0f)               // top-right
    path.lineTo(topWidth - bottomWidth, height)   // bottom-right
    path.lineTo(0f, height)     // bottom-left
    path.lineTo(bottomWidth, 0f)                 // back to top-left

    path.close()
    return path
}

fun SoundPool.playSound(sound: Int, loop: Int = 0): Int {
    // Plays at full volume on both channels with priority 1 and normal rate. A loop of 0 plays
    // once and -1 repeats forever.
    return this.play(sound, 1f, 1f, 1, loop, 1f)
}
