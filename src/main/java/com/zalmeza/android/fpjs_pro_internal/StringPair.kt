/*
 * Data class of two strings whose toString always yields empty text, so neither value appears in
 * it.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class StringPair(
    val first: String,
    val second: String,
) {

    override fun toString(): String {
        return ""
    }
}
