/*
 * Parses the activity's "data" extra as JSON into ReviewNotificationData with Gson and returns
 * null when parsing throws. When the parsing-time flag in AppConfig is on, it also measures how
 * long the parse takes.
 */
package com.velvonix.tictokgame.ui.review

import android.os.Looper
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.utils.logMainThreadParsingTime

fun parseReviewData(activityIntent: ReviewHandlerActivity): ReviewNotificationData? {
    val string = activityIntent.intent.getStringExtra("data")
    val logParsingTime = AppConfig.isLoggingEnabledParsingMainThread
    return if (logParsingTime) {
        val startTime = System.currentTimeMillis()
        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
        val result: ReviewNotificationData? = try {
            getGson().fromJson(
                string,
                object : TypeToken<ReviewNotificationData?>() {}.type
            )
        } catch (ex: Exception) {
            null
        }
        // Elapsed time is logged only for main-thread parses; for example, a start of 1000 ms and
        // an end of 1012 ms logs 12.
        if (isMainThread) logMainThreadParsingTime(System.currentTimeMillis() - startTime)
        result
    } else try {
        getGson().fromJson(
            string,
            object : TypeToken<ReviewNotificationData?>() {}.type
        )
    } catch (ex: Exception) {
        null
    }
}
