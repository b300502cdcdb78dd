/*
 * Wraps one ExoPlayer owned by the state and preload manager and routes app calls to three
 * helpers: retry handling, track and quality selection, and video list state with preloading. The
 * retry handler is built first because the state manager takes it as its error handler, and the
 * track manager is passed in as well. Loading a video checks the list, resolves a media source and
 * records the play request. It then prepares and seeks the player, starts playback and preloads
 * around the index. Each track method passes the current player to the track manager.
 */
package com.cydeno.zoTV.videoPlayerManager

import android.content.Context
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.cydeno.zoTV.models.SettingsOptions

/**
 * Public facade for video playback management.
 * Composes internal managers: VideoErrorAndRetryHandler,
 * VideoTrackAndQualityManager, VideoStateAndPreloadManager.
 */
@UnstableApi
class VideoPlayerManager(
    context: Context,
    listener: VideoPlaybackListener,
    analyticsListener: VideoAnalyticsListener? = null,
    private val experimentsConfig: VideoPlayerExperimentsConfig = VideoPlayerExperimentsConfig.create(),
    preloadEnabled: Boolean = true,
) {
    private val retryHandler = VideoErrorAndRetryHandler(listener, analyticsListener, experimentsConfig)

    /**
     * Public so callers can reach track logic directly, and also handed to the state manager
     * below, so both use this one instance.
     */
    val trackManager = VideoTrackAndQualityManager(context, analyticsListener, experimentsConfig)

    private val stateManager = VideoStateAndPreloadManager(
        appContext = context,
        analyticsListener = analyticsListener,
        errorHandler = retryHandler,
        playbackListener = listener,
        trackManager = trackManager,
        experimentsConfig = experimentsConfig,
        usePreloadManager = preloadEnabled,
    )

    fun setVideoList(
        videos: List<VideoData>,
        currentIndex: Int,
        alwaysLoadFirstEpisode: Boolean = false,
    ) = stateManager.preloadVideos(videos, currentIndex, alwaysLoadFirstEpisode)

    /**
     * Returns silently, leaving the player untouched, when the index has no video, when that index
     * is already playing and this is not a retry, or when no video data or media source can be
     * resolved.
     */
    fun loadVideo(index: Int, startPositionMs: Double, isRetry: Boolean = false) {
        if (!stateManager.hasVideoAt(index)) return
        if (stateManager.isAlreadyPlaying(index, isRetry)) return

        val videoData = stateManager.getVideoData(index) ?: return
        val mediaSource = stateManager.resolveMediaSource(videoData) ?: return

        stateManager.setPlayRequest(videoData.videoId, index)
        stateManager.clearInitialInfoSent()

        player.apply {
            if (experimentsConfig.isSurfaceTimeoutFixesEnabled) {
                stop()
                clearMediaItems()
            }
            setMediaSource(mediaSource)
            prepare()
            // startPositionMs is truncated to whole milliseconds, so 1500.9 becomes 1500. The seek
            // comes after setMediaSource and prepare so it applies to the new source.
            seekTo(startPositionMs.toLong())
        }.also {
            stateManager.setPlayWhenReadyInternal(true)
            stateManager.preloadPosition(index)
        }
    }

    fun setPlayWhenReady(shouldPlay: Boolean) = stateManager.setPlayWhenReadyInternal(shouldPlay)
    fun setPlaybackSpeed(speed: Float) {
        player.playbackParameters = PlaybackParameters(speed)
    }
    fun setPreferredLanguage(languageCode: String) = trackManager.setPreferredLanguage(player, languageCode)
    fun selectAudioOption(selectedOption: SettingsOptions) = trackManager.selectAudioOption(player, selectedOption)
    fun toggleTextTrack() = trackManager.toggleTextTrack(player)
    /** Applies the saved track choice (subtitles on or off) to the current player again. */
    fun refreshTracks() = trackManager.toggleTextTrack(player)
    fun getAudioOptions(backendOptions: List<SettingsOptions>): List<SettingsOptions> = trackManager.getAudioOptions(player, backendOptions)
    fun getVideoQualityOptions(backendOptions: List<SettingsOptions>): List<SettingsOptions> = trackManager.getVideoQualityOptions(player, backendOptions)
    fun getSelectedAudioTrackId(): String? = trackManager.getSelectedAudioTrackId(player)
    fun selectVideoQuality(selectedOption: SettingsOptions) = trackManager.selectVideoQuality(player, selectedOption)
    /**
     * A getter, so each read fetches the player from the state manager rather than keeping its own
     * reference.
     */
    val player: ExoPlayer get() = stateManager.player

    fun release() {
        retryHandler.resetErrorState()
        stateManager.reset()
        player.apply { stop(); clearMediaItems() }
    }

    fun reset() {
        stateManager.release()
        retryHandler.resetErrorState()
    }
}
