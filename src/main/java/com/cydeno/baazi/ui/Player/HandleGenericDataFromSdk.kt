/*
 * Parses a JSON string from the SDK into an AnalyticsModel with Gson and passes the result, which
 * may be null, to the config listener's analytics tracking. When AppConfig's parsing flag is on,
 * the parse is timed. The elapsed milliseconds are logged only if the parse ran on the main
 * looper.
 */
package com.cydeno.baazi.ui.Player

import android.os.Looper
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.cydeno.baazi.MelvoNor
import com.cydeno.model.AnalyticsModel

private suspend fun handleGenericDataFromSdk(data: String?) {
    val model: AnalyticsModel? = data?.let { data ->
        var parsed: Any? = null
        if (AppConfig.isLoggingEnabledParsingMainThread) {
            val startTime = System.currentTimeMillis()
            // Compares loopers to tell whether the caller is on the main thread, but the timing
            // starts either way.
            val onMainThread = Looper.getMainLooper() == Looper.myLooper()
            try {
                // A Gson failure leaves parsed null, so malformed input reaches trackAnalytics as
                // null instead of throwing, just as a null string does.
                parsed = gson.fromJson(data, object : TypeToken<AnalyticsModel>() {}.type)
            } catch (e: Exception) {
                // unparsable data is reported as null
            }
            if (onMainThread) {
                logMainThreadParsingTime(System.currentTimeMillis() - startTime)
            }
        } else {
            try {
                parsed = gson.fromJson(data, object : TypeToken<AnalyticsModel>() {}.type)
            } catch (e: Exception) {
                // unparsable data is reported as null
            }
        }
        parsed as AnalyticsModel?
    }
    MelvoNor.mConfigListener.trackAnalytics(model)
}
