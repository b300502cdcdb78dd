/*
 * Reports a generic localized recording-failure message to the recorder's callback, if one is set.
 */
package com.velvonix.tictokgame.utils.audiorecording

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getStringFromHelper

internal fun CydenoMediaRecorder.reportRecordingError() {
    recordingCallback?.onRecordingError(getStringFromHelper(R.string.audio_recording_error))
}
