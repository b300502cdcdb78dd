package com.velvonix.tictokgame.utils.audiorecording

import android.media.MediaRecorder

/**
 * Configuration for audio recording
 */
data class AudioRecordingConfig(
    val maxDurationSeconds: Int = 30,
    val audioSource: Int = MediaRecorder.AudioSource.MIC,
    val outputFormat: Int = MediaRecorder.OutputFormat.MPEG_4,
    val audioEncoder: Int = MediaRecorder.AudioEncoder.AAC
) {
    /** The form that names the limit in seconds maxRecordingDuration. */
    constructor(maxRecordingDuration: Int, @Suppress("UNUSED_PARAMETER") vararg named: Unit) :
        this(maxDurationSeconds = maxRecordingDuration)
}
