/*
 * Returns the wrapped exception's message, or "null" when it has none.
 */
package com.cydeno.gameBloc.baazi

class HandleUnityApiDecodeError4(private val error: Exception) :
    () -> String {
    override fun invoke(): String {
        return error.message.toString()
    }
}
