/*
 * Plays speech audio from a file path or URL through a lazily built CydenoMediaPlayer whose work
 * is bound to an Android Lifecycle. playAudio checks the source and launches playAudioSync on the
 * dispatcher, which resets the player, sets the data source and calls prepareAsync. Pause, stop
 * and release paths clear the shared playing and prepared flags and cancel progressTimer. Errors
 * reach audioPlayerCallback through executeOnMainthread. The instance observes the lifecycle from
 * construction until destroy, and onPause stops and resets playback.
 */
package com.velvonix.tictokgame.utils.audiorecording

import android.media.AudioAttributes
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.RecordCrashlyticsException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * dispatcher runs the player calls in playAudio, playAudioSync, stopPlayback, stopPlaybackSync,
 * cleanUp and cleanupSync.
 */
class ZOAudioPlayer(
    val lifecycle: Lifecycle,
    var audioPlayerCallback: AudioPlayerCallback?,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : DefaultLifecycleObserver {

    /** The form that names the playback callback callback. */
    constructor(
        lifecycle: Lifecycle,
        callback: AudioPlayerCallback?,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        @Suppress("UNUSED_PARAMETER") vararg named: Unit,
    ) : this(lifecycle, callback as AudioPlayerCallback?, dispatcher)

    init {
        // Registering here means onPause reaches this player from construction on, and only
        // destroy unregisters it.
        lifecycle.addObserver(this)
    }

    /** Runs [block] on the main thread while the lifecycle lives (executeOnMainthread). */
    fun callOnMainThread(block: () -> Unit) = executeOnMainthread(block)

    /** Starts reporting playback progress (startPlaybackProgressTracking). */
    fun startProgressTracking() = startPlaybackProgressTracking()

    /** Pauses playback without resetting the player (pause2). */
    fun pause() = pause2()

    /**
     * Sets the source up for playback with [callback] as the listener, starting it once prepared
     * when [autoPlay] (playAudioSync).
     */
    suspend fun prepareAudioSource(dataSource: String, autoPlay: Boolean = true, callback: AudioPlayerCallback? = null) =
        playAudioSync(dataSource, autoPlay, callback)

    /** Releases the media player (cleanUp). */
    fun release() = cleanUp()

    /** Releases the player and stops following the lifecycle. */
    fun destroy() {
        cleanUp()
        // Removed after cleanUp so the lifecycle no longer holds or notifies a released player.
        lifecycle.removeObserver(this)
    }

    /**
     * Cleared by pause2, stopAndReset and stopPlaybackSync, and read through isPlaying.
     */
    var playing = false
    var prepared = false

    val isPlaying: Boolean
        get() = playing

    private fun onPausePlayback() {
        stopPlayback()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Stopping resets the player, so coming back from the background needs a new playAudio
        // call rather than a resume.
        onPausePlayback()
    }

    /** Lazily created media player */
    val mediaPlayer: CydenoMediaPlayer by lazy {
        // Created on first access; cleanUp touches it too, so calling cleanUp before any playback
        // builds a player only to release it.
        createMediaPlayer(this)
    }

    /**
     * Pauses playback without resetting the player
     */
    fun pause2() {
        try {
            mediaPlayer.pause()
            // The timer is dropped on pause, so startPlaybackProgressTracking must be called again
            // after resuming.
            progressTimer?.cancel()
            progressTimer = null
            playing = false
        } catch (e: Exception) {
            // Pause failures go to the callback and are not rethrown.
            executeOnMainthread { reportPlaybackError(this, e) }
        }
    }

    /** Progress tracking */
    private var progressTimer: Counter? = null

    companion object {
        /**
         * Builds and configures the media player.
         */
        private fun createMediaPlayer(player: ZOAudioPlayer): CydenoMediaPlayer {
            return CydenoMediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                setStateListener(
                    PlaybackStateListener(player)
                )
                // onMediaPlayerError always returns true, marking the error as handled by this
                // class.
                setOnErrorListener { _, what, extra -> onMediaPlayerError(player, mediaPlayer = this, what, extra) }
            }
        }

        /**
         * Handles MediaPlayer errors. Resets the player state and reports the error.
         */
        private fun onMediaPlayerError(player: ZOAudioPlayer,mediaPlayer: CydenoMediaPlayer, what: Int, extra: Int): Boolean {
            // The player is reset before the callback is scheduled, so the callback sees cleared
            // flags.
            player.stopAndReset()
            player.executeOnMainthread { reportMediaError(player,what, extra) }
            return true
        }


        /**
         * Reports a MediaPlayer-level error (from OnErrorListener).
         */
        private fun reportMediaError(player: ZOAudioPlayer, what: Int, extra: Int) {
            player.audioPlayerCallback?.onPlaybackError("MediaPlayer error (what=$what, extra=$extra), player reset")
        }

        /**
         * Reports a pause error.
         */
        private fun reportPlaybackError(player: ZOAudioPlayer,exception: Exception) {
            // An exception without a message is reported as an empty string.
            player.audioPlayerCallback?.onPlaybackError(exception.message ?: "")
        }

        /**
         * Reports a stop/reset error.
         */
        private fun reportStopError(player: ZOAudioPlayer,exception: Exception) {
            player.audioPlayerCallback?.onPlaybackError(exception.message ?: "")
        }
    }

    fun playAudio(audioSource: AudioSource) {
        // Bad sources are rejected on the caller's thread before any coroutine starts, so these
        // errors reach the callback without a main-thread hop.
        val dataSource = when (audioSource) {
            is AudioSource.AudioFile -> {
                val file = audioSource.file
                when {
                    !file.exists() -> {
                        audioPlayerCallback?.onPlaybackError("Recording file not found: ${file.name}")
                        return
                    }
                    // An existing file of zero bytes is rejected as well as a missing one.
                    file.length() == 0L -> {
                        audioPlayerCallback?.onPlaybackError("Recording file is empty: ${file.name}")
                        return
                    }
                    else -> file.absolutePath
                }
            }

            is AudioSource.AudioUrl -> {
                if (audioSource.url.isEmpty()) {
                    audioPlayerCallback?.onPlaybackError("No audio URL provided")
                    return
                }
                audioSource.url
            }
        }

        // Launched in the lifecycle scope, so the pending prepare is cancelled if the lifecycle is
        // destroyed.
        lifecycle.coroutineScope.launch(dispatcher) {
            try {
                playAudioSync(dataSource, callback = audioPlayerCallback)
            } catch (ex: Exception) {
                // Any failure while setting up, such as a rejected data source, leaves the player
                // reset before the error is reported.
                stopAndReset()
                executeOnMainthread {
                    audioPlayerCallback?.onPlaybackError(
                        "Unexpected playback error, player reset: ${ex.message}"
                    )
                }
            }
        }
    }

    suspend fun playAudioSync(dataSource: String, autoPlay: Boolean = true, callback: AudioPlayerCallback? = null) {
        withContext(dispatcher) {
            val player = mediaPlayer
            // When this source is already prepared, preparation is skipped and only the callback
            // is swapped. The player starts only when autoPlay is true; otherwise its state is
            // left as it is.
            if (player.isSourcePrepared(playbackSource = dataSource)) {
                this@ZOAudioPlayer.audioPlayerCallback = callback
                if (autoPlay) {
                    player.start()
                }
                return@withContext
            }
            // The player is reset before a new source is set, because setDataSource needs a fresh
            // player.
            player.reset()
            this@ZOAudioPlayer.audioPlayerCallback = callback
            this@ZOAudioPlayer.prepared = false
            mediaPlayer.setAutoStart(autoStart = autoPlay)
            if (dataSource.startsWith("http://") || dataSource.startsWith("https://")) {
                // Remote sources are set with the application context
                player.setDataSource(BaseUI.instance.application, Uri.parse(dataSource))
            } else {
                player.setDataSource(dataSource)
            }
            // prepareAsync returns at once. The player starts later only if setAutoStart was given
            // true.
            player.prepareAsync()
        }

    }



    fun stopAndReset() {
        // On failure the catch block clears the same state, so the flags and timer end up cleared
        // either way.
        try {
            mediaPlayer.stop()
            mediaPlayer.reset()
            playing = false
            prepared = false
            progressTimer?.cancel()
            progressTimer = null
        } catch (ex: Exception) {
            // don't swallow: log or forward
            playing = false
            prepared = false
            progressTimer?.cancel()
            progressTimer = null
            // The failure is both sent to the callback and posted as a crash event.
            executeOnMainthread { reportStopError(this,ex) }
            EventX.post(RecordCrashlyticsException(ex))
        }
    }


    /** Start timer to update seekbar progress */
    fun startPlaybackProgressTracking() {
        // The old timer is cancelled at once, but its replacement is only assigned inside the
        // coroutine below.
        progressTimer?.cancel()

        lifecycle.coroutineScope.launch (Dispatchers.Main){
            // The whole track length is the countdown. For example, a 30000 ms track gives about
            // 300 ticks at the 100 ms interval.
            val trackEndMs = mediaPlayer.duration.toLong()
            // The source is captured when tracking starts and handed to the listener together with
            // the track length.
            val currentDataSource = mediaPlayer.dataSource

            progressTimer = Counter.Builder(millisInFuture = trackEndMs)
                .setIntervalMillis(100L)
                .setLifecycle(lifecycle)
                .setCounterListener(
                    PlaybackProgressListener(
                        expectedDataSource = currentDataSource,
                        player = this@ZOAudioPlayer,
                        trackEndMs = trackEndMs
                    )
                )
                .build()

            progressTimer?.start()
        }

    }

    fun stopPlayback() {
        lifecycle.coroutineScope.launch(dispatcher) {
            try {
                // Only a stop of a prepared player is reported, so a callback that stops again on
                // completion does not loop.
                val stoppedPlayback = mediaPlayer.isPrepared()
                // Exceptions from stop or reset land in the catch below, which resets the player
                // and posts a crash event.
                stopPlaybackSync()
                // This is reported after any such stop, including one triggered by onPause, not
                // only at the end of a track.
                if (stoppedPlayback) executeOnMainthread { audioPlayerCallback?.onPlaybackCompleted() }
            } catch (ex: Exception) {
                stopAndReset()
                EventX.post(RecordCrashlyticsException(ex))
            }
        }
    }

    /** Cancel progress timer */
    fun cancelProgressTimer() {
        progressTimer?.cancel()
        progressTimer = null
    }

    /**
     * Declared so exceptions from stop and reset reach callers such as stopPlayback.
     */
    @Throws(Exception::class)
    suspend fun stopPlaybackSync() {
        withContext(dispatcher) {
            mediaPlayer.stop()
            mediaPlayer.reset()
            playing = false
            prepared = false
            progressTimer?.cancel()
            progressTimer = null
        }
    }

    fun cleanUp() {
        // Sync progress timer shutdown
        progressTimer?.cancel()
        progressTimer = null

        // A fresh scope is used instead of the lifecycle scope, so the release still runs after
        // the lifecycle is destroyed.
        CoroutineScope(dispatcher).launch {
            mediaPlayer.release()
        }
    }

    // Full synchronous release
    suspend fun cleanupSync() {
        progressTimer?.cancel()
        progressTimer = null

        // Unlike cleanUp, this suspends until release has returned.
        withContext(dispatcher) {
            mediaPlayer.release()
        }
    }

    /**
     * The block runs only while the lifecycle scope is active, so callbacks scheduled after
     * destruction are dropped.
     */
    private fun executeOnMainthread(block: () -> Unit) { lifecycle.coroutineScope.launch(Dispatchers.Main) { block() } }
}
