/*
 * Reports a stop failure to the callback, including the exception's message.
 */
package com.velvonix.tictokgame.utils.audiorecording

internal suspend fun CydenoMediaRecorder.reportStopFailure(e: Exception) {
    recordingCallback?.onRecordingError("Failed to stop recording, recorder reset: ${e.message}")
}
