/*
 * Returns the value if not null, else throws RuntimeException with the given message.
 */
package com.cydeno.basemodule.base

fun <T : Any> T?.requireValue(exception: String): T {
    return this ?: throw RuntimeException(exception)
}
