package com.cydeno.zoTV.utils

import com.velvonix.tictokgame.AppRemoteConfig
import com.cydeno.utilitymodule.Utils
import com.cydeno.zoTV.models.VideoBufferConfig
import com.cydeno.zoTV.models.VideoQualityConfig
import com.cydeno.zoTV.models.VideoTimeoutConfig
import kotlinx.serialization.decodeFromString

/**
 * The TV module's switches and player settings, read from the app's remote config at call time.
 * A per-series switch holds the enabled series ids as a comma-separated list, or "all"; an empty
 * value turns it off. The player settings are JSON objects; a missing or malformed value gives
 * the model's defaults.
 */
object ZoTvConfig {

    private const val ALL_SERIES = "all"

    private fun flag(key: String): Boolean = runCatching { AppRemoteConfig.getBoolean(key) }.getOrDefault(false)

    private fun text(key: String): String = runCatching { AppRemoteConfig.getString(key) }.getOrDefault("")

    private fun enabledForSeries(key: String, seriesId: Int?): Boolean {
        val value = text(key).trim()
        if (value.isEmpty()) return false
        if (value.equals(ALL_SERIES, ignoreCase = true)) return true
        if (seriesId == null) return false
        return value.split(',').any { it.trim() == seriesId.toString() }
    }

    private inline fun <reified T> json(key: String, default: T): T {
        val value = text(key)
        if (value.isBlank()) return default
        return runCatching { Utils.gameSDKJson.decodeFromString<T>(value) }.getOrDefault(default)
    }

    fun isNotificationEnabled(): Boolean = flag("zoTvNotificationEnabled")

    fun isContinueWatchingFloatingEnabled(): Boolean = flag("zoTvContinueWatchingFloatingEnabled")

    fun isHeroCardPreloadingEnabled(): Boolean = flag("zoTvHeroCardPreloadingEnabled")

    fun isComposeProfileFragmentEnabled(): Boolean = flag("zoTvComposeProfileEnabled")

    fun isPreloadThreadExceptionHandlerEnabled(): Boolean = flag("zoTvPreloadThreadExceptionHandlerEnabled")

    fun isDrmVideoPreloadingEnabled(): Boolean = flag("zoTvDrmVideoPreloadingEnabled")

    fun isWebVideoPlayerEnabledForSeries(seriesId: Int?): Boolean = enabledForSeries("zoTvWebVideoPlayerSeries", seriesId)

    fun isCustomRenderFactoryEnabledForSeries(seriesId: Int?): Boolean = enabledForSeries("zoTvCustomRenderFactorySeries", seriesId)

    fun isSurfaceTimeoutFixesEnabledForSeries(seriesId: Int?): Boolean = enabledForSeries("zoTvSurfaceTimeoutFixesSeries", seriesId)

    fun isAv1EnabledForSeries(seriesId: Int?): Boolean = enabledForSeries("zoTvAv1Series", seriesId)

    fun isHlsEnabledForSeries(seriesId: Int?): Boolean = enabledForSeries("zoTvHlsSeries", seriesId)

    fun getVideoBufferConfig(): VideoBufferConfig = json("zoTvVideoBufferConfig", VideoBufferConfig())

    fun getVideoQualityConfig(): VideoQualityConfig = json("zoTvVideoQualityConfig", VideoQualityConfig())

    fun getVideoTimeoutConfig(): VideoTimeoutConfig = json("zoTvVideoTimeoutConfig", VideoTimeoutConfig())
}
