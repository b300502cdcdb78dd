/*
 * Holds per-series experiment switches together with buffer, quality and timeout settings for the
 * player. create reads all of these from ZoTvConfig in one call, except the DRM series flag, which
 * the caller supplies. shouldClearVideoSurface simply mirrors the surface fixes flag.
 * isAv1EnabledSeries gates codec fallback in the error handler.
 */
package com.cydeno.zoTV.videoPlayerManager

import com.cydeno.zoTV.models.VideoBufferConfig
import com.cydeno.zoTV.models.VideoQualityConfig
import com.cydeno.zoTV.models.VideoTimeoutConfig
import com.cydeno.zoTV.utils.ZoTvConfig

/**
 * Configuration data class for experiment parameters using centralized ZoTvConfig
 */
data class VideoPlayerExperimentsConfig(
    val isDrmVideoPreloadingEnabled: Boolean,
    val isDrmEnabledSeries: Boolean?,
    val bufferConfig: VideoBufferConfig,
    val qualityConfig: VideoQualityConfig,
    val videoTimeoutConfig: VideoTimeoutConfig,
    val isCustomRenderFactoryEnabled: Boolean,
    val isSurfaceTimeoutFixesEnabled: Boolean,
    val isAv1EnabledSeries: Boolean,
    val isHlsMediaSourceEnabled: Boolean,
) {

    /** With the surface fixes on, the player's video surface is cleared when the surface goes. */
    fun shouldClearVideoSurface(): Boolean = isSurfaceTimeoutFixesEnabled

    companion object {
        /**
         * seriesId selects the per-series flags and is passed on as given, null included. The
         * values are read once, so a later ZoTvConfig change needs another create call.
         */
        fun create(seriesId: Int? = null, isDrmEnabledSeries: Boolean? = null): VideoPlayerExperimentsConfig =
            VideoPlayerExperimentsConfig(
                isDrmVideoPreloadingEnabled = ZoTvConfig.isDrmVideoPreloadingEnabled(),
                isDrmEnabledSeries = isDrmEnabledSeries,
                bufferConfig = ZoTvConfig.getVideoBufferConfig(),
                qualityConfig = ZoTvConfig.getVideoQualityConfig(),
                videoTimeoutConfig = ZoTvConfig.getVideoTimeoutConfig(),
                isCustomRenderFactoryEnabled = ZoTvConfig.isCustomRenderFactoryEnabledForSeries(seriesId),
                isSurfaceTimeoutFixesEnabled = ZoTvConfig.isSurfaceTimeoutFixesEnabledForSeries(seriesId),
                isAv1EnabledSeries = ZoTvConfig.isAv1EnabledForSeries(seriesId),
                isHlsMediaSourceEnabled = ZoTvConfig.isHlsEnabledForSeries(seriesId),
            )
    }
}
