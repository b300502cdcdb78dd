/*
 * Decodes a spinner JSON string into SpinnerDetailsV2 and applies it to the DailySpinnerNew view.
 * Parsing runs on the caller's dispatcher, with optional main-thread timing, and only a non-null
 * result is then applied on Main.
 */
package com.velvonix.tictokgame.activities

import android.os.Looper
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.spinner.model.SpinnerDetailsV2
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.logger.WLogger
import com.cydeno.utilitymodule.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

suspend fun DailySpinnerNew.loadSpinnerDetails(spinnerJson: String) {
    runCatching {
        // Because runCatching is inline, a null parse returns from loadSpinnerDetails itself, so
        // nothing is applied or logged.
        val spinnerDetails = parseSpinnerDetailsV2(spinnerJson) ?: return
        withContext(Dispatchers.Main) {
            applySpinnerDetails(spinnerDetails)
        }
    }.onFailure(WLogger.forest::logError)
}

private fun parseSpinnerDetailsV2(spinnerJson: String): SpinnerDetailsV2? {
    if (!AppConfig.isLoggingEnabledParsingMainThread) {
        return decodeSpinnerDetailsV2(spinnerJson)
    }

    val startTime = System.currentTimeMillis()
    // Time is logged only for main-thread calls, and apply runs on null results too, so failed
    // parses are timed as well.
    val isMainThread = Looper.getMainLooper() == Looper.myLooper()
    return decodeSpinnerDetailsV2(spinnerJson).apply {
        if (isMainThread) {
            logMainThreadParsingTime(System.currentTimeMillis() - startTime)
        }
    }
}

private fun decodeSpinnerDetailsV2(spinnerJson: String): SpinnerDetailsV2? {
    // Blank input yields null without a crash report; decode errors are reported, then also become
    // null.
    if (spinnerJson.isBlank()) return null
    return try {
        Utils.instance.gameSDKJson.decodeFromString<SpinnerDetailsV2>(spinnerJson)
    } catch (e: SerializationException) {
        recordCrashlyticsException(e)
        null
    } catch (e: Exception) {
        recordCrashlyticsException(e)
        null
    }
}
