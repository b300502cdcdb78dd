/*
 * Passes an error message from a string resource to the recorder's callback, when one is set.
 */
package com.velvonix.tictokgame.utils.audiorecording

import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.utils.getStringFromHelper

internal suspend fun CydenoMediaRecorder.notifyRecordingFailed() {
    recordingCallback?.onRecordingError(R.string.j.getStringFromHelper())
}
