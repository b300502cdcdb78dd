/*
 * Builds and owns one ExoPlayer for a list of videos addressed by position, plus an optional
 * DefaultPreloadManager that prepares media sources around the current position. preloadVideos
 * fills a position-keyed map with VideoData and creates each media source through a factory backed
 * by a shared disk cache, then preloadPosition moves the preload window. setPlayRequest records
 * the playing video id and position, and the player listener reads them for analytics, error
 * delegation and the end-of-video callback. Error recovery, track selection and quality tracking
 * are passed to the handler objects given to the constructor. reset clears the map and the playing
 * state, while release also releases the player and preload manager.
 */
package com.cydeno.zoTV.videoPlayerManager

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.RecordCrashlyticsException
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.logger.WLogger
import com.cydeno.zoTV.R
import com.cydeno.zoTV.utils.ZoTvConfig
import com.cydeno.zoTV.utils.getVideoCodecName
import com.cydeno.zoTV.utils.isUrlExpired
import java.io.File

/**
 * When usePreloadManager is false, preloadManager stays null and every call made on it through a
 * safe call is skipped, while the status control and the player still work.
 */
@UnstableApi
class VideoStateAndPreloadManager(
    private val appContext: Context,
    private val analyticsListener: VideoAnalyticsListener?,
    errorHandler: VideoErrorAndRetryHandler,
    playbackListener: VideoPlaybackListener,
    trackManager: VideoTrackAndQualityManager,
    experimentsConfig: VideoPlayerExperimentsConfig,
    usePreloadManager: Boolean
) {
    private val errorHandler = errorHandler
    private val playbackListener = playbackListener
    private val trackManager = trackManager
    private val experimentsConfig = experimentsConfig

    // Player & Preloading
    private var videoItems = mutableMapOf<Int, VideoData>()
    /**
     * A value of -1 means no play request is recorded; setPlayRequest sets it and reset puts it
     * back to -1.
     */
    private var playingVideoId: Int = -1
    /**
     * Paired with playingVideoId, and follows the same -1 rule; both must be set before the
     * end-of-video callback fires.
     */
    private var playingPosition: Int = -1

    // DefaultPreloadManager for prefetching between surface reuse
    private val preloadStatusControl = CustomTargetPreloadStatusControl(
        experimentsConfig.isDrmVideoPreloadingEnabled,
        experimentsConfig.bufferConfig.preloadDurationMsControl
    ) { index ->
        videoItems[index]
    }
    /**
     * Null unless usePreloadManager was true when the instance was built.
     */
    private val preloadManager: DefaultPreloadManager?

    /** The shared [player] instance for the [VideoPlayerManager] */
    val player: ExoPlayer

    /**
     * The same factory is handed to the preload manager and to the player, so preloaded and
     * directly created sources read through the same cache and HTTP settings.
     */
    private val mediaSourceFactory: MediaSource.Factory

    /**
     * Makes the language and speed report happen once per play session; reset and
     * clearInitialInfoSent set it back so the next STATE_READY reports again.
     */
    private var initialInfoSent = false
    /**
     * The track manager gets the last known quality and returns the value to store, so each size
     * change is compared against the previous one.
     */
    private var videoQuality: String? = null

    /** Listener for rendering, media loading and playback states. */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE -> WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE").logDebug { "PlayerState - Idle" }
                Player.STATE_BUFFERING -> {
                    WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE").logDebug { "PlayerState - STATE_BUFFERING" }
                    analyticsListener?.onAnalyticsEvent("VIDEO_BUFFERING", playingVideoId)
                }

                Player.STATE_READY -> {
                    WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE").logDebug { "PlayerState - STATE_READY" }
                    analyticsListener?.onAnalyticsEvent(
                        "VIDEO_PLAY_READY",
                        playingVideoId,
                        mapOf(
                            "video_codec" to getVideoCodecName(player.getVideoFormat())
                        )
                    )
                    // Reaching READY means playback has recovered, so the error handler's state is
                    // cleared before any later error is judged.
                    errorHandler.resetErrorState()
                    // Only the first READY after initialInfoSent was cleared sends the initial
                    // language and speed; later rebuffer-then-ready cycles send nothing.
                    if (!initialInfoSent) {
                        initialInfoSent = true
                        reportInitialLanguageAndSpeed()
                    }
                }

                Player.STATE_ENDED -> {
                    WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE").logDebug { "PlayerState - STATE_ENDED" }
                    analyticsListener?.onAnalyticsEvent("VIDEO_ENDED", playingVideoId)
                    errorHandler.resetErrorState()
                    // Repeat mode is off, so a finished video reaches STATE_ENDED; the listener is
                    // told of the finished id and position only when a play request is recorded,
                    // so after reset nothing is sent.
                    if (playingVideoId != -1 && playingPosition != -1) {
                        playbackListener.onVideoSelected(playingVideoId, playingPosition)
                    }
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // The handler gets lambdas instead of direct access, so any source it rebuilds goes
            // through resolveMediaSource and any play change goes through the guards in
            // setPlayWhenReadyInternal.
            errorHandler.onPlayerError(
                error,
                playingVideoId,
                playingPosition,
                player,
                videoItems,
                { videoData -> resolveMediaSource(videoData) },
                { shouldPlay -> setPlayWhenReadyInternal(shouldPlay) }
            )
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            videoQuality = trackManager.onVideoSizeChanged(videoSize, playingVideoId, videoQuality)
        }
    }

    companion object {
        // Shared media cache for video reuse across surface recreations and page revisits.
        @Volatile
        private var sharedCache: SimpleCache? = null

        /**
         * Returns the shared [SimpleCache], creating it on the first call.
         * A [LeastRecentlyUsedCacheEvictor] automatically evicts the oldest entries when
         * the cache exceeds [maxCacheBytes], preventing unbounded disk growth.
         */
        fun getOrCreateCache(context: Context): SimpleCache {
            // The volatile read skips the lock once the cache exists; the second check inside
            // synchronized stops two threads from each opening a SimpleCache on the same folder,
            // which SimpleCache does not allow.
            return sharedCache ?: synchronized(this) {
                sharedCache ?: run {
                    val cacheDir = File(context.applicationContext.cacheDir, "cydeno_exoplayer_media_cache").apply {
                        if (!exists()) mkdirs()
                    }
                    // 150 × 1024 × 1024 = 157,286,400 bytes; past this the evictor drops the least
                    // recently used entries.
                    val maxCacheBytes = 150L * 1024L * 1024L
                    val evictor = LeastRecentlyUsedCacheEvictor(maxCacheBytes)
                    // The application context is used for both the folder and the database so the
                    // process-wide cache holds no reference to a shorter-lived context.
                    SimpleCache(cacheDir, evictor, StandaloneDatabaseProvider(context.applicationContext))
                        .also { sharedCache = it }
                }
            }
        }
    }

    /**
     * mediaSourceFactory is assigned before either player build path runs, because buildExoPlayer2
     * and the preload builder both read it.
     */
    init {
        // Load Control
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                experimentsConfig.bufferConfig.minBufferMs,
                experimentsConfig.bufferConfig.maxBufferMs,
                experimentsConfig.bufferConfig.bufferForPlaybackMs,
                experimentsConfig.bufferConfig.bufferForPlaybackAfterReBufferMs
            )
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

        // Media Source Setup
        mediaSourceFactory = createMediaSourceFactory()

        // Shared bandwidth meter
        val bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(appContext)

        // The Context argument is ignored; each call asks the track manager for a new
        // DefaultTrackSelector.
        val buildTrackSelector: (Context) -> DefaultTrackSelector = { _ ->
            trackManager.buildTrackSelector()
        }

        // Either branch yields a DefaultRenderersFactory, which is the type buildExoPlayer2 and
        // the preload builder accept.
        val renderersFactory = if (experimentsConfig.isCustomRenderFactoryEnabled) {
            CustomRenderersFactory(appContext)
        } else {
            DefaultRenderersFactory(appContext)
        }

        // Preload Manager (with ExoPlayer builder so preloaded sources use the same DataSource)
        val preloadBuilder = DefaultPreloadManager.Builder(appContext, preloadStatusControl)
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelectorFactory { context -> buildTrackSelector(context) }
            .setBandwidthMeter(bandwidthMeter)
            .setLoadControl(loadControl)
            .setRenderersFactory(renderersFactory)

        // The builder is created in both cases because buildExoPlayer below may need it even
        // though the manager is built only when usePreloadManager is true.
        preloadManager = if (usePreloadManager) preloadBuilder.build() else null

        // Player
        player = if (!usePreloadManager) {
            // If we're not using preload manager, build manually
            buildExoPlayer2(bandwidthMeter, loadControl, renderersFactory, if (experimentsConfig.isSurfaceTimeoutFixesEnabled) 6000L else null)
        } else {
            // With surface timeout fixes on, the player is built by buildExoPlayer2 with a 6000 ms
            // detach-surface timeout even when a preload manager exists, using the same factory,
            // bandwidth meter, load control and renderers factory.
            if (experimentsConfig.isSurfaceTimeoutFixesEnabled)
                buildExoPlayer2(bandwidthMeter, loadControl, renderersFactory, 6000L)
            else preloadBuilder.buildExoPlayer()
        }

        if (ZoTvConfig.isPreloadThreadExceptionHandlerEnabled()) {
            // Installs a handler on the playback thread itself, so an exception thrown there is
            // posted as a crash record and logged by handleUncaughtException.
            player.getPlaybackLooper().getThread().uncaughtExceptionHandler =
                Thread.UncaughtExceptionHandler { thread: Thread?, exception: Throwable? ->
                    handleUncaughtException(thread, exception)
                }
        }

        // Needed so the end of a video produces STATE_ENDED, which drives the onVideoSelected
        // callback, instead of looping.
        player.repeatMode = Player.REPEAT_MODE_OFF
        // Passing true lets the player request audio focus and react when it is lost or regained.
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build(),
            true
        )
        player.addListener(playerListener)
    }

    // ==================== MediaSourceFactory Creation ====================

    private fun createMediaSourceFactory(): MediaSource.Factory {
        // Reuse the shared singleton cache
        val cache = getOrCreateCache(appContext)
        // Cross-protocol redirects let a request that starts on http move to https or back;
        // timeouts come from the experiment config.
        val upstreamDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(appContext, getStringFromHelper(R.string.app_name)))
            .setAllowCrossProtocolRedirects(true)
            .setConnectTimeoutMs(experimentsConfig.videoTimeoutConfig.connectTimeoutMs)
            .setReadTimeoutMs(experimentsConfig.videoTimeoutConfig.readTimeoutMs)

        // FLAG_IGNORE_CACHE_ON_ERROR sends a read that fails on the cache to the network and skips
        // the cache for the rest of that request.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        // One streaming format is chosen per instance; buildMediaItem picks hlsUrl or dashUrl with
        // the same flag so the URL matches the factory.
        return if (experimentsConfig.isHlsMediaSourceEnabled) {
            HlsMediaSource.Factory(cacheDataSourceFactory)
        } else {
            DashMediaSource.Factory(cacheDataSourceFactory)
        }
    }

    private fun createMediaSource(videoData: VideoData): MediaSource? {
        // A null MediaItem, such as for an expired DRM URL, means no source is created and null is
        // returned to the caller.
        val mediaItem = buildMediaItem(videoData) ?: return null
        return mediaSourceFactory.createMediaSource(mediaItem)
    }

    private fun buildMediaItem(videoData: VideoData): MediaItem? {
        val builder = MediaItem.Builder()
        val videoUrl = if (experimentsConfig.isHlsMediaSourceEnabled)
            videoData.hlsUrl
        else
            videoData.dashUrl
        // Three cases: no DRM URL gives a plain item, an expired DRM URL is reported and gives
        // null, and otherwise the item gets a Widevine configuration with the DRM URL as license
        // URI.
        return if (videoData.drmUrl.isNullOrEmpty()) {
            builder.setUri(videoUrl).build()
        } else if (isUrlExpired(videoData.drmUrl)) {
            WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE").logWarn { "DRM license URL expired for video ${videoData.videoId}" }
            // The error context carries the currently playing id and position, not those of the
            // videoData being built, along with the same lambdas used in onPlayerError.
            errorHandler.onDrmLicenseExpired(
                VideoErrorAndRetryHandler.ErrorContext(
                    position = playingPosition,
                    videoId = playingVideoId,
                    exoPlayer = player,
                    videoDataMap = videoItems,
                    mediaSourceProvider = { video -> resolveMediaSource(video) },
                    playWhenReadySetter = { shouldPlay -> setPlayWhenReadyInternal(shouldPlay) }
                )
            )
            // This null flows back through createMediaSource and resolveMediaSource, and
            // preloadVideos then skips the video.
            null
        } else {
            builder
                .setDrmConfiguration(
                    MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                        .setLicenseUri(videoData.drmUrl)
                        .build()
                )
                .setUri(videoUrl)
                .build()
        }
    }

    // ==================== Player Building ====================

    private fun buildExoPlayer2(
        bandwidthMeter: DefaultBandwidthMeter,
        loadControl: DefaultLoadControl,
        renderersFactory: DefaultRenderersFactory,
        timeout: Long?
    ): ExoPlayer {
        val builder = ExoPlayer.Builder(appContext)
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelector(trackManager.buildTrackSelector())
            .setBandwidthMeter(bandwidthMeter)
            .setLoadControl(loadControl)
            .setRenderersFactory(renderersFactory)
        // With a null timeout the builder keeps its default detach-surface behaviour.
        timeout?.let {
            builder.setDetachSurfaceTimeoutMs(it)
        }
        return builder.build()
    }

    // ==================== Public Methods (Delegate to Handlers) ====================

    private fun reportInitialLanguageAndSpeed() {
        // The language value is the selected audio track id from the track manager, converted to a
        // string.
        analyticsListener?.onAnalyticsEvent(
            "VIDEO_INITIAL_LANGUAGE",
            playingVideoId,
            mapOf("language" to trackManager.getSelectedAudioTrackId(player).toString())
        )
        analyticsListener?.onAnalyticsEvent(
            "VIDEO_INITIAL_PLAYBACK_SPEED",
            playingVideoId,
            mapOf("playbackSpeed" to player.getPlaybackParameters().speed.toString())
        )
    }

    /**
     * Returns the preloaded source if there is one, else the source cached on the video,
     * else a newly created source that is then cached on the video.
     */
    fun resolveMediaSource(videoData: VideoData): MediaSource? {
        // The item is built first because the preload manager looks sources up by MediaItem; an
        // expired DRM URL therefore returns null before any preloaded or stored source is checked.
        val mediaItem = buildMediaItem(videoData) ?: return null
        val preloadSource = preloadManager?.getMediaSource(mediaItem)
        if (preloadSource != null) {
            WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE").logDebug { "Using preloaded source for video ${videoData.videoId}" }
            return preloadSource
        }
        val cachedSource = videoData.mediaSource
        if (cachedSource != null) {
            WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE").logDebug { "Using cached source for video ${videoData.videoId}" }
            return cachedSource
        }
        WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE").logDebug { "Creating new source for video ${videoData.videoId}" }
        // Whatever createMediaSource returns, including null, is stored on the video, so a later
        // call with no source tries to create one again.
        return createMediaSource(videoData).also { videoData.mediaSource = it }
    }

    /**
     * Lookup is by list position, not by video id.
     */
    fun getVideoData(position: Int): VideoData? = videoItems[position]

    fun isAlreadyPlaying(position: Int, allowReplay: Boolean): Boolean {
        // A position with no video counts as not playing.
        val videoData = videoItems[position] ?: return false
        // True only when the video at this position has the playing id and replay is not allowed;
        // with allowReplay it is always false.
        if (videoData.videoId == playingVideoId && !allowReplay) {
            WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE").logDebug { "Video ${videoData.videoId} at position $position is already playing" }
            return true
        }
        return false
    }

    /** Clears video items, preload state and playback state. */
    fun reset() {
        // Clearing the index first means the status control no longer refers to a position in the
        // map that is emptied next.
        preloadStatusControl.setCurrentIndex(-1)
        videoItems.clear()
        preloadManager?.reset()
        playingVideoId = -1
        playingPosition = -1
        initialInfoSent = false
        videoQuality = null
    }

    fun release() {
        // Reset comes first so the map and the preload manager are cleared; the listener is
        // removed before player.release so no state callback reaches this object during teardown,
        // and the preload manager is released last.
        reset()
        player.stop()
        player.clearMediaItems()
        player.removeListener(playerListener)
        player.release()
        preloadManager?.release()
    }

    fun clearInitialInfoSent() {
        initialInfoSent = false
    }

    /**
     * Sets playWhenReady on the player with state guards.
     * Applies directly to the player — no preload manager involvement.
     */
    fun setPlayWhenReadyInternal(playWhenReady: Boolean) {
        // Skip if player is already in the requested state
        if (player.playWhenReady == playWhenReady) {
            WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE").logDebug { "setPlayWhenReady: Already in requested state ($playWhenReady), skipping" }
            return
        }

        // Additional guard for play requests
        if (playWhenReady && !playbackListener.canRefresh()) {
            WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE").logDebug { "setPlayWhenReady: Playback blocked by UI state" }
            return
        }

        player.setPlayWhenReady(playWhenReady)
        WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE").logDebug { "setPlayWhenReady: Applied $playWhenReady successfully" }
    }

    /**
     * Preloads media sources around the given position.
     *
     * The current index is set on the status control before the preload manager
     * is told the playing index and invalidated.
     */
    fun preloadPosition(position: Int) {
        // A position never added by preloadVideos is logged with the known positions and ignored.
        if (!videoItems.containsKey(position)) {
            WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE").logWarn { "Position $position not found for preloading. Available: ${videoItems.keys.sorted()}" }
            return
        }

        // For a DRM video with DRM preloading off, the status control still moves to this position
        // but the preload manager is neither told the index nor invalidated.
        if (!experimentsConfig.isDrmVideoPreloadingEnabled &&
            !videoItems[position]?.drmUrl.isNullOrEmpty()
        ) {
            WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE").logDebug { "Skipping preloading invalidation for DRM video at position $position - flag disabled" }
            preloadStatusControl.setCurrentIndex(position)
            return
        }

        // The index is set on the status control before invalidate, so the preload manager's
        // re-evaluation sees the new position when it asks for each item's target state.
        preloadStatusControl.setCurrentIndex(position)
        preloadManager?.setCurrentPlayingIndex(position)
        preloadManager?.invalidate()
    }

    /**
     * Records the play request state.
     */
    fun setPlayRequest(videoId: Int, position: Int) {
        // These values feed analytics, error handling and the end-of-video callback until the next
        // request or reset.
        playingVideoId = videoId
        playingPosition = position
        analyticsListener?.onAnalyticsEvent("VIDEO_PLAY_REQUESTED", videoId)
    }

    fun preloadVideos(videoList: List<VideoData>, position: Int, isRefresh: Boolean) {
        // The return below leaves only this lambda. The video without a source is skipped, the
        // remaining videos are still added, and preloadPosition is still called.
        videoList.forEach { video ->
            // Check if we already have this video in videoItems
            val existingVideo = videoItems.values.find { it.videoId == video.videoId }

            // Reuse existing mediaSource if available and not refreshing
            val mediaSource = (if (isRefresh) null else existingVideo?.mediaSource)
                ?: createMediaSource(video)
                ?: return@forEach // Skip if no source can be created

            // Update video data with existing/new mediaSource
            video.mediaSource = mediaSource
            // Stored under the video's own position field, not its index in the list; a later
            // video with the same position replaces the earlier one.
            videoItems[video.position] = video

            // Add to the preload manager with appropriate flag check
            if (experimentsConfig.isDrmVideoPreloadingEnabled || video.drmUrl.isNullOrEmpty()) {
                // The source is added under its position; DRM videos are left out when DRM
                // preloading is off, though they stay in videoItems.
                preloadManager?.add(mediaSource, video.position)
            }
        }
        // Runs even when the list is empty or every video was skipped; then preloadPosition only
        // logs a warning if the position is absent.
        preloadPosition(position)
    }

    fun hasVideoAt(position: Int): Boolean {
        // A missing position is logged as an error with the known positions before returning
        // false.
        if (videoItems[position] == null) {
            WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE").logErrorMessage { "No video found at position: $position. Available positions: ${videoItems.keys.sorted()}" }
            return false
        }
        return true
    }

    // ==================== USEFUL HELPERS ====================

    /** Last-resort catch for the playback looper thread. */
    private fun handleUncaughtException(thread: Thread?, exception: Throwable?) {
        // The original exception is kept as the cause so the posted record includes its stack
        // trace along with the thread name.
        val crashException =
            Throwable("VideoStateAndPreloadManager: Uncaught exception on ${thread?.name}", exception)
        EventX.post(RecordCrashlyticsException(crashException))
        WLogger.forest.tag("VideoPlayerManager_PLAYER_STATE")
            .logErrorMessage { "Uncaught exception on ${thread?.name}: ${exception?.message}" }
    }
}
