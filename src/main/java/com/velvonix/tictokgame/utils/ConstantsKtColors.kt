@file:JvmName("ConstantsKtKt")
@file:JvmMultifileClass

package com.velvonix.tictokgame.utils

import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.R
import com.cydeno.logger.WLogger

/**
 * Never throws. A null, blank or literal "null" string, or any string Color.parseColor rejects, is
 * logged and replaced with R.color.Q1.
 */
fun parseColorOrDefault(color: String?): Int {
    return if (color.isNullOrEmptyString()) {
        logBadColorParsing(null, color)
        getColorCompat(R.color.Q1)
    } else try {
        Color.parseColor(color)
    } catch (ex: Exception) {
        logBadColorParsing(ex, color)
        getColorCompat(R.color.Q1)
    }
}

/** The receiver form of parseColorOrDefault(color), as most callers write it. */
@JvmName("parseColorOrDefaultOf")
fun String?.parseColorOrDefault(): Int = parseColorOrDefault(this)

/**
 * Alpha is a 0..1 fraction scaled to 0..255 and truncated, so 0.5 gives 127. Only null or empty is
 * caught up front; blank or "null" strings reach parseColor and are handled by the catch.
 */
fun parseColorWithAlpha(color: String?, alpha: Float): Int {
    if (color.isNullOrEmpty()) {
        logBadColorParsing(null, color)
        return getColorCompat(R.color.Q1)
    }
    return try {
        val parsedColor = Color.parseColor(color)
        val alphaInt = (alpha * 255).toInt()
        Color.argb(
            alphaInt,
            Color.red(parsedColor),
            Color.green(parsedColor),
            Color.blue(parsedColor)
        )
    } catch (ex: Exception) {
        logBadColorParsing(ex, color)
        getColorCompat(R.color.Q1)
    }
}

private fun logBadColorParsing(e: Exception?, color: String?) {
    // A Throwable is always built, even without a cause, so the Crashlytics report has something
    // to record. The same fields then go to the "Graceful_error" analytics event.
    val exception = if (e == null) Throwable("BAD_COLOR_PARSING") else Throwable(e)
    WLogger.forest.tag("color_error")
        .logDebug { "color: $color fragment: ${BaseUI.instance.secondText} activity: ${BaseUI.instance.firstText}" }
    val exceptionExtraData = mapOf(
        "reason" to exception.message.toString(),
        "color" to color.toString(),
        "fragment" to (BaseUI.instance.secondText ?: ""),
        "activity" to (BaseUI.instance.firstText ?: "")
    )
    EventX.post(CrashlyticsEventLogError(exception, exceptionExtraData))
    val analytics = bundleOf(
        "name" to "BAD_COLOR_PARSING",
        "reason" to exception.message.toString(),
        "color" to color.toString(),
        "fragment" to (BaseUI.instance.secondText ?: ""),
        "activity" to (BaseUI.instance.firstText ?: "")
    )
    EventX.post(AnalyticsEvent("Graceful_error", analytics))
}

fun logBadGradientError(message: String) {
    WLogger.forest.tag("color_error").logDebug { message }
    val exception = Throwable(message)
    val exceptionExtraData = mapOf(
        "fragment" to (BaseUI.instance.secondText ?: ""),
        "activity" to (BaseUI.instance.firstText ?: "")
    )
    EventX.post(CrashlyticsEventLogError(exception, exceptionExtraData))
    val analytics = bundleOf(
        "reason" to message,
        "name" to "BAD_GRADIENT_ARRAY_SIZE",
        "fragment" to (BaseUI.instance.secondText ?: ""),
        "activity" to (BaseUI.instance.firstText ?: "")
    )
    EventX.post(AnalyticsEvent("Graceful_error", analytics))
}

fun String?.isNullOrEmptyString(): Boolean {
    // The literal text "null" is treated the same as a null or blank string.
    return this == null || isBlank() || this == "null"
}

/**
 * Always returns null. The type parameter lets it stand in as the result of any nullable
 * expression.
 */
fun <T> logCrashlyticsMessage(msg: String): T? {
    EventX.post(CrashlyticsEventLogString(msg))
    return null
}

/** Logs this text as logCrashlyticsMessage does and returns null, for `?:` chains. */
fun <T> String.logStringAndReturnNull(): T? = logCrashlyticsMessage(this)

fun reportMessageError(msg: String) {
    val exception = Throwable(msg)
    recordCrashlyticsException(exception)
}

fun recordCrashlyticsException(exception: Throwable) {
    EventX.post(RecordCrashlyticsException(exception))
}

/** recordCrashlyticsException(this), in the receiver form catch blocks use. */
@JvmName("recordCrashlyticsExceptionOf")
fun Throwable.recordCrashlyticsException() = recordCrashlyticsException(this)

fun logAnalyticsEvent(eventName: String, bundle: Bundle?) {
    EventX.post(AnalyticsEvent(eventName, bundle))
}
