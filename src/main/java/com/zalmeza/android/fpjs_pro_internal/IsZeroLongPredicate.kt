/*
 * True only for exactly zero; every other Long value, including negatives, gives false.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object IsZeroLongPredicate : (Long) -> Boolean {
    override fun invoke(p1: Long): Boolean {
        return p1 == 0L
    }
}
