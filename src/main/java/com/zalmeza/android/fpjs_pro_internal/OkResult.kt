/*
 * Wraps a success value as an Outcome whose equality and hash depend only on that value, printed
 * as Ok(value).
 */
package com.zalmeza.android.fpjs_pro_internal

class OkResult(val value: Any?) : Outcome() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so a subclass instance never compares equal.
        if (other == null || OkResult::class.java != other::class.java) return false
        val okResult = other as OkResult
        return value == okResult.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Ok($value)"
    }
}
