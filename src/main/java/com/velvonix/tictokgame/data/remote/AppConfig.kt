/*
 * Reads feature flags, URLs and JSON game-ID lists from Firebase Remote Config and applies some of
 * them at startup. initialize launches a coroutine on the app scope that loads the bundled XML
 * defaults, sets the minimum fetch interval and calls fetchAndActivate. On success it copies the
 * two coroutine flags into AppInitPref, sets the config-fetched preference to false, and may swap
 * the base URLs and reset the API module. The getters query the singleton on every access, so they
 * see the last activated values, or the defaults before any activation. The list getters fall back
 * to an empty list on bad input.
 */
package com.velvonix.tictokgame.data.remote

import android.annotation.SuppressLint
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.AppRemoteConfig
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.assetsManager.AssetManagerConfig
import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.AppInitPref
import com.velvonix.tictokgame.remote.AppConfig as RemoteAppConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.logger.WLogger
import com.cydeno.utilitymodule.Utils
import com.zoplay.entertainment.R
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import org.json.JSONException
import org.json.JSONObject

object AppConfig {
    private val TAG: String = AppConfig::class.java.getSimpleName()

    /**
     * Like the other boolean getters, this reads the current activated value on each call, so a
     * result can change after fetchAndActivate completes.
     */
    fun isDualSocketFixEnabled(): Boolean {
        return remoteConfig.getBoolean("dual_socket_fix_enabled")
    }

    fun isPriorityBaseDownloadingEnable(): Boolean {
        return remoteConfig.getBoolean("priority_base_downloading_enable")
    }

    fun isSmsDumpEnable(): Boolean {
        return remoteConfig.getBoolean("sms_dump_enable")
    }

    fun isSdkProcessesPacketsInBackground(): Boolean {
        return remoteConfig.getBoolean("sdk_Processes_Packets_In_Background")
    }

    /**
     * This is private because it is only read once a fetch succeeds, and its value is then copied
     * into AppInitPref.
     */
    private fun isUseCoroutineAnalytics(): Boolean {
        return remoteConfig.getBoolean("use_coroutine_analytics")
    }

    private fun isUseCoroutineEventx(): Boolean {
        return remoteConfig.getBoolean("use_coroutine_eventx")
    }

    fun isPingPongInGameEnable(): Boolean  = remoteConfig.getBoolean("ping_pong_in_game_enable")

    object Parmas {

    }


    /**
     * This logs the link at debug level on every read.
     */
    val goldDownloadLink: String
        get() {
            val link = remoteConfig.getString("gold_download_link")
            WLogger.forest.tag(TAG).logDebug { "gold_download_link $link" }
            return link
        }

    /**
     * This reads through AppRemoteConfig rather than the Firebase instance and parses with Gson;
     * any parse exception reaches the caller.
     */
    val assetManagerConfig: AssetManagerConfig
        get() = getGson().fromJson(
            AppRemoteConfig.getString("assetManagerConfig"),
            AssetManagerConfig::class.java
        )

    /**
     * This expects an object such as {"game_id":[3,7]}, which yields [3,7]. A blank string, a
     * missing "game_id" key or a non-numeric element throws JSONException, and the result is then
     * an empty list.
     */
    val autoDownloadGameAssetList: ArrayList<Int>
        get() {
            val assetListString = remoteConfig.getString("auto_download_game_asset_list")
            return try {
                val jsonObject = JSONObject(assetListString)
                val gameIds = ArrayList<Int>()
                val jsonArray = jsonObject.getJSONArray("game_id")
                for (i in 0 until jsonArray.length()) {
                    gameIds.add(jsonArray.getInt(i))
                }
                gameIds
            } catch (e: JSONException) {
                ArrayList()
            }
        }

    /**
     * Both branches decode in the same way; the flag only adds timing. A blank string skips
     * decoding, and any decode failure is reported to Crashlytics, so either case returns an empty
     * list.
     */
    val usbDebugBlockedGameIds: ArrayList<Int>
        get() {
            val usbDebugGameIdString: String = AppRemoteConfig.getString("usbDebugBlockedGameId")
            val isParsingTooLong = RemoteAppConfig.isLoggingEnabledParsingMainThread
            var usbBlockGameId: UsbBlockGameId? = null

            if (isParsingTooLong) {
                val parsingStartTime = System.currentTimeMillis()

                // The elapsed time is logged only when this getter runs on the main looper's
                // thread.
                val isMainThread = (Looper.getMainLooper() == Looper.myLooper())

                if (!usbDebugGameIdString.isBlank()) {
                    try {
                        usbBlockGameId = Utils.json.decodeFromString<UsbBlockGameId>(usbDebugGameIdString)
                    } catch (e: SerializationException) {
                        recordCrashlyticsException(e)
                    } catch (e: Exception) {
                        recordCrashlyticsException(e)
                    }
                }

                if (isMainThread) {
                    val parsingEndTime = System.currentTimeMillis()
                    val parsingTime = (parsingEndTime - parsingStartTime)
                    parsingTime.logMainThreadParsingTime()
                }
            } else {
                if (!usbDebugGameIdString.isBlank()) {
                    try {
                        usbBlockGameId = Utils.json.decodeFromString<UsbBlockGameId>(usbDebugGameIdString)
                    } catch (e: SerializationException) {
                        recordCrashlyticsException(e)
                    } catch (e: Exception) {
                        recordCrashlyticsException(e)
                    }
                }
            }
            return usbBlockGameId?.gameId ?: arrayListOf()
        }

    // Minimum remote config fetch interval in seconds (12 hours)
    private var FETCH_INTERVAL = 43200L

    /**
     * This maps the JSON key "game_id" to the list that usbDebugBlockedGameIds returns.
     */
    @Serializable
    internal data class UsbBlockGameId(
        @SerialName("game_id") val gameId: ArrayList<Int>
    )

    @SuppressLint("CheckResult")
    fun initialize() {
        val appScope = BaseUI.getScope()
        appScope.launch {
            // Fetch on every launch when the preference asks for a reset of the interval
            val shouldResetFetchInterval =
                AppApplication.getInstance().getPref().shouldResetFetchInterval()

            if (shouldResetFetchInterval) {
                // An interval of zero makes the next fetch go to the server instead of using
                // cached values. The field is object-level, so it stays zero for the rest of the
                // process.
                FETCH_INTERVAL = 0L
            }

            // Fetch remote configuration parameters.
            remoteConfig.setDefaultsAsync(R.xml.config)

            // create a new settings instance with desired minimum interval
            val configSettings =
                FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(
                    FETCH_INTERVAL
                ).build()
            // These settings and the XML defaults are set before the fetch, so the interval chosen
            // above governs the fetchAndActivate call below.
            remoteConfig.setConfigSettingsAsync(configSettings)


            // The listener runs when the fetch finishes; a failed task leaves the preferences and
            // URLs unchanged.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        AppInitPref.isCoroutineEventXEnabled = isUseCoroutineEventx()
                        AppInitPref.isCoroutineAnalyticsEnabled = isUseCoroutineAnalytics()


                        AppApplication.getInstance().getPref().setConfigFetched(false)
                        WLogger.forest.tag(TAG).logDebug { "Config params updated: ${task.result}" }

                        // All three URLs are switched together, and MainApiModule is then reset so
                        // that clients built afterward pick up the new base URL.
                        if (RemoteAppConfig.isSecondaryBaseUrlEnabled) {
                            val baseUrlconfig = BaseUrlConfig.getInstance()
                            baseUrlconfig.baseUrl = secondaryLiveBaseUrl
                            baseUrlconfig.webBaseUrl = secondaryLiveWebBaseUrl
                            baseUrlconfig.pingUrl = connectivityHeadUrl
                            MainApiModule.reset()
                        }


                    }
                }
        }
    }

    /**
     * This returns FirebaseRemoteConfig.getInstance() on each access instead of keeping a
     * reference.
     */
    private val remoteConfig: FirebaseRemoteConfig
        get() {
            return FirebaseRemoteConfig.getInstance()
        }

    /**
     * The value is assigned to BaseUrlConfig.pingUrl when the secondary base URL is enabled.
     */
    private val connectivityHeadUrl: String
        get() {
            val key = "connectivity_head_url"
            return remoteConfig.getString(key)

        }

    /**
     * This key is read only after a successful fetch, when the secondary base URL flag is on.
     */
    private val secondaryLiveBaseUrl: String
        get() {
            val key = "secondary_live_base_url"
            return remoteConfig.getString(key)

        }

    /**
     * This becomes BaseUrlConfig.webBaseUrl under the same condition as secondaryLiveBaseUrl.
     */
    private val secondaryLiveWebBaseUrl: String
        get() {
            val key = "secondary_live_web_base_url"
            return remoteConfig.getString(key)
        }

}
