/*
 * Reads feature flags as booleans from Firebase Remote Config and parses JSON strings from
 * AppRemoteConfig into typed config objects with Gson. Each call reads the current values; nothing
 * is cached here.
 */
package com.cydeno.baazi.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.AppRemoteConfig
import com.velvonix.tictokgame.getGson
import com.cydeno.baazi.remote.data.AutoClickerConfig
import com.cydeno.baazi.remote.data.FpsDetectorConfig

object BaaziAppConfig {
    /**
     * Public, so other code can refer to the same crash-record flag key.
     */
    val crashRecordKey = "gameSDK_crash_record"
    private fun getRemoteConfig() = FirebaseRemoteConfig.getInstance()

    fun isRefractorFlowEnabled() = getRemoteConfig().getBoolean("refractor_flow_enable")
    fun isCrashRecordEnabled() = getRemoteConfig().getBoolean(crashRecordKey)

    /**
     * Click and fling settings share the AutoClickerConfig shape but come from separate remote
     * keys.
     */
    fun getAutoClickerConfig(): AutoClickerConfig = getGson().fromJson(AppRemoteConfig.getString(
            "autoClickConfig"), object: TypeToken<AutoClickerConfig>(){}.type)
    fun getFlingClickerConfig(): AutoClickerConfig = getGson().fromJson(AppRemoteConfig.getString(
            "autoFlingClickConfig"), object: TypeToken<AutoClickerConfig>(){}.type)

    fun getFpsDetectorConfig(): FpsDetectorConfig = getGson().fromJson(AppRemoteConfig.getString(
            "fpsDetectorConfig"), object: TypeToken<FpsDetectorConfig>(){}.type)

    fun shouldEnableGameProcessServiceBeforehand() = getRemoteConfig().getBoolean(
            "should_enable_game_process_service_beforehand")
}
