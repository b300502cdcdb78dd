/*
 * Runs a chat screen's media events (voice recording, playback of remote messages, replay of the
 * local recording) as coroutines on one private single-thread dispatcher, so the recorder, player
 * and file fields are changed from that thread. onEvent launches one job per event and keeps the
 * latest event with its job. A still-running PlayMessage job is cancelled when another event
 * arrives. The player and recorder are built lazily on the main thread. A stopped player is
 * released after a five-second timer that a new playback cancels. Recorder callbacks are re-posted
 * onto the same scope before they reach the listener, and clear() tears everything down.
 */
package com.cydeno.priviZa.chat

import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.utils.audiorecording.AudioRecordingCallback
import com.velvonix.tictokgame.utils.audiorecording.AudioRecordingConfig
import com.velvonix.tictokgame.utils.audiorecording.CydenoMediaRecorder
import com.velvonix.tictokgame.utils.audiorecording.ZOAudioPlayer
import com.cydeno.priviZa.api.models.VoiceConfig
import com.cydeno.logger.WLogger
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AICMediaManager(
    val context: BaseActivity,
    private val listener: Listener
) : AudioRecordingCallback {
    private val logger = WLogger.tag("AIC-MEDIA")
    /**
     * Jobs start in submission order on this one thread, but a job that suspends at a main-thread
     * hop frees the thread, so a later job can begin before an earlier one finishes.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * The SupervisorJob is a child of the lifecycle job, so this scope ends with the activity's
     * lifecycle scope, while one failed event job does not cancel the others. The dispatcher comes
     * last in the sum, so it replaces the lifecycle scope's dispatcher.
     */
    private val scope = CoroutineScope(context.lifecycleScope.coroutineContext + SupervisorJob(context.lifecycleScope.coroutineContext[Job]) + dispatcher)
    /**
     * Set from the recorder's stop result or from onRecordingComplete. StartRecordedPlayback and
     * PrepareAndFetchRecordedMessage read it.
     */
    var recordedFile: File? = null
        private set
    private var recorder: CydenoMediaRecorder? = null
    private var audioPlayer: ZOAudioPlayer? = null
    /**
     * Only the most recent event is held, and only a PlayMessage job is cancelled when it is
     * superseded.
     */
    private var pendingEvent: Pair<MediaEvent, Job?>? = null
    private var playerEndJob: Job? = null
    /**
     * Its maxLimit becomes the maximum recording duration, which falls back to 30 when this is
     * null.
     */
    var voiceConfig: VoiceConfig? = null

    fun onEvent(event: MediaEvent) {
        logger.logError(Exception("media")) {"Event dispatched : $event"}
        // A new event supersedes a message playback that is still running
        if (pendingEvent?.first is MediaEvent.PlayMessage && pendingEvent?.second?.isActive == true) {
            pendingEvent?.second?.cancel()
        }
        pendingEvent = event to scope.launch(dispatcher) {
            try {
                logger.logDebug { "Event start execution: $event" }
                when (event) {
                    MediaEvent.Cancel -> {
                        stopPlayback()
                        stopRecording()
                    }
                    is MediaEvent.PauseMessage -> {
                        stopRecording()
                        audioPlayer?.pause()
                    }
                    is MediaEvent.StopMessage -> {
                        stopPlayback()
                    }
                    is MediaEvent.PlayMessage -> {
                        // Cancelling the release timer keeps the existing player for reuse. The
                        // current callback is told of the pause on the main thread before the
                        // player pauses.
                        stopRecording()
                        cancelPendingJob()
                        executeOnMainthread {
                            audioPlayer?.audioPlayerCallback?.onPlaybackPaused()
                        }
                        audioPlayer?.pause()
                        // Any exception from the provider turns into null, and null reports an
                        // error without a message. An Error whose text is null is passed on as an
                        // empty string.
                        runCatching {
                            event.urlProvider.invoke(event.messageId)
                        }.getOrNull().also {
                            when (it) {
                                is AudioMessageResponse.Success -> {
                                    getOrCreatePlayer().prepareAudioSource(
                                        it.url,
                                        callback  = event.playbackListener
                                    )
                                }
                                is AudioMessageResponse.Error -> {
                                    executeOnMainthread {
                                        event.playbackListener?.onPlaybackError(it.error ?: "")
                                    }
                                    logger.logError { it.error }
                                }
                                is AudioMessageResponse.Init -> {
                                    executeOnMainthread {
                                        event.playbackListener?.onPlaybackError()
                                    }
                                }
                                null -> {
                                    executeOnMainthread {
                                        event.playbackListener?.onPlaybackError()
                                    }
                                }
                            }
                        }
                    }
                    // The file name is the current time in milliseconds, so each recording gets
                    // its own name.
                    MediaEvent.Record -> {
                        audioPlayer?.pause()
                        getOrCreateRecorder()
                            .startRecording(context, "aic_recording", "${System.currentTimeMillis()}.m4a")
                    }
                    MediaEvent.StopRecord -> {
                        stopRecording()
                    }
                    is MediaEvent.StartRecordedPlayback -> {
                        // Unlike PlayMessage, this leaves any recording running. With no recorded
                        // file it only logs, and the listener is not called.
                        cancelPendingJob()
                        executeOnMainthread {
                            audioPlayer?.audioPlayerCallback?.onPlaybackPaused()
                        }
                        audioPlayer?.pause()
                        val file = recordedFile
                        if (file != null) {
                            getOrCreatePlayer().prepareAudioSource(
                                file.absolutePath,
                                event.isPlay,
                                event.playbackListener
                            )
                        } else {
                            logger.logError {"No record source found to play"}
                        }
                    }
                    is MediaEvent.PrepareAndFetchRecordedMessage -> {
                        // Stopping first updates recordedFile with the latest result before
                        // onPrepared gets it, so the callback can receive null when nothing was
                        // recorded.
                        stopRecording()
                        executeOnMainthread {
                            event.onPrepared(recordedFile)
                        }
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a superseded job ends quietly instead of
                // reporting an error and releasing the media.
                if (e is CancellationException) throw e
                // The failure callback runs as a new job on this scope, not on the main thread.
                // Only these three event types get one.
                executeCallbacks {
                    if (event is MediaEvent.PlayMessage) {
                        event.playbackListener?.onPlaybackError("")
                    } else if (event is MediaEvent.PrepareAndFetchRecordedMessage) {
                        event.onPrepared(null)
                    } else if (event is MediaEvent.StartRecordedPlayback) {
                        event.playbackListener?.onPlaybackError("")
                    }
                }
                logger.logError(e) {"Event processing failed: $event"}
                // Both media objects are dropped so the next event builds new ones. runCatching
                // keeps teardown errors from leaving the handler.
                runCatching {
                    audioPlayer?.release()
                    audioPlayer = null
                    recorder?.destroy()
                    recorder = null
                }
            }
        }
    }

    /**
     * This manager is detached as the recorder's callback before it stops, and recordedFile takes
     * the stop's return value. With no recorder, recordedFile is left as it was.
     */
    private suspend fun stopRecording() {
        recorder?.apply {
            recordingCallback = null
            recordedFile = stopRecording()
        }
        recorder = null
        triggerRecordingEnd()
    }

    /**
     * The callback is cleared before stopping, so the stop is not sent to the old playback
     * listener. The player is kept until the release timer fires.
     */
    private suspend fun stopPlayback() {
        audioPlayer?.audioPlayerCallback = null
        audioPlayer?.stopPlayback()
        triggerPlayerEnd()
    }

    private suspend fun triggerRecordingEnd() {
        recorder?.resetRecorder()
        recorder = null
    }

    // Releases the player after a grace period, unless cancelled by a new playback
    private fun triggerPlayerEnd() {
        // Cancelling the previous timer restarts the window. For example, stops at 0 s and 3 s
        // release the player at 8 s, unless a playback cancels the timer first.
        playerEndJob?.cancel()
        playerEndJob = scope.launch {
            delay(5000)
            audioPlayer?.release()
            audioPlayer = null
        }
    }

    private fun cancelPendingJob() {
        playerEndJob?.cancel()
    }

    /**
     * The scope is cancelled first so that no queued job touches the media after it is destroyed.
     * The dispatcher is closed last.
     */
    fun clear() {
        scope.cancel()
        audioPlayer?.destroy()
        recorder?.destroy()
        dispatcher.close()
        BaseUI.scope.launch {
        }
    }

    /**
     * The recorder is built on the main thread because it takes the activity lifecycle. The config
     * and callback are set again on every call, so a changed voiceConfig applies to the next
     * Record.
     */
    private suspend fun getOrCreateRecorder(): CydenoMediaRecorder {
        val currentRecorder = recorder ?: withContext(Dispatchers.Main) {
            CydenoMediaRecorder(
                lifecycle = context.lifecycle,
                callback = this@AICMediaManager,
                dispatcher = dispatcher
            )
        }.also {
            recorder = it
        }
        currentRecorder.setConfig(
            AudioRecordingConfig(
                maxRecordingDuration = voiceConfig?.maxLimit ?: 30
            )
        )
        currentRecorder.recordingCallback = this
        return currentRecorder
    }

    private fun executeCallbacks(block: () -> Unit) {
        scope.launch { block() }
    }

    private suspend fun executeOnMainthread(block: () -> Unit) {
        withContext(Dispatchers.Main) { block() }
    }

    /**
     * The player is built with no callback. Each prepareAudioSource call supplies its own playback
     * listener.
     */
    private suspend fun getOrCreatePlayer(): ZOAudioPlayer {
        return audioPlayer ?: withContext(Dispatchers.Main) {
            ZOAudioPlayer(
                lifecycle = context.lifecycle,
                callback = null,
                dispatcher = dispatcher
            )
        }.also {
            audioPlayer = it
        }
    }

    /**
     * Recorder callbacks are re-posted onto the scope, so the listener runs on the dispatcher
     * thread. Stop and progress are forwarded only while the held recorder reports that it is
     * recording.
     */
    override fun onRecordingStopped() {
        executeCallbacks {
            if (recorder?.isRecording == true) {
                listener.onRecordingStopped()
            }
        }
    }

    override fun onRecordingError(error: String) {
        executeCallbacks { listener.onRecordingError(error) }
    }

    override fun onRecordingProgress(currentTime: Long, maxTime: Long) {
        executeCallbacks {
            if (recorder?.isRecording == true) {
                listener.onRecordingProgress(currentTime, maxTime)
            }
        }
    }

    /**
     * The result is taken only while a recorder is still held. A further job then resets and drops
     * the recorder, so the next Record creates a fresh one.
     */
    override fun onRecordingComplete(audioFile: File) {
        executeCallbacks {
            if (recorder != null) {
                recordedFile = audioFile
                listener.onRecordingComplete(audioFile)
                scope.launch {
                    recorder?.resetRecorder()
                    recorder = null
                }
            }
        }
    }

}
