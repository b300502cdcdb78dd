/*
 * A three-state AV1 result; isSupported is true only for SUPPORTED, so UNKNOWN counts as
 * unsupported.
 */
package com.cydeno.zoTV.utils

enum class AV1Support {
    UNKNOWN,
    NOT_SUPPORTED,
    SUPPORTED;

    val isSupported: Boolean
        get() = this == SUPPORTED
}
