/*
 * Decodes a daily check-in JSON string into DailyCheckInNotifModel and posts it to the home top
 * bar as a local broadcast on the main dispatcher. Blank input or a decode exception yields null.
 * Exceptions are recorded to Crashlytics rather than thrown. When AppConfig enables main-thread
 * parsing logging, the decode time is measured, and it is logged only if decoding ran on the main
 * thread.
 */
package com.velvonix.tictokgame.fcm

import android.os.Looper
import com.velvonix.tictokgame.data.model.DailyCheckInNotifModel
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

// Helper function to handle the daily check-in notification
suspend fun handleDailyCheckInNotification(data: String) {
    val dailyCheckInNotifModel = if (AppConfig.isLoggingEnabledParsingMainThread) {
        val previousTime = System.currentTimeMillis()
        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
        val parsedModel = try {
            if (data.isBlank()) null else Utils.gameSDKJson.decodeFromString<DailyCheckInNotifModel>(
                data
            )
        } catch (ex: SerializationException) {
            ex.recordCrashlyticsException()
            null
        } catch (ex: Exception) {
            ex.recordCrashlyticsException()
            null
        }
        if (isMainThread) {
            val timeFromStart = System.currentTimeMillis() - previousTime
            logMainThreadParsingTime(timeFromStart)
        }
        parsedModel
    } else {
        try {
            if (data.isBlank()) null else Utils.gameSDKJson.decodeFromString<DailyCheckInNotifModel>(
                data
            )
        } catch (ex: SerializationException) {
            ex.recordCrashlyticsException()
            null
        } catch (ex: Exception) {
            ex.recordCrashlyticsException()
            null
        }
    }
    // The broadcast is sent even when parsing failed, so receivers get a null model in that case.
    withContext(Dispatchers.Main) {
        sendDailyCheckInBroadcast(dailyCheckInNotifModel)
    }
}
