/*
 * Returns the wrapped serialization exception's message on each call, or "null" when it has none.
 */
package com.cydeno.gameBloc.baazi

import kotlinx.serialization.SerializationException

class HandleUnityApiDecodeSerializationError5(private val error: SerializationException) :
    () -> String {
    override fun invoke(): String {
        return error.message.toString()
    }
}
