/*
 * Receives outgoing JSON strings, such as acks, that RTCodeManager produces for sending.
 */
package com.cydeno.corelib.manager.rtCodeManager

internal interface RTCodeManagerCallback {
    fun onMessageReady(message: String)
}
