/*
 * Opens a server-sent events stream with OkHttp and relays its callbacks to one SSEEventsListener.
 * connect stores the caller's listener, builds a new client and request, and starts an EventSource
 * wired to the shared eventSourceListener. That inner listener forwards open and message events.
 * On close or failure it clears the stored listener, and isConnected reports that cleared state.
 * cancel stops the most recent source.
 */
package com.cydeno.networkmodule

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import java.util.concurrent.TimeUnit

class SSEHelper {
    /**
     * Only the source from the latest connect is kept, and cancel acts on it.
     */
    private var eventSource: EventSource? = null
    private var listener: SSEEventsListener? = null

    private val eventSourceListener = object : EventSourceListener() {
        override fun onClosed(eventSource: EventSource) {
            super.onClosed(eventSource)
            // Clearing the listener makes isConnected false and drops any later events. It is
            // cleared before the callback, which can start the next connect and set its listener.
            val current = listener
            listener = null
            current?.onClosed()
        }

        override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
            super.onEvent(eventSource, id, type, data)
            listener?.onMessage(data)
        }

        override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
            super.onFailure(eventSource, t, response)
            val current = listener
            // The listener is cleared before the callback, for the same reason as in onClosed. A
            // stream reset with the CANCEL code counts as a normal close, so the caller gets
            // onClosed instead of onFailure.
            listener = null
            if (t is StreamResetException &&
                ErrorCode.CANCEL == t.errorCode
            ) {
                current?.onClosed()
            } else {
                current?.onFailure(t)
            }
        }

        override fun onOpen(eventSource: EventSource, response: Response) {
            super.onOpen(eventSource, response)
            listener?.onOpen()
        }
    }

    fun cancel() {
        eventSource?.cancel()
    }

    /**
     * Timeouts are in seconds. With the default read timeout of 5, a stream that sends nothing for
     * five seconds times out and is reported through onFailure. Each call builds its own
     * OkHttpClient.
     */
    fun connect(
        url: String,
        listener: SSEEventsListener,
        headers: Map<String, String> = mapOf(),
        connectTimeout: Long = 5,
        readTimeout: Long = 5,
        writeTimeout: Long = 5
    ) {
        // The listener is stored before the source is created, so that onOpen has a listener to
        // call.
        this.listener = listener
        this.eventSource = EventSources.createFactory(
            client = createClient(
                connectTimeout,
                readTimeout,
                writeTimeout
            )
        ).newEventSource(
            request = buildRequest(url, headers),
            listener = eventSourceListener
        )
    }

    fun isConnected() = listener != null

    private fun createClient(
        connectTimeout: Long,
        readTimeout: Long,
        writeTimeout: Long
    ): OkHttpClient {
        return OkHttpClient
            .Builder()
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .apply {
                // Application interceptors from Interceptors are added when that list is non-null.
                // The logging interceptor is added at the network level.
                Interceptors.networkInterceptors?.forEach { interceptor ->
                    addInterceptor(interceptor)
                }
            }
            .addNetworkInterceptor(LoggerInterceptor())
            .build()
    }

    private fun buildRequest(
        url: String,
        headers: Map<String, String>
    ): Request {
        // header sets Accept and addHeader appends a second Accept, so the request sends both
        // values.
        val requestBuilder =
            Request
                .Builder()
                .url(url)
                .header("Accept", "application/json; q=0.5")
                .addHeader("Accept", "text/event-stream")
        // Global headers go in first and per-call headers override them on equal keys. Because
        // addHeader appends, an Accept key in either map is added alongside the two built-in
        // Accept values. Network.getHeaders throws if Network.initialize has not run.
        val headersMap = HashMap<String, String>()
        headersMap.putAll(Network.getHeaders())
        headersMap.putAll(headers)
        headersMap.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }
        return requestBuilder.build()
    }
}
