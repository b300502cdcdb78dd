/*
 * Reports a failed stop to the recorder's callback as an error that includes the exception's
 * message.
 */
package com.velvonix.tictokgame.utils.audiorecording

class StopFailureReport(
    private val recorder: ZOAudioRecorder,
    private val exception: Exception
) {
    suspend operator fun invoke() {
        // Without a callback nothing is reported, and a null message shows up as "null".
        recorder.recordingCallback?.onRecordingError("Failed to stop recording, recorder reset: ${exception.message}")
    }
}
