/*
 * Lazy log text of a caught exception's message, "null" when it has none; set exception first.
 */
package com.cydeno.corelib

internal class DecodeFromStringOrNullFailure : () -> String {
    lateinit var exception : Exception
    override fun invoke() = exception.message.toString()
}
