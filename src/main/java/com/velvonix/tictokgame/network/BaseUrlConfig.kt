/*
 * Supplies the API base URL, web base URL, ping URL and a derived domain from one lazily created
 * shared instance. Both base URL getters return the stored value only for the LIVE build type.
 * Every other build type recomputes the default on each read, so assigned values take effect only
 * on LIVE. The domain is derived from whatever the baseUrl getter returns at that moment.
 */
package com.velvonix.tictokgame.network

import android.net.Uri
import com.velvonix.tictokgame.remote.BuildType

class BaseUrlConfig {

    var pingUrl: String = "https://assets.service.example/ping.txt"
    var baseUrl: String = defaultBaseUrl()
        get() {
            return when (BuildType.current()) {
                BuildType.LIVE -> field
                else -> defaultBaseUrl()
            }
        }
        set(value) {
            if (field != value) {
                field = value
            }
        }

    fun defaultBaseUrl(): String {
        return ("https://in.service.example/").ifEmpty {
            when (BuildType.current()) {
                BuildType.DEV -> "https://dev.games.example/"
                BuildType.STAG -> "https://stg.games.example/"
                BuildType.LIVE -> "https://app.games.example/"
                else -> ""
            }
        }
    }

    fun defaultWebBaseUrl(): String {
        return ("https://web.example/").ifEmpty {
            when (BuildType.current()) {
                BuildType.LIVE -> "https://www.games.example/"
                else -> "https://stag.games.example/"
            }
        }
    }

    val domain: String
        get() {
            // If the URL has no host, the null host becomes the string "null".
            val url = Uri.parse(baseUrl).host.toString()
            val split = url.split('.')
            // Keeps the last two host labels, for example in.service.example gives
            // service.example.
            return split.takeLast(2).joinToString(".")
        }

    var webBaseUrl: String = defaultWebBaseUrl()
        get() {
            return when (BuildType.current()) {
                BuildType.LIVE -> field
                else -> defaultWebBaseUrl()
            }
        }
        set(value) {
            if (field != value) {
                field = value
            }
        }


    companion object {
        /**
         * lazy uses synchronized initialization by default, so concurrent first calls still create
         * one instance.
         */
        private val instanceLazy = lazy { BaseUrlConfig() }
        fun getInstance(): BaseUrlConfig = instanceLazy.value

        /**
         * Renaming the Java getter avoids a JVM signature clash with getInstance().
         */
        @get:JvmName("instanceValue")
        val instance: BaseUrlConfig get() = getInstance()
    }
}
