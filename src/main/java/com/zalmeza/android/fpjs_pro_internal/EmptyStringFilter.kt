/*
 * True only when the string has zero characters, so whitespace-only strings give false.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object EmptyStringFilter : (String) -> Boolean {
    override fun invoke(p1: String): Boolean {
        return p1.isEmpty()
    }
}
