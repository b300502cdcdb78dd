/*
 * Turns each player PlaybackException into one of four recovery strategies and runs it: asking the
 * listener to reload the episode, changing the video track preference and rebuilding the source,
 * retrying the source through VideoRetryManager, or marking playback failed. onPlayerError is the
 * entry point. It packs its arguments into an ErrorContext, picks a category, runs the handler for
 * it, and then reports a VIDEO_ERROR analytics event that records whether recovery is under way.
 * The errorState field persists across errors, so a second refresh or codec fallback while still
 * Refreshing ends in Failed instead of looping. resetErrorState puts the state back to None and
 * clears retry progress.
 */
package com.cydeno.zoTV.videoPlayerManager

import androidx.media3.common.PlaybackException
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

import com.cydeno.logger.WLogger
import com.cydeno.zoTV.utils.getVideoCodecName

@UnstableApi
class VideoErrorAndRetryHandler(
    private val listener: VideoPlaybackListener,
    private val analyticsListener: VideoAnalyticsListener?,
    private val experimentsConfig: VideoPlayerExperimentsConfig,
) {
    /**
     * Holds the network retry sequence; it is reset whenever another strategy takes over or
     * playback fails, so retry progress never carries across strategies.
     */
    private val retryManager = VideoRetryManager()
    /**
     * Refreshing blocks a second refresh or codec fallback, and Retrying makes a repeated network
     * error schedule the next attempt instead of starting over.
     */
    private var errorState: VideoErrorState = VideoErrorState.None

    /** Resets the error state and the retry progress. */
    fun resetErrorState() {
        errorState = VideoErrorState.None
        retryManager.reset()
    }

    /**
     * Handles player errors with a unified path:
     * - Categorize error
     * - Execute fallback strategy (refresh, retry, codec switch, or mark failed)
     * - Report analytics
     * Returns true if video is being recovered (refresh/codec fallback/retry scheduled).
     */
    fun onPlayerError(
        error: PlaybackException,
        position: Int,
        videoId: Int,
        exoPlayer: ExoPlayer?,
        videoDataMap: Map<Int, VideoData>,
        getMediaSourceWithPriority: (VideoData) -> MediaSource?,
        setPlayWhenReady: (Boolean) -> Unit,
    ): Boolean {
        // Captures the player, data map and callbacks so that a retry run later through the retry
        // manager reloads the same position.
        val context = ErrorContext(
            position = position,
            videoId = videoId,
            exoPlayer = exoPlayer,
            videoDataMap = videoDataMap,
            mediaSourceProvider = getMediaSourceWithPriority,
            playWhenReadySetter = setPlayWhenReady
        )

        val category = categorizeError(error)
        WLogger.forest.tag("VideoPlayerManager_PLAYER_ERROR").logErrorMessage {
            "${category.name} error: ${error.errorCode} - ${error.message}"
        }

        // True means a refresh, codec switch or retry is under way; the same value is sent as
        // will_retry in analytics.
        val canRecover = handleErrorCategory(category, context)

        // Unified analytics reporting for all error types
        reportPlaybackError(error, position, exoPlayer, canRecover)

        return canRecover
    }

    private fun categorizeError(error: PlaybackException): ErrorCategory {
        // A bad HTTP status is refreshable only for 401 or 403. DRM license errors and malformed
        // container or manifest errors go to refresh, decoder errors and code 4006 go to codec
        // fallback, connection failures and timeouts go to network retry, and everything else is
        // unrecoverable.
        return when (error.errorCode) {
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                if (isHttpAuthError(error)) ErrorCategory.IMMEDIATE_REFRESH
                else ErrorCategory.UNRECOVERABLE
            }
            PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED,
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED,
            PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED -> ErrorCategory.IMMEDIATE_REFRESH
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED,
            PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED,
            4006 -> ErrorCategory.CODEC_FALLBACK
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> ErrorCategory.NETWORK_RETRY
            else -> ErrorCategory.UNRECOVERABLE
        }
    }

    private fun handleErrorCategory(category: ErrorCategory, context: ErrorContext): Boolean {
        return when (category) {
            ErrorCategory.IMMEDIATE_REFRESH -> handleImmediateRefresh(context)
            ErrorCategory.CODEC_FALLBACK -> handleCodecFallback(context)
            ErrorCategory.NETWORK_RETRY -> handleNetworkRetry(context)
            ErrorCategory.UNRECOVERABLE -> {
                markFailed()
            }
        }
    }

    /**
     * An expired DRM license URL cannot be played again as it is: the player reloads the episode
     * at the current time, so a fresh link (and license URL) is fetched.
     */
    fun onDrmLicenseExpired(context: ErrorContext) {
        handleImmediateRefresh(context)
    }

    /**
     * Only asks the listener to reload at the current playback time; nothing is reloaded here. A
     * second call while still Refreshing, with no resetErrorState in between, gives Failed and
     * false. Example: a 401 sets Refreshing and returns true, then a 403 from the reloaded stream
     * sets Failed and returns false.
     */
    fun handleImmediateRefresh(context: ErrorContext): Boolean {
        if (errorState == VideoErrorState.Refreshing) {
            WLogger.forest.tag("VideoPlayerManager_PLAYER_ERROR").logErrorMessage {
                "Already attempted refresh for video ${context.videoId}"
            }
            errorState = VideoErrorState.Failed
            return false
        }

        errorState = VideoErrorState.Refreshing
        retryManager.reset()

        // Without a player the reload is requested at 0 ms.
        val currentPosition = context.exoPlayer?.currentPosition ?: 0L

        listener.onRetryScheduled(context.videoId, context.position, currentPosition)

        return true
    }

    private fun handleCodecFallback(context: ErrorContext): Boolean {
        // Codec fallback applies only to AV1-enabled series; otherwise it returns false and leaves
        // errorState unchanged.
        if (!experimentsConfig.isAv1EnabledSeries) {
            WLogger.forest.tag("VideoPlayerManager_PLAYER_ERROR").logErrorMessage { "AV1 not enabled, cannot perform codec fallback" }
            return false
        }

        // Shares the Refreshing flag with immediate refresh, so a refresh followed by a decoder
        // error, or two decoder errors in a row, ends in Failed.
        if (errorState == VideoErrorState.Refreshing) {
            WLogger.forest.tag("VideoPlayerManager_PLAYER_ERROR").logErrorMessage {
                "Already attempted codec fallback for video ${context.videoId}"
            }
            errorState = VideoErrorState.Failed
            return false
        }

        // With no player the result is false and errorState is left as it was.
        return context.exoPlayer?.let { player ->
            errorState = VideoErrorState.Refreshing
            retryManager.reset()

            // Removes the preferred video MIME type, so track selection is no longer steered
            // toward the type that failed.
            player.trackSelectionParameters = player.trackSelectionParameters
                .buildUpon()
                .setPreferredVideoMimeType(null)
                .build()

            // Read before setMediaSource, which resets the position by default, so the seek below
            // resumes where the error happened.
            val currentPosition = player.currentPosition

            val videoData = context.videoDataMap[context.position] ?: return false
            val mediaSource = context.mediaSourceProvider(videoData) ?: return false

            player.setMediaSource(mediaSource)
            player.prepare()
            player.seekTo(currentPosition)
            context.playWhenReadySetter(true)
            true
        } ?: false
    }

    private fun handleNetworkRetry(context: ErrorContext): Boolean {
        // A repeated network error during a retry run schedules the next attempt instead of
        // starting a new sequence; this branch always reports recovery.
        if (errorState == VideoErrorState.Retrying) {
            WLogger.forest.tag("VideoPlayerManager_PLAYER_ERROR").logDebug { "Retry attempt ${retryManager.retryCount} failed, scheduling next retry" }
            retryManager.scheduleRetry { reloadVideoSource(context) }
            return true
        }

        WLogger.forest.tag("VideoPlayerManager_PLAYER_ERROR").logDebug { "Network error occurred, starting retry mechanism" }
        // First network error of a run: the state moves to Retrying and a new retry sequence
        // begins.
        errorState = VideoErrorState.Retrying

        retryManager.startRetry { reloadVideoSource(context) }
        return true
    }

    private fun markFailed(): Boolean {
        errorState = VideoErrorState.Failed
        retryManager.reset()
        return false
    }

    /**
     * Counts only a 401 or 403 carried by an InvalidResponseCodeException cause; any other cause
     * gives a null code, which is not in the list, so the result is false.
     */
    private fun isHttpAuthError(error: PlaybackException): Boolean {
        val httpException = error.cause as? HttpDataSource.InvalidResponseCodeException
        return httpException?.responseCode in listOf(401, 403)
    }

    /**
     * Runs from the retry manager's callback, using the context captured when the error arrived.
     */
    private fun reloadVideoSource(context: ErrorContext) {
        WLogger.forest.tag("VideoPlayerManager_PLAYER_ERROR").logDebug { "Executing retry ${retryManager.retryCount} for video ${context.videoId} at position ${context.position}" }

        // A position missing from the map ends retrying: the state becomes Failed and retry
        // progress is cleared.
        val videoData = context.videoDataMap[context.position]
        if (videoData == null) {
            WLogger.forest.tag("VideoPlayerManager_PLAYER_ERROR").logErrorMessage { "Video data not found for retry at position ${context.position}" }
            errorState = VideoErrorState.Failed
            retryManager.reset()
            return
        }

        // Without a media source this attempt is skipped and the state is left unchanged.
        val mediaSource = context.mediaSourceProvider(videoData) ?: return

        // Reload the source and resume from the current playback position
        context.exoPlayer?.let { player ->
            val currentPosition = player.currentPosition
            // Position is read first because setMediaSource resets it; then the player prepares,
            // seeks back and resumes.
            player.setMediaSource(mediaSource)
            player.prepare()
            player.seekTo(currentPosition)
            context.playWhenReadySetter(true)
        }
    }

    /**
     * Sends one event per player error, with the cause message cut to 500 characters and the codec
     * of the current video format.
     */
    private fun reportPlaybackError(
        error: PlaybackException,
        position: Int,
        exoPlayer: ExoPlayer?,
        willRetry: Boolean
    ) {
        analyticsListener?.onAnalyticsEvent(
            eventName = "VIDEO_ERROR",
            episodeNo = position,
            extraParams = mapOf(
                "error_code" to error.errorCode,
                "error_message" to (error.message ?: ""),
                "error_cause" to (error.cause?.message?.take(500) ?: ""),
                "will_retry" to willRetry,
                "video_codec" to getVideoCodecName(exoPlayer?.videoFormat)
            )
        )
    }

    /**
     * Holds the inputs of one onPlayerError call; position is the key into videoDataMap and is
     * also reported to the listener.
     */
    data class ErrorContext(
        val position: Int,
        val videoId: Int,
        val exoPlayer: ExoPlayer?,
        val videoDataMap: Map<Int, VideoData>,
        val mediaSourceProvider: (VideoData) -> MediaSource?,
        val playWhenReadySetter: (Boolean) -> Unit
    )
}
