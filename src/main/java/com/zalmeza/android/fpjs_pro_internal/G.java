/*
 * Shares one IntRange from 0 to 15, with both ends inclusive.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.ranges.IntRange;

public abstract class G {
    public static final IntRange a = new IntRange(0, 15);
}
