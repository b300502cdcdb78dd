/*
 * Reads values from the Firebase Remote Config singleton: the home config expiry and API cache
 * lifetimes in milliseconds.
 */
package com.velvonix.tictokgame.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velvonix.tictokgame.core.repo.TTLType
import org.json.JSONException
import org.json.JSONObject

object SharedRemoteConfig {

    fun getRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    fun getHomeConfigExpiryMs(): Long {
        return getRemoteConfig().getLong("home_config_db_expiry_duration_in_ms")
    }

    /** getHomeConfigExpiryMs() in property form. */
    val homeConfigExpiryMs: Long
        /**
         * The JVM name avoids a clash with the getter name getHomeConfigExpiryMs, which the
         * function already uses.
         */
        @JvmName("homeConfigExpiryMsValue") get() = getHomeConfigExpiryMs()

    /**
     * The config value is a JSON object of seconds per key. For {"feed": 120, "default_ttl": 60},
     * key feed gives 120000 ms and any other key gives 60000 ms, or 0 without default_ttl. If the
     * value is not a JSON object, the result falls back to 3600 s for long-term and 300 s for
     * short-term.
     */
    fun getCacheTtlMs(key: String?, ttlType: TTLType = TTLType.LongTermTTL): Long {
        val ttlItem = when (ttlType) {
            is TTLType.LongTermTTL -> {
                val value = getRemoteConfig().getString("api_cache_time")
                3600L to value
            }

            is TTLType.ShortTermTTL -> {
                val featureName = ttlType.shortTermTTLFeature.id
                val value = getRemoteConfig().getString("${featureName}_api_cache_time")
                300L to value
            }
        }
        try {
            val json = JSONObject(ttlItem.second)
            return json.optLong(key, json.optLong("default_ttl")) * 1000
        } catch (_: JSONException) {
        }
        return ttlItem.first * 1000
    }

}
