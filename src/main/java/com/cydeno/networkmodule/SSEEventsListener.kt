/*
 * Callbacks that SSEHelper forwards for one server-sent event stream.
 */
package com.cydeno.networkmodule

interface SSEEventsListener {
    fun onOpen()
    fun onMessage(message: String)
    fun onClosed()
    fun onFailure(throwable: Throwable?)
}
