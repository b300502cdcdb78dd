/*
 * Sends the callback a start-error message from a string resource, when a callback is set.
 */
package com.velvonix.tictokgame.utils.audiorecording

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getStringFromHelper

internal suspend fun CydenoMediaRecorder.reportSyncStartError() =
    recordingCallback?.onRecordingError(R.string.z1.getStringFromHelper())
