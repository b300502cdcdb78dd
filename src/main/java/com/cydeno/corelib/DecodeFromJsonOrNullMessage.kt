/*
 * Lazy log text naming decodeFromJsonOrNull; set exception before invoking it.
 */
package com.cydeno.corelib

internal class DecodeFromJsonOrNullMessage : () -> String {
    lateinit var exception : Exception
    override fun invoke() = "decodeFromJsonOrNull exception - ${exception.message}"
}
