/*
 * Holds the current SSL pinning key strings in memory, refreshes them from the config service, and
 * assembles the verified key set used for pinning. fetchSslKeys allows one refresh at a time;
 * getSslKeys calls the endpoint and, on a 200 with changed values, stores them, resets
 * MainApiModule and sets keysUpdated. A non-200 status, an unchanged result or an exception clears
 * keysUpdated instead. Key getters prefer the stored value and fall back to RemoteConfig when it
 * is empty, and buildSslPinningKeys passes the four resolved values through
 * SslPinningHelper.verifyKeys.
 */
package com.velvonix.tictokgame.remote

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.security.SslPinningHelper
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.TryCatchEvent
import com.cydeno.logger.WLogger
import com.cydeno.networkmodule.SSLPinningKeys
import com.cydeno.networkmodule.SslKey1
import com.cydeno.networkmodule.SslKey2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.cancellation.CancellationException

private const val SSLKeysRepository = "SSLKeysRepository"

object SSLPinningRepository {
     /**
      * True only after the latest finished refresh stored new keys; each finished fetch overwrites
      * it, so it reflects the most recent attempt.
      */
     val keysUpdated = AtomicBoolean(false)

    // Running flag to prevent overlapping calls
    private val isFetchRunning = AtomicBoolean(false)

    /**
     * Empty until updateKeys runs; while a field is empty its getter falls back to RemoteConfig.
     */
    internal var sslKey1Primary: String = ""
    internal var sslKey1Secondary: String = ""
    internal var sslKey2Primary: String = ""
    internal var sslKey2Secondary: String = ""


    // Public method to trigger fetching
    suspend fun fetchSslKeys() {

        // compareAndSet lets a single caller through; a concurrent caller returns at once without
        // waiting for the running fetch.
        if(!isFetchRunning.compareAndSet(false, true)) {
            WLogger.tag(SSLKeysRepository).logInfo { "Not fetching SSL Keys, already job running" }
            return
        }

        try {
            getSslKeys()
        } finally {
            // Runs even when getSslKeys throws, including on cancellation, so later fetches are
            // not locked out.
            isFetchRunning.set( false)
        }
    }

    private suspend fun getSslKeys()
    {
        EventX.post(AnalyticsEvent("SSL_PINNING_FETCHING_KEYS"))

        val retrofit = MainApiModule.instance.createApiService(SSLPinningApiService::class.java)

        try {
            val response = retrofit.getSecret()

            val statusCode =  response.code()
            val bundle = bundleOf(
                "statusCode" to statusCode.toString()
            )
            EventX.post(AnalyticsEvent("SSL_PINNING_API_RESPONSE", bundle))

            if (statusCode == 200) {
                // A 200 with no body throws a NullPointerException here, which the generic catch
                // below logs and treats as a failed refresh.
                val keys = response.body()!!
                if (hasKeysChanged(keys)) {
                    updateKeys(keys)
                    // The reset happens only when at least one key differs; an unchanged response
                    // leaves the module as it is.
                    MainApiModule.instance.reset()
                    keysUpdated.set(true)
                }
                else
                {
                    keysUpdated.set(false)
                }
            }
            else
            {
                keysUpdated.set(false)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being logged as an API
            // failure.
            throw e
        } catch (e: Exception) {
            // The message is cut to 500 characters for the analytics bundle, with a placeholder
            // when it is null.
            val message = e.message?.take(500) ?: "empty message"
            val bundle = bundleOf(
                "message" to message
            )
            EventX.post(AnalyticsEvent("SSL_PINNING_API_RESPONSE_EXCEPTION", bundle))
            TryCatchEvent(e).logWithFlow("SSLPResponse")
            keysUpdated.set(false)
        }
    }

    private fun hasKeysChanged(keys: SSLPinningKeys): Boolean {

        // Any one of the four fields differing counts as a change; before the first stored update
        // all fields are empty, so any non-empty response counts.
        return sslKey1Primary != keys.appKey1.appK1 ||
                sslKey1Secondary != keys.appKey1.appSignK1 ||
                sslKey2Primary != keys.appKey2.appK2 ||
                sslKey2Secondary != keys.appKey2.appSignK2
    }


    fun updateKeys(keys: SSLPinningKeys) {

        sslKey1Primary = keys.appKey1.appK1
        sslKey1Secondary = keys.appKey1.appSignK1
        sslKey2Primary = keys.appKey2.appK2
        sslKey2Secondary = keys.appKey2.appSignK2
    }

    fun buildSslPinningKeys(): SSLPinningKeys {
        val keys =  SslPinningHelper.verifyKeys(
            getSslKey1(),
            getSslSignKey1(),
            getSslKey2(),
            getSslSignKey2()
        )

        // Only the two primary keys come from the verifyKeys result, with null turned into an
        // empty string; the sign fields are copied from the stored secondary values, not from the
        // resolved getters.
        val sslKeysData = SSLPinningKeys(
            appKey1 = SslKey1(
                appK1 = keys.key1 ?: "",
                appSignK1 = sslKey1Secondary
            ),
            appKey2 = SslKey2(
                appK2 = keys.key2 ?: "",
                appSignK2 = sslKey2Secondary
            )
        )
        WLogger.tag(SSLKeysRepository).logInfo { "SSL pinning keys built" }
        return sslKeysData
    }


    fun getSslKey1(): String {
        return resolveKey(sslKey1Primary) { RemoteConfig.appKey1 }
    }

    fun getSslSignKey1(): String {
        return resolveKey(sslKey1Secondary) { RemoteConfig.appSignKey1 }.also {
            WLogger.tag(SSLKeysRepository).logInfo { "app sign K1 resolved" }
        }
    }

    fun getSslKey2(): String {
        return resolveKey(sslKey2Primary) { RemoteConfig.appKey2 }
    }

    fun getSslSignKey2(): String {
        return resolveKey(sslKey2Secondary) { RemoteConfig.appSignKey2 }.also {
            WLogger.tag(SSLKeysRepository).logInfo { "app sign K2 resolved" }
        }
    }

    private fun resolveKey(key: String?, fallback: () -> String): String {
        // A null or empty stored key selects the fallback, and passing it as a lambda delays the
        // RemoteConfig read until that branch is taken.
        return if (!key.isNullOrEmpty()) {
            WLogger.tag(SSLKeysRepository).logInfo { "getRequiredSslKey from Repository" }
            key
        } else {
            WLogger.tag(SSLKeysRepository).logInfo { "getRequiredSslKey from RemoteConfig" }
            fallback()
        }
    }
}
