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
)
