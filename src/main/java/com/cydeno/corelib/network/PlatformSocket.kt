/*
 * Wraps an OkHttp WebSocket to one URL and exchanges binary frames with a PlatformSocketListener.
 * open must come first: it stores the listener, builds a client with CoreLib timeouts and, outside
 * staging, certificate pins, then forwards OkHttp callbacks to that listener. send and close act
 * on the socket that open created, and any send before open or after close fails.
 */
package com.cydeno.corelib.network

import com.cydeno.corelib.CoreLib
import com.cydeno.corelib.Utils
import com.cydeno.corelib.utils.CoreLibConfig
import kotlinx.coroutines.CoroutineScope
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

internal class PlatformSocket(
    val url: String,
    val coroutineScope: CoroutineScope
) {
    /**
     * Null until open and again after close; send treats null as a failed send.
     */
    private var webSocket: WebSocket? = null
    /**
     * Set by open; while it is null, failed sends are dropped without notice.
     */
    private var listener: PlatformSocketListener? = null
    private val logTag = "Platform Socket"

    /**
     * Clearing the reference after the close request makes later send calls report the bytes as
     * not sent instead of writing to a closing socket.
     */
    fun close(code: Int, reason: String, force: Boolean) {
        webSocket?.close(code = code, reason = reason)
        webSocket = null
    }

    fun open(listener: PlatformSocketListener) {
        this.listener = listener
        val request = Request.Builder()
            .url(url)
            .build()
        val client = OkHttpClient()
        // Calling the builder pattern for okhttp client instance.
        val okHttpClient = client.newBuilder()
        CoreLib.okHttpTimeoutSetter(okHttpClient)

        // Pinning is added only outside staging and only when both clientKey and clientSecret are
        // set; otherwise the client keeps its default certificate checks.
        if (!CoreLibConfig.isStag()) {
            val hashKey = CoreLib.clientKey
            val hashSecret = CoreLib.clientSecret
            if (hashKey != null && hashSecret != null) {
                Utils.logWithTag(
                    logTag,
                    "Ssl pinning enabled for socket connection from android"
                )
                // Both values become sha256 pins for the same host pattern; OkHttp accepts the
                // connection if a certificate in the chain matches either pin, and "*." covers
                // exactly one subdomain level.
                val certificatePinner = CertificatePinner.Builder()
                    .add("*.platform.example", "sha256/$hashKey")
                    .add("*.platform.example", "sha256/$hashSecret")
                    .build()
                okHttpClient.certificatePinner(certificatePinner)
            } else {
                Utils.logWithTag(
                    logTag,
                    "Ssl pinning disabled for socket connection from android"
                )
            }
        } else {
            Utils.logWithTag(
                logTag,
                "Ssl pinning disabled for socket connection from android"
            )
        }

        webSocket = okHttpClient.build().newWebSocket(
            request,
            object : WebSocketListener() {
                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    listener.onClosed(code, reason)
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    listener.onClosing(code, reason)
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    listener.onFailure(t)
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    listener.onMessage(bytes.toByteArray())
                }

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    listener.onOpen()
                }
            }
        )
    }

    /**
     * OkHttp's send returns false when the socket is closing or closed or its outgoing queue is
     * full; a null socket yields null, so both cases hand the bytes and the retry flag back to the
     * listener.
     */
    fun send(byteArray: ByteArray, retry: Boolean) {
        if (webSocket?.send(byteArray.toByteString()) != true) {
            listener?.onBytesNotSent(byteArray, retry)
        }
    }
}
