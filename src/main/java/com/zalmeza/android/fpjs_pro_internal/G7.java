/*
 * Holds a Kotlin Lazy built from F7.a, computed on first access of its value.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class G7 {
    public final Lazy a = LazyKt.lazy(F7.a);
}
