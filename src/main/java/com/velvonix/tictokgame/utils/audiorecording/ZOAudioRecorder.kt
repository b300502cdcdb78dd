/*
 * Records microphone audio to an MPEG-4/AAC file in the app cache with MediaRecorder, running its
 * work in coroutines from the given Lifecycle's scope. startRecording suspends until the
 * microphone permission result arrives, then creates the file, configures and starts the recorder,
 * and on the main thread notifies the callback and starts a countdown that reports progress. A
 * recording ends through stopRecording, which the caller, the recorder's own max-duration event or
 * the countdown's finish can each trigger. The recorder, counter, isRecording and recordingFile
 * are shared among these paths, and setConfig must run before startRecording for a new limit to
 * apply.
 */
package com.velvonix.tictokgame.utils.audiorecording

import android.media.MediaRecorder
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.resumeOrTrack
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.RecordCrashlyticsException
import com.velvonix.tictokgame.utils.getStringFromHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ZOAudioRecorder(
    val lifecycle: Lifecycle,
    val recordingCallback: AudioRecordingCallback?
) {
    private var recorder: MediaRecorder? = null
    /**
     * Becomes true only after start() returns without throwing, and false in stopRecording's
     * finally block.
     */
    var isRecording = false
    private var counter: Counter? = null
    /**
     * The limit in milliseconds, used by the recorder, the counter and the progress callback.
     */
    var maxDuration: Long = 30000L
        private set
    private var recordingStartTime: Long = 0L
    var recordingFile: File? = null
    private var config: AudioRecordingConfig = AudioRecordingConfig()

    fun setConfig(config: AudioRecordingConfig) {
        this.config = config

        // A zero or negative maxDurationSeconds keeps the previous limit; for example, 45 gives
        // 45000 ms.
        if (config.maxDurationSeconds > 0) {
            this.maxDuration = config.maxDurationSeconds * 1000L
        }
    }

    private suspend fun requestMicPermission(activity: FragmentActivity): Boolean {
        // Suspends until one of the listener methods resumes the continuation with the grant
        // result.
        return suspendCancellableCoroutine { cont ->
            val permissionHelper = PermissionHelper(false)
            val audio = PermissionHelper.Permission(
                PermissionHelper.Permissions.MICROPHONE.value,
                object : PermissionHelper.PermissionResultListener {
                    override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
                       super.onPermissionGranted(permissionResult)
                       cont.resumeOrTrack(true)
                    }

                    override fun onPermissionDenied(
                        permissionResult: PermissionHelper.PermissionResult,
                        permanentlyDenied: Boolean
                    ) {
                      cont.resumeOrTrack(false)
                    }
                }, true
            )
            permissionHelper.requestPermissions(activity, listOf(audio), showRationale = false)
        }
    }

    fun startRecording(fragmentActivity: FragmentActivity) {
        if (isRecording) return

        // The permission request, file creation and recorder setup all run inside this coroutine,
        // so isRecording stays false until they finish.
        lifecycle.coroutineScope.launch(Dispatchers.Default) {
            val granted = requestMicPermission(fragmentActivity)
            if (granted) {
                try {
                    recordingFile = createRecordingFile()
                    val path = recordingFile?.absolutePath
                    // A null or empty path is thrown into the catch below and reported as a failed
                    // recording.
                    if (path.isNullOrEmpty()) {
                        throw IllegalStateException("Failed to create valid recording file path")
                    }

                    // MediaRecorder requires this order: source, then format, then encoder and
                    // output file, then prepare() before start().
                    recorder = MediaRecorder().also { recorder = it }.apply {
                        setAudioSource(MediaRecorder.AudioSource.MIC)
                        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                        setOutputFile(path)
                        setMaxDuration(maxDuration.toInt())

                        // This event and the counter's onFinish can both call stopRecording for
                        // one recording; its locked re-check makes the later call do nothing.
                        setOnInfoListener { _, what, _ ->
                            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                                stopRecording()
                            }
                        }

                        prepare()
                        start()
                    }

                    isRecording = true
                    recordingStartTime = System.currentTimeMillis()

                    // The callback and the counter are started on the main thread, after
                    // isRecording is already true.
                    lifecycle.coroutineScope.launch(Dispatchers.Main) {
                        recordingCallback?.onRecordingStarted()
                        startCounter()
                    }

                    val params = bundleOf(
                        "MAX_DURATION" to maxDuration
                    )
                    EventX.post(AnalyticsEvent("audio_recording_started", params))
                } catch (e: Exception) {
                    // Releases a recorder that failed during setup so no half-configured instance
                    // stays in the field.
                    recorder?.release()
                    recorder = null
                    // The message is cut to 200 characters, and a null message becomes the text
                    // "null" through the string template.
                    EventX.post(AnalyticsEvent("audio_recording_failed", bundleOf("message" to "${e.message?.take(200)}")))
                    lifecycle.coroutineScope.launch(Dispatchers.Main) {
                        recordingCallback?.onRecordingError(getStringFromHelper(com.velvonix.tictokgame.network.R.string.j))
                    }
                    EventX.post(RecordCrashlyticsException(e))
                }
            } else {
                // A denied permission is reported with its own string resource and creates no
                // file.
                withContext(Dispatchers.Main) {
                    recordingCallback?.onRecordingError(getStringFromHelper(com.velvonix.tictokgame.core.R.string.z1))
                }
            }
        }
    }

    fun deleteRecordingFile() {
        // The result of delete() is ignored, and the field is cleared either way.
        recordingFile?.delete()
        recordingFile = null
    }

    // Reports elapsed time to the callback every 100 ms and stops the recording when the limit is reached.
    private fun startCounter() {
        counter?.cancel()
        counter = Counter.Builder(maxDuration)
            .setLifecycle(lifecycle)
            .setIntervalMillis(100)
            .setCounterListener(object : Counter.CounterListener {
                override fun onTick2(millisUntilFinished: Long) {
                    // Elapsed time is the limit minus what remains; for example, 12000 ms left of
                    // 30000 reports 18000.
                    val progress = maxDuration - millisUntilFinished
                    recordingCallback?.onRecordingProgress(progress, maxDuration)
                }

                override fun onFinish() {
                    stopRecording()
                }
            })
            .build()
            .also { it.start() }
    }

    fun stopRecording() {
        // This early check avoids launching a coroutine, and the check inside the lock below
        // decides.
        if (!isRecording) return

        lifecycle.coroutineScope.launch(Dispatchers.Default) {
            // The lock and the second check let only one of several concurrent stop calls release
            // the recorder.
            synchronized(this@ZOAudioRecorder) {
                if (!isRecording) return@launch
                try {
                    // stop must come before release; release and the reset below run even if
                    // stop throws, and then only an error is reported.
                    try {
                        recorder?.stop()
                    } finally {
                        recorder?.release()
                        recorder = null
                        isRecording = false
                        counter?.cancel()
                        counter = null
                    }

                    // Taken into a local so the main-thread callback gets this file even if
                    // recordingFile is later reassigned or cleared.
                    val stoppedFile = recordingFile
                    lifecycle.coroutineScope.launch(Dispatchers.Main) {
                        if (stoppedFile != null) recordingCallback?.onRecordingComplete(stoppedFile)
                        else recordingCallback?.onRecordingStopped()
                    }

                } catch (e: Exception) {
                    // Reached when stop() throws; the file is then not reported as complete.
                    lifecycle.coroutineScope.launch(Dispatchers.Main) {
                        recordingCallback?.onRecordingError(getStringFromHelper(com.velvonix.tictokgame.network.R.string.j))
                    }
                }
            }
        }
    }

    fun stopIfRecording() {
        if (isRecording) {
            stopRecording()
        }
    }

    private fun createRecordingFile(): File {
        val tempDir = File(BaseUI.instance.cacheDir, "audio_recordings").apply {
            if (!exists()) mkdirs()
        }
        // A millisecond timestamp gives each recording its own file name.
        return File(tempDir, "recording_${System.currentTimeMillis()}.mp3")
    }

    /**
     * Cancels the counter at once on the calling thread and releases the recorder on a background
     * dispatcher; it does not call stop() first.
     */
    fun cleanUp() {
        counter?.cancel()
        counter = null
        lifecycle.coroutineScope.launch(Dispatchers.Default) {
            recorder?.release()
            recorder = null
        }
    }

}
