/*
 * Turns a millisecond duration into a clock-style string, and adds the hours field only once at
 * least one full hour has passed.
 */
package com.velvonix.tictokgame.timeUtils;

import java.util.concurrent.TimeUnit;

public class TimeUtils {
    public static String formatDuration(long duration) {
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        // The modulo keeps minutes and seconds within 0 to 59. For example, 3,725,000 ms gives 1
        // h, 2 min and 5 s, printed as "01:02:05", while 65,000 ms prints as "01:05".
        long minutes =
                TimeUnit.MILLISECONDS.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1);
        long seconds =
                TimeUnit.MILLISECONDS.toSeconds(duration)
                        % TimeUnit.MINUTES.toSeconds(1);
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%02d:%02d", minutes, seconds);
    }
}
