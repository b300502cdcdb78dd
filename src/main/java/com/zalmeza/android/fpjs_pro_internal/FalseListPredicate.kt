/*
 * Casts its argument to a nullable List, so a non-list throws; otherwise it always returns false.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object FalseListPredicate : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        @Suppress("UNUSED_VARIABLE") val list = p1 as List<*>?
        return false
    }
}
