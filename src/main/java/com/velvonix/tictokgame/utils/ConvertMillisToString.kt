/*
 * Formats a millisecond duration as a zero-padded clock string, and the enum constants serve only
 * to pick which fields must appear. Hours are not capped, so 100 hours prints as 100:00:00.
 */
package com.velvonix.tictokgame.utils

import java.util.concurrent.TimeUnit

enum class ConvertMillisToString {
    MIN_UNIT_MINUTE,
    MIN_UNIT_SECOND,
    MIN_UNIT_HOUR,
    ;

    companion object {
        /**
         * Formats [millis] as hh:mm:ss, mm:ss or ss; [type] sets the smallest layout always shown.
         * */
        fun formatMillis(
            millis: Long,
            type: ConvertMillisToString = MIN_UNIT_MINUTE,
        ): String {
            val hours: Long = TimeUnit.MILLISECONDS.toHours(millis)
            // These are the minutes within the hour: 3,725,000 ms is 62 total minutes, minus 60,
            // giving 2.
            val minutes: Long =
                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millis)
                )
            // These are the seconds within the minute: 3725 s minus 62*60 gives 5, so the result
            // is 01:02:05.
            val seconds: Long =
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millis)
                )

            // Nonzero hours are shown whatever the type, and MIN_UNIT_SECOND with 5,000 ms yields
            // 05.
            return if (hours > 0 || type == MIN_UNIT_HOUR) {
                String.format(getEnglishLocale(), "%02d:%02d:%02d", hours, minutes, seconds)
            } else if (minutes > 0 || type == MIN_UNIT_MINUTE) {
                String.format(getEnglishLocale(), "%02d:%02d", minutes, seconds)
            } else {
                String.format(getEnglishLocale(), "%02d", seconds)
            }
        }
    }
}
