/*
 * Records microphone audio into an MPEG-4/AAC file in the app cache, with a cap on its length.
 * startRecordingSync asks for the microphone permission, builds the file path, then prepares and
 * starts a MediaRecorder on the injected dispatcher. After that it starts a 100 ms progress
 * Counter on Main, which reports elapsed time to the callback and stops the recording when it runs
 * out. stopRecording clears isRecording right away, then stops and releases the recorder on the
 * dispatcher and reports completion or an error based on the file's size. The fields
 * mediaRecorder, counter, isRecording and outputFile are read and written from both Main and
 * dispatcher coroutines.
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
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File

class CydenoMediaRecorder(
    val lifecycle: Lifecycle,
    var recordingCallback: AudioRecordingCallback?,
    private val dispatcher: CoroutineDispatcher
) {

    /** The form that names the recording callback callback. */
    constructor(
        lifecycle: Lifecycle,
        callback: AudioRecordingCallback?,
        dispatcher: CoroutineDispatcher,
        @Suppress("UNUSED_PARAMETER") vararg named: Unit,
    ) : this(lifecycle, callback as AudioRecordingCallback?, dispatcher)

    var outputFile: File? = null
    private var mediaRecorder: MediaRecorder? = null
    var isRecording = false
    private var recordingStartTime = 0L
    private var counter: Counter? = null
    /**
     * Defaults to 30_000 ms and changes only through the config setter.
     */
    var maxDurationMillis: Long = 30_000L
        private set

    private var _config = AudioRecordingConfig()
    var config: AudioRecordingConfig
        get() = _config
        set(value) {
            _config = value
            // A zero or negative maxDurationSeconds keeps the previous cap; for example, 45 gives
            // 45_000 ms.
            if (value.maxDurationSeconds > 0) {
                maxDurationMillis = value.maxDurationSeconds * 1000L
            }
        }

    /** Asks for the microphone permission and waits for the answer (requestMicPermission). */
    internal suspend fun awaitMicPermission(activity: FragmentActivity): Boolean = requestMicPermission(activity)

    /** resetRecorder, for callers already on the main thread. */
    internal fun resetRecorderOnMain() = resetRecorder()

    /** Applies the recording settings (config). */
    @JvmName("applyConfig")
    fun setConfig(config: AudioRecordingConfig) {
        this.config = config
    }

    /**
     * Starts recording into [fileName] under [directory]; a failure to start is reported to the
     * callback as a recording error.
     */
    suspend fun startRecording(
        activity: FragmentActivity,
        directory: String = "audio_recordings",
        fileName: String = "recording_${System.currentTimeMillis()}.m4a"
    ) {
        // Exceptions from the file path check or from prepare/start become an onRecordingError on
        // Main, with the message or "" if there is none. A permission denial does not throw and is
        // reported inside startRecordingSync.
        try {
            startRecordingSync(activity, directory, fileName)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { recordingCallback?.onRecordingError(e.message.orEmpty()) }
        }
    }

    /** Stops any recording, releases the recorder and forgets the recorded file. */
    fun resetRecorder() {
        // stop() is attempted only while a recording is running. outputFile is cleared at once,
        // but cleanUp releases the recorder later in a launched coroutine.
        if (isRecording) {
            try {
                mediaRecorder?.stop()
            } catch (e: Exception) {
                // A recorder stopped before any data was written throws; it is released anyway.
            }
            isRecording = false
        }
        cleanUp()
        outputFile = null
    }

    /** Releases the recorder and drops the callback. */
    fun destroy() {
        // The callback is cleared first, so a stopRecording job that is still pending reads null
        // and reports nothing.
        recordingCallback = null
        resetRecorder()
    }

    fun cleanUp() {
        counter?.cancel()
        counter = null
        
        // Release MediaRecorder on the recording dispatcher
        lifecycle.coroutineScope.launch(dispatcher + NonCancellable) {
            mediaRecorder?.release()
            mediaRecorder = null
        }
    }

    /**
     * This is the suspending counterpart of cleanUp: it returns only after the recorder has been
     * released.
     */
    suspend fun cleanUpSync() {
        counter?.cancel()
        counter = null
        
        // Release MediaRecorder on the recording dispatcher
        withContext(dispatcher) {
            mediaRecorder?.release()
            mediaRecorder = null
        }
    }

    private fun createRecordingFile(
        directory: String,
        fileName: String
    ): File {
        // No file is created here; the directory is made only if it is missing.
        val cacheDir = File(BaseUI.instance.cacheDir, directory)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return File(cacheDir, fileName)
    }

    private suspend fun requestMicPermission(activity: FragmentActivity): Boolean {
        // Suspends until the permission listener answers: true if granted, false if denied.
        return suspendCancellableCoroutine { cont ->
            PermissionHelper(false).requestPermissions(
                activity = activity,
                permissions = listOf(
                    PermissionHelper.Permission(
                        name = PermissionHelper.Permissions.MICROPHONE.value,
                        permissionResultListener = object : PermissionHelper.PermissionResultListener {
                            override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
                                super.onPermissionGranted(permissionResult)
                                cont.resumeOrTrack(true)
                            }
                            override fun onPermissionDenied(permissionResult: PermissionHelper.PermissionResult, showSettings: Boolean) {
                                cont.resumeOrTrack(false)
                            }
                        },
                        showSettingsDialog = true
                    )
                ),
                showRationale = false
            )
        }
    }

    /** Starts the progress counter (entry point for the helpers of this package). */
    internal fun startProgressTimer() = startProgressCounter()

    /**
     * Any earlier counter is cancelled first, so only one countdown runs at a time, starting from
     * maxDurationMillis.
     */
    private fun startProgressCounter() {
        counter?.cancel()
        counter = Counter.Builder(maxDurationMillis)
            .setLifecycle(lifecycle)
            .setIntervalMillis(100) // Update every 100ms
            .setCounterListener(object : Counter.CounterListener {
                override fun onTick2(millisUntilFinished: Long) {
                    // Calculate elapsed time from remaining time
                    val elapsed = maxDurationMillis - millisUntilFinished
                    recordingCallback?.onRecordingProgress(elapsed, maxDurationMillis)
                }

                override fun onFinish() {
                    // This can race with the recorder's own max-duration info. Whichever arrives
                    // second returns early from stopRecording, because isRecording is already
                    // false.
                    stopRecording()
                }
            })
            .build()
            .also { it?.start() }
    }

    @Throws(Exception::class)
    suspend fun startRecordingSync(
        activity: FragmentActivity,
        directory: String = "audio_recordings",
        fileName: String = "recording_${System.currentTimeMillis()}.m4a"
    ) {
        // A start while a recording is already running is ignored, with no callback.
        if (isRecording) return

        withContext<Unit>(dispatcher) {
            // Request permission
            val hasPermission = requestMicPermission(activity)
            // A denial reports a localized error and returns without throwing, so startRecording's
            // catch is not reached.
            if (!hasPermission) {
                withContext(Dispatchers.Main) {
                    reportRecordingError()
                }
                return@withContext
            }

            outputFile = createRecordingFile(directory, fileName)
            
            val filePath = outputFile?.absolutePath
            if (filePath.isNullOrEmpty()) {
                throw IllegalStateException("Failed to create valid recording file path")
            }
            
            val mediaRecorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                
                setOutputFile(filePath)
                
                setMaxDuration(maxDurationMillis.toInt())
                
                setOnInfoListener { _, what, _ ->
                    when (what) {
                        // The recorder stops capturing by itself at setMaxDuration; stopRecording
                        // then releases it and reports the result.
                        MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED -> {
                            stopRecording()
                        }
                    }
                }
                
                // Prepare the recorder
                try {
                    prepare()
                    start()
                } catch (e: Exception) {
                    // The new recorder is not yet stored in the field, so it is released here
                    // before the exception is rethrown.
                    release()
                    throw e
                }
            }

            // The recorder is stored only after start() succeeds.
            this@CydenoMediaRecorder.mediaRecorder = mediaRecorder
            isRecording = true
            recordingStartTime = System.currentTimeMillis()

            // The counter starts in a separate Main coroutine, so it may begin after this function
            // has returned.
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                startProgressCounter()
            }

            val analyticsBundle = bundleOf("MAX_DURATION" to maxDurationMillis)
            EventX.post(AnalyticsEvent("audio_recording_started", analyticsBundle))
        }
    }

    /** Stops recording; the file being recorded (outputFile) is returned, finished on the dispatcher. */
    fun stopRecording(): File? {
        // Returns outputFile immediately; the file is finalized later by the launched job. When no
        // recording is running, it returns whatever outputFile currently holds.
        val file = outputFile
        if (!isRecording) return file
        // Clearing the flag synchronously makes a second call, from the counter or the info
        // listener, return early.
        isRecording = false

        lifecycle.coroutineScope.launch(dispatcher) {
            try {
                val file = stopRecordingSync()

                if (file != null) {
                    val fileExists = file.exists()
                    val fileSize = file.length()
                    
                    // Success and these errors are delivered on the dispatcher thread, while the
                    // exception path below posts to Main.
                    if (!fileExists || fileSize <= 0L) {
                        val errorMsg = "Recording file is invalid - exists: $fileExists, size: $fileSize bytes"
                        recordingCallback?.onRecordingError(errorMsg)
                        outputFile = null
                    } else {
                        recordingCallback?.onRecordingComplete(file)
                    }
                } else {
                    recordingCallback?.onRecordingError("No recording file was created")
                }
            } catch (e: Exception) {
                // MediaRecorder.stop() throws a RuntimeException when no valid data was recorded,
                // for example right after start; that case ends up here.
                lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    recordingCallback?.onRecordingError(e.message.orEmpty())
                }
            }

        }
        return file
    }

    @Throws(Exception::class)
    suspend fun stopRecordingSync(): File? = withContext(dispatcher) {
        // The outer finally clears the field and the flag even if stop() throws, and the inner
        // finally always releases the recorder. The exception still propagates to the caller.
        try {
            mediaRecorder?.apply {
                try {
                    stop()
                } finally {
                    release()
                }
            }
        } finally {
            mediaRecorder = null
            isRecording = false
        }

        counter?.cancel()
        counter = null

        // This is null if resetRecorder cleared the file in the meantime.
        outputFile
    }
}
