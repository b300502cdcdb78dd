/*
 * Supplies an exception's message lazily; a null message yields "null".
 */
package com.cydeno.bridaVik.payins.addCash

class DecodeErrorMessage(private val exception: Exception) : () -> String {
    override fun invoke(): String {
        return exception.message.toString()
    }
}
