/*
 * Parses a theme payload stored as JSON under the "data" key of a notification bundle. When
 * decoding yields a ThemeData, it passes it to ThemeWorkerUtils to apply and start workers. A
 * missing key, a blank string or any decode exception means no theme is applied. Exceptions are
 * recorded to Crashlytics instead of being thrown.
 */
package com.velvonix.tictokgame.fcm

import android.os.Bundle
import android.os.Looper
import com.velvonix.tictokgame.data.model.ThemeData
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.velvonix.tictokgame.utls.ThemeWorkerUtils
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

suspend fun applyThemeNotification(bundle: Bundle) {
    val themeData = bundle.getString("data")?.let {
        if (AppConfig.isLoggingEnabledParsingMainThread) {
            val previousTime = System.currentTimeMillis()
            // Checked before parsing so the elapsed time is logged only when decoding ran on the
            // main looper's thread.
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            val parsedThemeData = try {
                if (it.isBlank()) null else Utils.gameSDKJson.decodeFromString<ThemeData>(it)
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
            parsedThemeData
        } else {
            try {
                if (it.isBlank()) null else Utils.gameSDKJson.decodeFromString<ThemeData>(it)
            } catch (ex: SerializationException) {
                ex.recordCrashlyticsException()
                null
            } catch (ex: Exception) {
                ex.recordCrashlyticsException()
                null
            }
        }
    }

    // A null result from a missing, blank or unparseable payload skips applying the theme.
    themeData?.let {
        ThemeWorkerUtils.applyNewThemeDataAndStartWorkers(themeData)
    }
}
