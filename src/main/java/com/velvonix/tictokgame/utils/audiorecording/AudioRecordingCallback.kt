/*
 * Reports recording lifecycle events to an implementer; only start and file-carrying stop have
 * defaults.
 */
package com.velvonix.tictokgame.utils.audiorecording

import java.io.File

interface AudioRecordingCallback {
    fun onRecordingProgress(currentPositionMs: Long, maxDurationMs: Long)
    fun onRecordingComplete(audioFile: File)
    /**
     * Must be implemented, because onRecordingStopped(File) defaults to calling it.
     */
    fun onRecordingStopped()
    /** Recording began. */
    fun onRecordingStarted() {}
    /** Recording stopped, leaving [audioFile]. */
    fun onRecordingStopped(audioFile: File) = onRecordingStopped()
    fun onRecordingError(error: String)
}
