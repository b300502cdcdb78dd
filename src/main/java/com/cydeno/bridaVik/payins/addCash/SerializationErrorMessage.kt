/*
 * Supplies a serialization exception's message lazily; a null message yields "null".
 */
package com.cydeno.bridaVik.payins.addCash

import kotlinx.serialization.SerializationException

class SerializationErrorMessage(private val exception: SerializationException) : () -> String {
    override fun invoke(): String {
        return exception.message.toString()
    }
}
