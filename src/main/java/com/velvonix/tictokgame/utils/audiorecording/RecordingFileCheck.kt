package com.velvonix.tictokgame.utils.audiorecording

/***
 *
 *Validate the recording file after stopping recording.
 *
 * */

internal class RecordingFileCheck(private val recorder: ZOAudioRecorder) {




    /**
     * Reports exactly one outcome per call: completion only for a file that exists and is
     * non-empty, otherwise an error. Nothing is reported when no callback is set.
     */
    suspend operator fun invoke() {
        // Check if recording file exists and has content
        val file = recorder.recordingFile
        if (file != null) {
            if (file.exists() && file.length() > 0) {
                recorder.recordingCallback?.onRecordingComplete(file)
            } else {
                val errorMsg = "Recording file is invalid - exists: ${file.exists()}, size: ${file.length()} bytes"
                recorder.recordingCallback?.onRecordingError(errorMsg)
                // Only an invalid file is cleared; when no file was created the field is already
                // null.
                recorder.recordingFile = null // Clear invalid file
            }
        } else {
            recorder.recordingCallback?.onRecordingError("No recording file was created")
        }
    }
}
