/*
 * Wraps a PlatformSocket in a small state machine and forwards its events to a caller-supplied
 * Listener. The states run CLOSED → CONNECTING → CONNECTED → CLOSING → CLOSED. connect may be
 * called only while CLOSED; it opens the socket directly with socketListener or, with
 * useInternalConnect, through a buffered channelFlow that a coroutine in the given scope collects.
 * send writes only while CONNECTED. Reliable messages sent at other times, and bytes the socket
 * reports unsent during a send, go to the top-level pendingMessages deque, which every instance
 * shares. On open, the listener is notified, then the queue is sent and cleared.
 */
package com.cydeno.corelib

import com.cydeno.corelib.messagePack.MsgPack
import com.cydeno.corelib.messagePack.StringIntSerializer
import com.cydeno.corelib.network.PlatformSocket
import com.cydeno.corelib.network.PlatformSocketListener
import com.cydeno.corelib.utils.assertNotNullReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

class SocketConnectionHelper(
    url: String,
    private val coroutineScope: CoroutineScope,
    private val useInternalConnect: Boolean,
    private val listener: Listener
) {

    private val socket = PlatformSocket(url, coroutineScope)
    /**
     * Written by socket callbacks and by connect and close; outside code can only read it.
     */
    var state: State = State.CLOSED
        private set
    /**
     * Holds the throwable from the latest onFailure; connect resets it to null.
     */
    private var error: Throwable? = null

    private val TAG = "SocketConnectionHelper"

    private val socketListener: PlatformSocketListener = object : PlatformSocketListener {
        override fun onMessage(msg: ByteArray) {
            listener.onMessage(msg)
        }

        override fun onClosing(code: Int, reason: String) {
            Utils.logWithTag(TAG, "Connection onClosing reason: $reason code: $code")
            state = State.CLOSING
        }

        // Only bytes reported with isSending true are re-queued; they wait in pendingMessages for
        // the next onOpen.
        override fun onBytesNotSent(byteArray: ByteArray, isSending: Boolean) {
            Utils.logWithTag(TAG, "Error on Sending message - $byteArray")
            if (isSending) {
                queueMessage(byteArray)
            }
        }

        override fun onClosed(code: Int, reason: String) {
            Utils.logWithTag(TAG, "Connection onClosed reason: $reason code: $code")
            listener.onClosed(code, reason, true)
            state = State.CLOSED
        }

        // The listener first sees a close with code 1006 and an empty reason, then the error.
        // state is already CLOSED when both calls run.
        override fun onFailure(t: Throwable) {
            Utils.logWithTag(TAG, "Connection onFailure")
            error = t
            state = State.CLOSED
            listener.onClosed(1006, "", true)
            listener.onError(t)
            t.printStackTrace()
        }

        // state becomes CONNECTED before the flush because send writes only in that state.
        override fun onOpen() {
            Utils.logWithTag(TAG, "Connection opened")
            state = State.CONNECTED
            notifyOpen()
            sendPendingMessages()
        }
    }

    init {
        assertNotNullReceiver()
    }

    /**
     * Does nothing when already CLOSED; otherwise marks CLOSING and asks the socket to close with
     * code 1000, passing cancelReconnect through.
     */
    fun close(cancelReconnect: Boolean) {
        if (state != State.CLOSED) {
            state = State.CLOSING
            socket.close(
                1000,
                "The user has closed the connection.",
                cancelReconnect
            )
        }
    }

    /**
     * Throws IllegalStateException unless state is CLOSED, so calling it while connecting,
     * connected or closing fails.
     */
    suspend fun connect() {
        if (state != State.CLOSED) {
            throw IllegalStateException("The socket is available.")
        }
        error = null
        state = State.CONNECTING
        if (useInternalConnect) {
            internalConnect()
        } else {
            socket.open(socketListener)
        }
    }

    // Incoming messages are routed through a flow; all other socket events go to socketListener.
    private fun internalConnect() {
        // The flow is cold: socket.open runs only once startObservingServerPacketFlow collects it.
        // Because the buffer is unlimited, trySend is not refused for lack of capacity.
        val messageFlow: Flow<ByteArray> = channelFlow {
            socket.open(
                object : PlatformSocketListener {
                    override fun onMessage(msg: ByteArray) {
                        trySend(msg)
                    }

                    override fun onClosing(code: Int, reason: String) {
                        socketListener.onClosing(code, reason)
                    }

                    override fun onBytesNotSent(byteArray: ByteArray, isSending: Boolean) {
                        socketListener.onBytesNotSent(byteArray, isSending)
                    }

                    override fun onClosed(code: Int, reason: String) {
                        socketListener.onClosed(code, reason)
                        // Closing the producer ends awaitClose and completes the collecting
                        // coroutine.
                        this@channelFlow.close()
                    }

                    override fun onFailure(t: Throwable) {
                        socketListener.onFailure(t)
                        this@channelFlow.close()
                    }

                    override fun onOpen() {
                        socketListener.onOpen()
                    }
                }
            )
            // Keeps the producer running until onClosed or onFailure closes it or the collector is
            // cancelled.
            awaitClose { }
        }.buffer(Channel.UNLIMITED)
        startObservingServerPacketFlow(messageFlow)
    }

    private fun startObservingServerPacketFlow(flow: Flow<ByteArray>) {
        coroutineScope.launch(ioContext) {
            // Each collected message reaches listener.onMessage through socketListener.onMessage.
            flow.collect {
                socketListener.onMessage(it)
            }
        }
    }

    private fun notifyOpen() {
        listener.onOpen()
    }

    private fun queueMessage(msg: ByteArray) {
        Utils.logWithTag(TAG, "adding message to Queue not connected/error: $msg")
        pendingMessages.addLast(msg)
    }

    /**
     * Encodes a list of code, screen (or an empty string) and message, e.g. code 3, screen null,
     * message "hi" gives [3, "", "hi"]. Encoding or send exceptions go to listener.onError instead
     * of propagating.
     */
    fun sendTagged(code: Byte, screen: String?, message: String, reliable: Boolean) {
        try {
            val msg: List<Any> = listOf(code.toInt(), screen ?: "", message)
            send(
                MsgPack.default()
                    .encode(ListSerializer(StringIntSerializer), msg), reliable
            )
        } catch (e: Exception) {
            Utils.logWithTag(TAG, "error while sending: ${e}")
            listener.onError(e)
        }
    }

    /**
     * Same as sendTagged, but the list holds only the code, e.g. code 7 gives [7].
     */
    fun sendCode(code: Byte, reliable: Boolean) {
        try {
            val msg: List<Int> = listOf(code.toInt())
            send(
                MsgPack.default().encode(
                    ListSerializer(StringIntSerializer), msg
                ), reliable
            )
        } catch (e: Exception) {
            Utils.logWithTag(TAG, "error while sending: ${e}")
            listener.onError(e)
        }
    }

    /**
     * When CONNECTED, the message is written now. When not connected, a reliable message is queued
     * and any other message is dropped with a log line.
     */
    fun send(msg: ByteArray, reliable: Boolean = false) {
        if (state == State.CONNECTED) {
            Utils.logWithTag(TAG, "sending msg")
            try {
                socket.send(msg, reliable)
            } catch (e: Exception) {
                Utils.logWithTag(TAG, "sending error")
                listener.onError(e)
            }
        } else if (reliable) {
            queueMessage(msg)
        } else {
            Utils.logWithTag(TAG, "\u0308unable to send msg, n/w not connected")
        }
    }

    /**
     * Queued messages are resent with reliable left at its default of false, and the deque is
     * cleared after the loop.
     */
    private fun sendPendingMessages() {
        if (pendingMessages.size > 0) {
            pendingMessages.forEach {
                send(it)
            }
            clearPendingMessages()
        }
        Utils.logWithTag(TAG, "on reconnected sendPendingMessages")
    }

    enum class State {
        CONNECTING, CONNECTED, CLOSING, CLOSED
    }

    /**
     * Every call in this class passes remote as true to onClosed.
     */
    interface Listener {
        /** Invoked when the web socket has been accepted by the remote peer and may begin transmitting messages. */
        fun onOpen()

        fun onMessage(msg: ByteArray)

        fun onClosed(code: Int, reason: String?, remote: Boolean)

        fun onError(error: Throwable)
    }

}
