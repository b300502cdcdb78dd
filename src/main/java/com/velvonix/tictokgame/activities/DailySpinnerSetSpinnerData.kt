/*
 * Decodes a spinner JSON string into HomeSpinnerDetails and binds it to the DailySpinner view.
 * Decoding happens on the calling dispatcher and is timed when main-thread parse logging is on;
 * only a non-null result is bound, after switching to Main.
 */
package com.velvonix.tictokgame.activities

import android.os.Looper
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.spinner.HomeSpinnerDetails
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.logger.WLogger
import com.cydeno.utilitymodule.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

suspend fun DailySpinner.loadSpinnerDetails(spinnerJson: String) {
    runCatching {
        // The inline runCatching lets this return exit loadSpinnerDetails, so binding is skipped
        // silently.
        val spinnerData = parseHomeSpinnerDetails(spinnerJson) ?: return
        withContext(Dispatchers.Main) {
            // Errors thrown while binding are caught by runCatching and logged by onFailure.
            bindSpinnerDetails(spinnerData)
        }
    }.onFailure(WLogger.forest::logError)
}

private fun parseHomeSpinnerDetails(spinnerJson: String): HomeSpinnerDetails? {
    if (!AppConfig.isLoggingEnabledParsingMainThread) {
        return decodeHomeSpinnerDetails(spinnerJson)
    }

    val startTime = System.currentTimeMillis()
    // Null results are timed too; calls off the main thread log nothing.
    val isMainThread = Looper.getMainLooper() == Looper.myLooper()
    return decodeHomeSpinnerDetails(spinnerJson).apply {
        if (isMainThread) {
            logMainThreadParsingTime(System.currentTimeMillis() - startTime)
        }
    }
}

private fun decodeHomeSpinnerDetails(spinnerJson: String): HomeSpinnerDetails? {
    // Blank text returns null with no report, while malformed JSON is reported and then returns
    // null.
    if (spinnerJson.isBlank()) return null
    return try {
        Utils.instance.gameSDKJson.decodeFromString<HomeSpinnerDetails>(spinnerJson)
    } catch (e: SerializationException) {
        recordCrashlyticsException(e)
        null
    } catch (e: Exception) {
        recordCrashlyticsException(e)
        null
    }
}
