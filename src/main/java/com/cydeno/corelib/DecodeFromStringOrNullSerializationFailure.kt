/*
 * Lazy log message for a SerializationException caught in decodeFromStringOrNull; set exception
 * before invoking it.
 */
package com.cydeno.corelib

import kotlinx.serialization.SerializationException

internal class DecodeFromStringOrNullSerializationFailure : () -> String {
    lateinit var exception : SerializationException
    override fun invoke() = exception.message.toString()
}
