package com.velvonix.tictokgame.utils.audiorecording

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import java.io.FileDescriptor
import java.io.IOException

class CydenoMediaPlayer : MediaPlayer() {

    /*
        Do not use official callback classes,
        otherwise our callback methods will be skipped to execute
        and we won't be able to track active state
    */
    private var onPreparedListener: OnPreparedListener? = null
    private var onCompletionListener: OnCompletionListener? = null
    private var onErrorListener: OnErrorListener? = null

    // Internal listeners registered on the parent player
    private val preparedListener: OnPreparedListener
    private val completionListener: OnCompletionListener
    private val errorListener: OnErrorListener

    // External listeners
    private var stateListener: CydenoPlaybackStateListener? = null

    // Playback state tracking
    private var state: CydenoPlaybackState = CydenoPlaybackState.IDLE
    /**
     * Default true; pause(), stop() and reset() clear it, so a later prepared callback won't start
     * playback.
     */
    private var autoStart = true // read in handlePrepared() to start playback

    // Last data source set on the player
    var dataSource: Any? = null
    private set

    fun isSourcePrepared(playbackSource: Any): Boolean {
        // Compares string forms, so a String path and a Uri with the same text match.
        return dataSource.toString() == playbackSource.toString() && isPrepared()
    }

    /**
     * Depends on enum declaration order: states from PREPARED through PLAYBACK_COMPLETED, except
     * STOPPED, count as prepared.
     */
    fun isPrepared() = state in CydenoPlaybackState.PREPARED..CydenoPlaybackState.PLAYBACK_COMPLETED &&
        state != CydenoPlaybackState.STOPPED

    // Section: Setter methods
    fun setAutoStart(autoStart: Boolean) {
        this.autoStart = autoStart
    }

    fun setStateListener(listener: CydenoPlaybackStateListener?) {
        this.stateListener = listener
    }

    private fun setState(newState: CydenoPlaybackState) {
        // Only real transitions reach the listener; setting the same state twice is silent.
        if (state != newState) {
            state = newState
            stateListener?.onStateChanged(newState)
        }
    }

    // Section: Override parent's methods

    /**
     * Override pause to track paused state
     */
    override fun pause() {
        try {
            super.pause()
            autoStart = false
            setState(CydenoPlaybackState.PAUSED)
        } catch (e: IllegalStateException) {
            setState(CydenoPlaybackState.ERROR)
            // The listener gets ERROR from setState, then again here with the message, unless
            // already in ERROR.
            stateListener?.onStateChanged(CydenoPlaybackState.ERROR, "Error pausing: ${e.message}")
            throw e
        }
    }

    /**
     * Override prepare()
     */
    @Throws(IOException::class)
    override fun prepare() {
        try {
            super.prepare()
        } catch (e: Exception) {
            setState(CydenoPlaybackState.ERROR)
            throw e
        }
    }

    /**
     * Override prepareAsync()
     */
    override fun prepareAsync() {
        // Set before starting async preparation, so the later prepared callback moves PREPARING to
        // PREPARED.
        setState(CydenoPlaybackState.PREPARING)
        super.prepareAsync()
    }

    /**
     * Override release to track state change
     */
    override fun release() {
        // State changes only after the native release returns; if it throws, the old state stays.
        super.release()
        setState(CydenoPlaybackState.RELEASED)
    }

    /**
     * Override reset to track state change and restore listeners
     */
    override fun reset() {
        super.reset()
        autoStart = false
        setState(CydenoPlaybackState.IDLE)

        // Restore our listeners
        super.setOnPreparedListener(preparedListener)
        super.setOnCompletionListener(completionListener)
        super.setOnErrorListener(errorListener)
    }

    override fun setDataSource(context: Context, uri: Uri) {
        super.setDataSource(context, uri)
        dataSource = uri
        setState(CydenoPlaybackState.INITIALIZED)
    }

    /**
     * Override setDataSource to track the source and state
     */
    override fun setDataSource(path: String) {
        super.setDataSource(path)
        dataSource = path
        setState(CydenoPlaybackState.INITIALIZED)
    }

    /**
     * Override setDataSource from file descriptor
     */
    @Throws(IOException::class)
    override fun setDataSource(fd: FileDescriptor) {
        super.setDataSource(fd)
        dataSource = fd
        setState(CydenoPlaybackState.INITIALIZED)
    }

    /**
     * Override setDataSource from file descriptor with offset and length
     */
    @Throws(IOException::class)
    override fun setDataSource(fd: FileDescriptor, offset: Long, length: Long) {
        super.setDataSource(fd, offset, length)
        dataSource = fd
        setState(CydenoPlaybackState.INITIALIZED)
    }

    /**
     * Override setOnCompletionListener to intercept
     */
    override fun setOnCompletionListener(listener: OnCompletionListener?) {
        // Stored rather than passed up, so the internal completion listener stays registered and
        // updates state first.
        onCompletionListener = listener
    }

    /**
     * Override setOnErrorListener
     */
    override fun setOnErrorListener(listener: OnErrorListener?) {
        onErrorListener = listener
    }

    /**
     * Override setOnPreparedListener
     */
    override fun setOnPreparedListener(listener: OnPreparedListener?) {
        onPreparedListener = listener
    }

    /**
     * Override start to track playback state
     */
    override fun start() {
        try {
            super.start()
            setState(CydenoPlaybackState.STARTED)
        } catch (e: IllegalStateException) {
            setState(CydenoPlaybackState.ERROR)
            stateListener?.onStateChanged(CydenoPlaybackState.ERROR, "Error starting: ${e.message}")
            throw e
        }
    }

    /**
     * Override stop to track state
     */
    override fun stop() {
        try {
            super.stop()
            autoStart = false
            setState(CydenoPlaybackState.STOPPED)
        } catch (e: IllegalStateException) {
            setState(CydenoPlaybackState.ERROR)
            stateListener?.onStateChanged(CydenoPlaybackState.ERROR, "Error stopping: ${e.message}")
            throw e
        }
    }

    // Section: Internal listener handlers
    companion object {
        private fun handlePrepared(player: CydenoMediaPlayer, mp: MediaPlayer) {
            // State is set before the external callback, so isPrepared() is already true inside it
            // and the callback can still turn off autoStart.
            player.setState(CydenoPlaybackState.PREPARED)
            player.onPreparedListener?.onPrepared(mp)
            if (player.autoStart) {
                player.start()
            }
        }

        private fun handleCompletion(player: CydenoMediaPlayer, mp: MediaPlayer) {
            player.setState(CydenoPlaybackState.PLAYBACK_COMPLETED)
            player.onCompletionListener?.onCompletion(mp)
        }

        private fun handleError(player: CydenoMediaPlayer, mp: MediaPlayer, what: Int, extra: Int): Boolean {
            player.setState(CydenoPlaybackState.ERROR)
            // With no external listener the error counts as handled, so the platform skips the
            // completion callback.
            return player.onErrorListener?.onError(mp, what, extra) ?: true
        }
    }

    init {
        // The handlers live in the companion and take the player explicitly; this reference is
        // what the lambdas capture.
        val player = this

        preparedListener = MediaPlayer.OnPreparedListener { mp -> handlePrepared(player, mp) }
        completionListener = MediaPlayer.OnCompletionListener { mp -> handleCompletion(player, mp) }
        errorListener = MediaPlayer.OnErrorListener { mp, what, extra -> handleError(player, mp, what, extra) }

        // Calls super because the overridden setters only store external listeners.
        super.setOnPreparedListener(preparedListener)
        super.setOnCompletionListener(completionListener)
        super.setOnErrorListener(errorListener)

        setState(CydenoPlaybackState.IDLE)
    }

    enum class CydenoPlaybackState {
        IDLE,
        INITIALIZED,
        PREPARING,
        PREPARED,
        STARTED,
        PAUSED,
        STOPPED,
        PLAYBACK_COMPLETED,
        ERROR,
        RELEASED
    }

    interface CydenoPlaybackStateListener {
        fun onStateChanged(state: CydenoPlaybackState, message: String? = null)
    }
}
