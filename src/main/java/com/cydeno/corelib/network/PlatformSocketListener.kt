/*
 * Receives PlatformSocket events: binary messages, closing and closed, failure, open, and
 * undelivered sends with their retry flag.
 */
package com.cydeno.corelib.network

internal interface PlatformSocketListener {
    fun onMessage(bytes: ByteArray)
    fun onClosing(code: Int, reason: String)
    fun onBytesNotSent(bytesArray: ByteArray, retry: Boolean)
    fun onClosed(code: Int, reason: String)
    fun onFailure(t: Throwable)
    fun onOpen()
}
