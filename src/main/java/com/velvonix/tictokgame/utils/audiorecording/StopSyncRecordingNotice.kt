/*
 * Tells the callback recording stopped, then starts the progress timer.
 */
package com.velvonix.tictokgame.utils.audiorecording

internal fun CydenoMediaRecorder.stopSyncRecordingNotice() {
    recordingCallback?.onRecordingStopped()
    startProgressTimer()
}
