/*
 * Formats epoch times through CydenoDateFormat, splits millisecond durations into hours, minutes
 * and seconds, and builds relative "time ago" and duration text from string resources via
 * getStringFromHelper and getPluralString. Units differ by method: formatTimestamp (by default),
 * formatMillis, formatDateDayMonthYear, formatDateDayMonth and formatTimeAgo take seconds, while
 * formatClockTime, formatDateWithPattern, toTimeObject and formatDuration take milliseconds.
 */
package com.velvonix.tictokgame.utils

import androidx.annotation.StringRes
import com.velvonix.tictokgame.core.R
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object TimeUtils {
    /** The object itself, for callers that read it as a singleton's instance. */
    val instance get() = this

    /**
     * hours is not wrapped, while min and second each stay within 0 to 59 for non-negative input.
     */
    data class TimeObject(val hours: Long, val min: Long, val second: Long)

    /**
     * Seconds are multiplied by 1000 unless isMillis is true, so 90 becomes Date(90000);
     * JvmOverloads also gives Java callers a two-argument form.
     */
    @JvmStatic
    @JvmOverloads
    fun formatTimestamp(
        timestamp: Long, format: String, isMillis: Boolean = false,
    ): String {
        return CydenoDateFormat(
            format
        ).formatDate(if (!isMillis) Date(timestamp * 1000) else Date(timestamp))
    }

    private fun appendSpace(s: String) = "$s "

    fun formatClockTime(timeUnix: Long): String {
        return CydenoDateFormat("hh:mm a").formatDate(Date(timeUnix))
    }

    fun formatDateWithPattern(timeUnix: Long, format: String): String {
        return CydenoDateFormat(format).formatDate(Date(timeUnix))
    }

    /**
     * Treats the input as seconds and converts it to milliseconds before formatting.
     */
    fun formatMillis(timeUnix: Long): String {
        return ConvertMillisToString.formatMillis(1000 * timeUnix)
    }

    fun formatDateDayMonthYear(
        timeUnix: Long,
    ): String {
        return CydenoDateFormat("dd MMM, yyyy").formatDate(Date(timeUnix * 1000))
    }

    fun formatDateDayMonth(
        timeUnix: Long,
    ): String? {
        return CydenoDateFormat("dd MMM").formatDate(Date(timeUnix * 1000))
    }

    /**
     * For example 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds;
     * negative input yields negative parts because Kotlin's % keeps the sign.
     */
    fun toTimeObject(millis: Long): TimeObject {
        return TimeObject(
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
            TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
        )
    }

    fun formatTimeAgo(
        timeUnix: Long,
        isFormatted: Boolean,
    ): String {
        // abs makes a future timestamp read the same as a past one the same distance away.
        val diffSec = abs((System.currentTimeMillis() / 1000) - timeUnix)
        val year = TimeUnit.SECONDS.toDays(diffSec) / 365
        val month = TimeUnit.SECONDS.toDays(diffSec) / 30
        val week = TimeUnit.SECONDS.toDays(diffSec) / 7
        val day = TimeUnit.SECONDS.toDays(diffSec)
        val hours = TimeUnit.SECONDS.toHours(diffSec)
        val minute = TimeUnit.SECONDS.toMinutes(diffSec)
        val seconds = TimeUnit.SECONDS.toSeconds(diffSec)
        // The largest unit with a nonzero count wins, using 365-day years, 30-day months and 7-day
        // weeks; 45 days gives month 1, and 10 days gives week 1 because month is 0.
        return when {
            year > 0 -> {
                formatPluralized(
                    year,
                    isFormatted,
                    R.string.u5,
                    R.string.s5,
                    R.string.t5
                )
            }

            month > 0 -> {
                formatPluralized(
                    month,
                    isFormatted,
                    R.string.j5,
                    R.string.h5,
                    R.string.i5
                )
            }

            week > 0 -> {
                formatPluralized(
                    week,
                    isFormatted,
                    R.string.r5,
                    R.string.p5,
                    R.string.q5
                )
            }

            day > 0 -> {
                formatPluralized(
                    day,
                    isFormatted,
                    R.string.Z4,
                    R.string.X4,
                    R.string.a5
                )
            }

            hours > 0 -> {
                formatPluralized(
                    hours,
                    isFormatted,
                    R.string.d5,
                    R.string.b5,
                    R.string.c5
                )
            }

            minute > 0 -> {
                formatPluralized(
                    minute,
                    isFormatted,
                    R.string.f5,
                    R.string.e5,
                    R.string.g5
                )
            }

            else -> {
                formatPluralized(
                    seconds,
                    isFormatted,
                    R.string.l5,
                    R.string.k5,
                    R.string.m5
                )
            }
        }
    }

    /**
     * Hours and minutes appear only when positive, while seconds appear whenever includeSeconds is
     * set, even at 0; each part ends in a space, so 3,725,000 ms gives three space-terminated
     * parts, and under a minute with includeSeconds false gives an empty string.
     */
    fun formatDuration(millis: Long, includeSeconds: Boolean = true): String {
        val timeObject: TimeObject = toTimeObject(millis)
        val hours: Long = timeObject.hours
        val minutes: Long = timeObject.min
        val seconds: Long = timeObject.second
        var result = ""
        if (hours > 0)
            result += appendSpace(
                Constants.formatWithLong(
                    hours,
                    getStringFromHelper(R.string.b5, hours)
                )
            )
        if (minutes > 0)
            result += appendSpace(
                Constants.formatWithLong(
                    minutes,
                    getStringFromHelper(R.string.e5, minutes)
                )
            )
        if (includeSeconds && seconds >= 0)
            result += appendSpace(
                Constants.formatWithLong(
                    seconds,
                    getStringFromHelper(R.string.k5, seconds)
                )
            )
        return result
    }

    /**
     * With isFormatted the count goes into the format resource; otherwise getPluralString chooses
     * between the singular and plural resources for the count.
     */
    private fun formatPluralized(
        long: Long,
        isFormatted: Boolean,
        @StringRes formatRes: Int,
        @StringRes singularRes: Int,
        @StringRes pluralRes: Int,
    ): String {
        return if (isFormatted) getStringFromHelper(formatRes, long)
        else getPluralString(long, singularRes, pluralRes)
    }
}
