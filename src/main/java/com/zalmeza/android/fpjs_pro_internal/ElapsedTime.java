package com.zalmeza.android.fpjs_pro_internal;

/**
 * Computes the difference between a stored timestamp and the current
 * system time.
 */
public final class ElapsedTime {

    public final Long timestamp;

    public ElapsedTime(Long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isNegative() {
        Long delta = elapsedMillis();
        // A null difference, from a missing time, counts as not negative.
        return delta != null && delta < 0;
    }

    public Long elapsedMillis() {
        if (timestamp != null){
            Long now = TimeUtils2.currentTimeMillis();
            if (now != null){
                // Stored time minus now: 1000 with now 1500 gives -500, so isNegative() is true.
                return timestamp - now;
            }
        }
        return null;
    }

}
