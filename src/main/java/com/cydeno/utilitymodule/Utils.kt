/*
 * Provides one lazily built, lenient Json configuration under several accessor names, a shared
 * isolated map holding the isStag flag, and thin logging helpers that prefix tags before passing
 * on. The Json instance is created on first use of any accessor and then reused by all of them.
 * Reads and writes of isStag go through IsolateState.access, and the flag starts as true.
 */
package com.cydeno.utilitymodule

import co.touchlab.stately.isolate.IsolateState
import kotlinx.serialization.json.Json

object Utils {

    /** Callers reach the object as Utils.instance as well. */
    val instance get() = this

    private val gameSDKJsonLazy: Lazy<Json> = lazy {
        Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
            isLenient = true
            useArrayPolymorphism = false
            explicitNulls = false
        }
    }
    fun getGameSDKJson(): Json = gameSDKJsonLazy.value
    /** The shared lenient Json (same settings as the game SDK's). */
    fun getJson(): Json = gameSDKJsonLazy.value
    @get:JvmName("json")
    val json: Json get() = gameSDKJsonLazy.value
    @get:JvmName("gameSDKJson")
    val gameSDKJson: Json get() = gameSDKJsonLazy.value

    private val globalMutableFieldsLazy: Lazy<IsolateState<MutableMap<String, Boolean>>> = lazy {
        IsolateState { mutableMapOf("isStag" to true) }
    }
    fun getGlobalMutableFields(): IsolateState<MutableMap<String, Boolean>> = globalMutableFieldsLazy.value

    /**
     * Returns true only when the entry is exactly true; a missing key reads as false.
     */
    fun getIsStag(): Boolean { return getGlobalMutableFields().access { it["isStag"] == true }}
    var isStag: Boolean
        @JvmName("isStag") get() = getIsStag()
        @JvmName("updateIsStag") set(enabled) = setIsStag(enabled)

    fun logWithTag(tag: String, message: String, enableTag: Boolean = false) {
        // An empty tag, as passed by log(), yields the bare tag "KMM_TAG_".
        logIfEnabled("KMM_TAG_$tag", message, enableTag)
    }

    fun log(message: String, enableTag: Boolean = false) {
        logWithTag("", message, enableTag)
    }

    fun setLogger(logger: (tag: String, message: String) -> Unit) {
        overrideLogger(logger)
    }

    fun setIsStag(enabled: Boolean) {
        getGlobalMutableFields().access { it["isStag"] = enabled }
    }
}
