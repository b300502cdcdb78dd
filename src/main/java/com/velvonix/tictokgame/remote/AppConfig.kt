/*
 * Reads feature flags and tuning numbers from Firebase Remote Config. Nothing is cached: every
 * getter fetches the value again through remoteConfig, so a value changes as soon as new config is
 * activated. Two keys hold JSON lists, which are decoded with the game SDK's Json instance. A
 * decode failure is reported to Crashlytics and produces null or an empty match instead of
 * throwing. While the parsing-time flag is on, those decodes are timed, and the time is logged
 * only if the call ran on the main thread.
 */
package com.velvonix.tictokgame.remote

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velvonix.tictokgame.data.model.GameMemoryUsageModel
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

object AppConfig {
    /** The object itself, for callers that read it as a singleton's instance. */
    val instance get() = this

    /**
     * String.toLong() throws NumberFormatException when the stored string is blank or not a whole
     * number, because this getter reads a string rather than using getLong.
     */
    val webGameOffsetTime: Long
        get() {
            val time = remoteConfig.getString("web_game_offset_time").toLong()
            return time
        }

    /**
     * Controls whether the two JSON decodes below are timed, and every alias below reads this same
     * key.
     */
    val isLoggingEnabledParsingMainThread: Boolean
        get() = remoteConfig.getBoolean("is_logging_enabled_parsing_main_thread")

    /** Whether parse times are logged (same flag as isLoggingEnabledParsingMainThread). */
    val isParseTimeLoggingEnabled: Boolean
        get() = isLoggingEnabledParsingMainThread

    /**
     * The JVM name keeps this function from clashing with the getter of the property of the same
     * name, which would also compile to isParseTimeLoggingEnabled().
     */
    @JvmName("parseTimeLoggingEnabled")
    fun isParseTimeLoggingEnabled(): Boolean = isLoggingEnabledParsingMainThread

    /** Whether parse times are logged (same flag as isLoggingEnabledParsingMainThread). */
    val shouldLogParsingTime: Boolean
        get() = isLoggingEnabledParsingMainThread

    /** Whether game-launch performance is traced. */
    val isPerformanceTrackingEnabled: Boolean
        get() = remoteConfig.getBoolean("is_performance_tracking_enabled")

    /** Free storage (in MB) a game download needs before it starts. */
    val minFreeSpaceMb: Long
        get() = remoteConfig.getLong("min_free_space_mb")

    val gameAssetsThreshold: Long
        get() = remoteConfig.getLong("game_assets_threshold")

    /**
     * Calls getInstance on each access, so every config read goes through the default Firebase
     * app's shared instance.
     */
    val remoteConfig: FirebaseRemoteConfig
        get() {
            return FirebaseRemoteConfig.getInstance()
        }

    val isSequentialDbFunctionFlowEnabled: Boolean
        get() = remoteConfig.getBoolean("sequential_db_function_flow")

    val batchTimeout: Long
        get() = remoteConfig.getLong("batch_timeout")

    val sendDelay: Long
        get() = remoteConfig.getLong("send_delay")

    val isGlideAndLottieFileCustomCacheKeyEnabled: Boolean
        get() = remoteConfig.getBoolean("is_glide_and_lottie_file_custom_cache_key_enabled")


    /**
     * Decodes the list again on each read and returns null when the key is blank or decoding
     * fails.
     */
    val gameMemoryUsageConfig: List<GameMemoryUsageModel>?
        get() {
            var list: List<GameMemoryUsageModel>? = null
            val rawString = remoteConfig.getString("game_memory_usage_config")
            // Both branches decode in the same way; this one also measures the time, and the clock
            // starts even when the string turns out to be blank.
            if (isLoggingEnabledParsingMainThread) {
                val start = System.currentTimeMillis()
                // myLooper() is null on a thread without a looper, so this is true only on the UI
                // thread.
                val onMainThread = Looper.getMainLooper() == Looper.myLooper()

                if (rawString.isNotBlank()) {
                    try {
                        list = Utils.instance.getGameSDKJson().decodeFromString<List<GameMemoryUsageModel>>(rawString)
                    } catch (exception: SerializationException) {
                        // The first catch handles malformed or mismatched JSON; the broader catch
                        // below handles any other failure, and either way list stays null.
                        recordCrashlyticsException(exception)
                    } catch (exception: Exception) {
                        recordCrashlyticsException(exception)
                    }
                }

                if (onMainThread) {
                    logMainThreadParsingTime(System.currentTimeMillis() - start)
                }
            } else if(rawString.isNotBlank()){
                try {
                    list = Utils.instance.getGameSDKJson().decodeFromString<List<GameMemoryUsageModel>>(rawString)
                } catch (exception: SerializationException) {
                    recordCrashlyticsException(exception)
                } catch (exception: Exception) {
                    recordCrashlyticsException(exception)
                }
            }

            return list
        }

    /**
     * A null id returns false before the config is read.
     */
    fun isFireNonFatalWebConsoleErrorGameId(gameId: Int?): Boolean {
        if (gameId == null) return false
        val rawListString = remoteConfig.getString("fire_non_fatal_web_console_error_game_ids")

        var list: List<Int>? = null
        if (isLoggingEnabledParsingMainThread) {
            val start = System.currentTimeMillis()
            val onMainThread = Looper.getMainLooper() == Looper.myLooper()

            if (rawListString.isNotBlank()) {
                try {
                    list = Utils.instance.getGameSDKJson().decodeFromString<List<Int>>(rawListString)
                } catch (exception: SerializationException) {
                    recordCrashlyticsException(exception)
                } catch (exception: Exception) {
                    recordCrashlyticsException(exception)
                }
            }

            if (onMainThread) {
                logMainThreadParsingTime(System.currentTimeMillis() - start)
            }
        } else if(rawListString.isNotBlank()){
            try {
                list = Utils.instance.getGameSDKJson().decodeFromString<List<Int>>(rawListString)
            } catch (exception: SerializationException) {
                recordCrashlyticsException(exception)
            } catch (exception: Exception) {
                recordCrashlyticsException(exception)
            }
        }

        // orEmpty turns a blank or failed decode into no match; with the config "[12, 40]", game
        // 40 gives true and game 7 gives false.
        return list.orEmpty().contains(gameId)
    }

    fun getIsBuddyTopBarEnabled(): Boolean {
        return remoteConfig.getBoolean("is_buddy_top_bar_enabled")
    }

    /**
     * When false, ConnectivityCheckerUseCase skips the connectivity probe and reports a plain
     * network error.
     */
    val isSecondaryBaseUrlEnabled: Boolean
        get() = remoteConfig.getBoolean("can_use_secondary_base_url")
}
