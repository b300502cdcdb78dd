/*
 * Read-only accessors over the FirebaseRemoteConfig singleton, fetched through getInstance on
 * every property read rather than held. They expose timeout settings, a map of disabled feature
 * flags parsed from JSON, and four key strings that fall back to built-in constants when the
 * remote value is empty.
 */
package com.velvonix.tictokgame.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.remote.retrofit.GraceFulAB
import com.google.gson.JsonSyntaxException
import org.json.JSONException

internal object RemoteConfig {

    val isTimeoutLoggingEnabled
        get() = firebaseConfig.getBoolean("is_timeout_logging_enabled")


    /**
     * Hard-wired to false; no remote key is read.
     */
    val isDebugOverride
        get() = false


    val disabledFeatures: Map<String, Boolean>
        get() {
            val disabledFeatures = firebaseConfig.getString("disable_kotlinx")
            return try {
                // An empty config string, or JSON that fails to parse, yields an empty map instead
                // of an exception reaching the caller.
                if (disabledFeatures.isEmpty()) emptyMap()
                else gson.fromJson(disabledFeatures, GraceFulAB::class.java).flags
            } catch (exception: JSONException) {
                emptyMap()
            } catch (exception: JsonSyntaxException) {
                emptyMap()
            }
        }

    private val firebaseConfig
        get() = FirebaseRemoteConfig.getInstance()

    /**
     * getLong returns 0 when the key has neither a remote nor a default value.
     */
    val apiConnectionTimeOut
        get() = firebaseConfig.getLong("api_connection_time_out")

    /**
     * getString gives an empty string for an unset key, which ifEmpty replaces with the bundled
     * value; appKey2 and both sign keys follow the same pattern.
     */
    val appKey1 get() = firebaseConfig.getString("appK1")
        .ifEmpty { "fFD9lahRLdwCvfxdDvLs6beEcUCeF5SGM0k9eZhvrGU=" }

    val appKey2 get() = firebaseConfig.getString("appK2")
        .ifEmpty { "kIdp6NNEd8wsugYyyIYFsi1ylMCED3hZbSR8ZFsa/A4=" }

    val appSignKey1 get() = firebaseConfig.getString("appSignK1")
        .ifEmpty { "HsOuJeV5XwAyrA/t82M6VTJjaWpLQENS4JhvupeXtfmA1J5vspA7HjQa0aQMjuXOLmynExNbFPNCyjPt0kO1RZbDfJ7L0LTpyDEzCER5N3cUGqyvagAeyZF267V90jJNEciUz1BAoDcnKL7uiXVcUfYKyaT2KKUlULSMRUjVR5yh9Bf/09ClzrEbU7npOGECe/13SZ3lT7W8l2zAm3ySJP90uRajwQS6LkXNGtDovWtkdhd/KGIBdVBu9+l4D3N4j4l+LhVogeIioqAX+Lu23k3koYXyYwKd77oLewojdt6/m7EcDCQXo+nVN+KUVQdJgJ6Tq5wPCqA3G5EMfZnuUw==" }

    val appSignKey2 get() = firebaseConfig.getString("appSignK2")
        .ifEmpty { "xLg7AFD3fXxrn5ReWEyHg7m2EkcaMx6L8DnmBPr21m1/xHBBSZSinEWuMYJ+VwrjKDtDftdXblIPuwDw91uq4QDHzjK/zKM5XcqGSHQcBENmbi9SVu7R+A8cBVJV86ktsRLCjcqRyRqezmwzOhHWSkVUpo3Uoprtdmp0fMi6/yHP7f3QS6oA2rpbuJ8K/hoG067NP/2D4wI9G7nhCRXxEei+1CShMolgfVL0Nqsl4ISEbkDd+bk4+iJm0mE570/NHE3Sh3Pu/M/NNntd3ZDIrHNSQ2OqZjo1jCgqP5ML/ZPmGzuXTka8nX3dZXifqYvWn6Vkd1VLKBPSJnEpP9QbLg==" }
}
