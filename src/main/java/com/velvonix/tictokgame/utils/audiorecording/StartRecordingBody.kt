/*
 * Starts recording after awaiting microphone permission, then posts a start analytics event. If
 * permission is refused, the recorder is reset on the main thread and nothing else runs. An
 * exception from starting or from posting the event goes to one failure path. That path logs the
 * failure, tells the callback on the main thread and posts the exception for crash reporting.
 */
package com.velvonix.tictokgame.utils.audiorecording

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.RecordCrashlyticsException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun startRecordingBody(recorder: CydenoMediaRecorder, activity: FragmentActivity) {
    if (!recorder.awaitMicPermission(activity)) {
        withContext(Dispatchers.Main) {
            recorder.resetRecorderOnMain()
        }
        return
    }
    try {
        recorder.startRecordingSync(activity)
    } catch (e: Exception) {
        recorder.reportStartFailure(e)
        // Returning here keeps the start event from being posted after a failed start.
        return
    }

    try {
        EventX.post(
            AnalyticsEvent(
                "audio_recording_started",
                bundleOf("MAX_DURATION" to recorder.maxDurationMillis)
            )
        )
    } catch (e: Exception) {
        recorder.reportStartFailure(e)
    }
}

private fun CydenoMediaRecorder.reportStartFailure(e: Exception) {
    // The message is cut to its first 200 characters for the analytics event
    EventX.post(
        AnalyticsEvent(
            "audio_recording_failed",
            bundleOf("message" to e.message?.take(200).toString())
        )
    )

    // The notice is a suspend call and this function is not, so it is launched on the recorder's
    // lifecycle scope.
    this.lifecycle.coroutineScope.launch(Dispatchers.Main) {
        notifyRecordingFailed()
    }
    EventX.post(RecordCrashlyticsException(e))
}
