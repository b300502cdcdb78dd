package com.cydeno.corelib

import com.cydeno.corelib.engine.models.HeartBeatData
import com.cydeno.corelib.messagePack.stream.MsgPackDataInputBuffer
import com.cydeno.corelib.messagePack.stream.toMsgPackDataInputBuffer
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One game-server room over the socket. Messages both ways are MessagePack arrays whose first
 * element is a Protocol code: the server's JOIN_ROOM [code, roomId, sessionId] joins the room,
 * ROOM_DATA [code, screen, message] carries a packet, LEAVE_ROOM [code, reason] leaves it,
 * ERROR [code, message] reports a failure and HEARTBEAT acknowledges a heartbeat.
 *
 * The session id is kept for reconnecting.
 */
class Room(private var state: Any?) : HeartBeatAction {

    private var socket: SocketConnectionHelper? = null
    private var listener: Listener? = null
    private var roomId: String? = null
    private var sessionId: String? = null
    private var heartBeatData: HeartBeatData? = null
    private val heartBeat = HeartBeat(this)

    /** Room callbacks; onLeft gets the code, -1 for a leave the client asked for. */
    abstract class Listener {
        open fun onOpen() {}
        open fun onClosed() {}
        open fun onAnalyticsEvent(event: String, map: Map<String, String>?) {}
        open fun onError(e: Throwable) {}
        open fun onJoined() {}
        open fun onLeft(data: Int) {}
        open fun onMessage(message: Any?) {}
    }

    fun setRoomId(roomId: String?) {
        this.roomId = roomId
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    fun getSocketState(): SocketConnectionHelper.State = socket?.state ?: SocketConnectionHelper.State.CLOSED

    fun getRoomId(): String? = roomId

    fun getSessionId(): String? = sessionId

    /** Opens the socket to url with params as the query; isReady (packets processed in the background) is passed on as a parameter too. */
    suspend fun connect(
        url: String,
        scope: CoroutineScope,
        params: Map<String, String>,
        isReady: Boolean,
        heartBeatData: HeartBeatData?,
    ) {
        this.heartBeatData = heartBeatData
        val query = (params + ("isReady" to isReady.toString()) + (roomId?.let { mapOf("roomId" to it) } ?: emptyMap()))
            .entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val fullUrl = if (url.contains("?")) "$url&$query" else "$url?$query"
        val helper = SocketConnectionHelper(fullUrl, scope, false, object : SocketConnectionHelper.Listener {
            override fun onOpen() {
                listener?.onOpen()
                heartBeatData?.takeIf { it.isHeartBeatEnabled }?.let { heartBeat.startHeartbeat(scope, it) }
            }

            override fun onMessage(msg: ByteArray) {
                // Unless the table processes packets in the background, they are handled in order on the scope (the main thread).
                if (isReady) onSocketMessage(msg) else scope.launch { onSocketMessage(msg) }
            }

            override fun onClosed(code: Int, reason: String?, remote: Boolean) {
                heartBeat.stopHeartbeat()
                listener?.onClosed()
                if (remote) listener?.onLeft(code)
            }

            override fun onError(error: Throwable) {
                listener?.onError(error)
            }
        })
        socket = helper
        helper.connect()
    }

    /** Sends one packet to the room; compressed packets are tagged so the server can tell them apart. */
    fun sendPacket(packet: String, compressed: Boolean) {
        socket?.sendTagged(Protocol.ROOM_DATA, if (compressed) COMPRESSED_TAG else null, packet, true)
    }

    /** Leaves the room: the server is told, the socket closes, and the listener hears onLeft(-1). */
    fun leave(isEndGame: Boolean) {
        val current = socket ?: return
        heartBeat.stopHeartbeat()
        current.sendCode(Protocol.LEAVE_ROOM, false)
        val roomListener = listener
        listener = null
        current.close(isEndGame)
        socket = null
        roomListener?.onLeft(-1)
    }

    /** Closes the socket without telling the listener. */
    fun close() {
        heartBeat.stopHeartbeat()
        listener = null
        socket?.close(true)
        socket = null
    }

    override fun sendHeartbeat(isSmartConnectionEnabled: Boolean) {
        // The limit of missed heartbeats was reached: the connection is taken as lost.
        listener?.onAnalyticsEvent("Socket_Heartbeat_Failed", mapOf("reconnect" to isSmartConnectionEnabled.toString()))
        val current = socket ?: return
        current.close(!isSmartConnectionEnabled)
        socket = null
        listener?.onClosed()
        listener?.onLeft(if (isSmartConnectionEnabled) HEARTBEAT_LOST else -1)
    }

    override fun onHeartbeatTimeout() {
        socket?.sendCode(Protocol.HEARTBEAT, false)
    }

    private fun onSocketMessage(bytes: ByteArray) {
        val message = try {
            readValue(bytes.toMsgPackDataInputBuffer()) as? List<*>
        } catch (e: Exception) {
            listener?.onError(e)
            return
        } ?: return
        when ((message.firstOrNull() as? Number)?.toByte()) {
            Protocol.JOIN_ROOM -> {
                (message.getOrNull(1) as? String)?.let { roomId = it }
                (message.getOrNull(2) as? String)?.let { sessionId = it }
                listener?.onJoined()
            }
            Protocol.ROOM_DATA -> listener?.onMessage(message.lastOrNull())
            Protocol.LEAVE_ROOM -> listener?.onLeft((message.getOrNull(1) as? Number)?.toInt() ?: 0)
            Protocol.ERROR -> listener?.onError(Exception(message.getOrNull(1)?.toString() ?: "room error"))
            Protocol.HEARTBEAT -> heartBeat.onAckReceived()
            else -> Utils.logWithTag(TAG, "unknown room message $message")
        }
    }

    /** Reads one MessagePack value: nil, booleans, integers, floats, strings, binaries, arrays and maps. */
    private fun readValue(input: MsgPackDataInputBuffer): Any? {
        val b = input.readByte().toInt() and 0xff
        return when {
            b <= 0x7f -> b.toLong()
            b >= 0xe0 -> (b - 0x100).toLong()
            b in 0xa0..0xbf -> String(readRaw(input, b and 0x1f), Charsets.UTF_8)
            b in 0x90..0x9f -> List(b and 0x0f) { readValue(input) }
            b in 0x80..0x8f -> readMap(input, b and 0x0f)
            b == 0xc0 -> null
            b == 0xc2 -> false
            b == 0xc3 -> true
            b == 0xcc -> readUnsigned(input, 1)
            b == 0xcd -> readUnsigned(input, 2)
            b == 0xce -> readUnsigned(input, 4)
            b == 0xcf -> readUnsigned(input, 8)
            b == 0xd0 -> readUnsigned(input, 1).toByte().toLong()
            b == 0xd1 -> readUnsigned(input, 2).toShort().toLong()
            b == 0xd2 -> readUnsigned(input, 4).toInt().toLong()
            b == 0xd3 -> readUnsigned(input, 8)
            b == 0xca -> Float.fromBits(readUnsigned(input, 4).toInt()).toDouble()
            b == 0xcb -> Double.fromBits(readUnsigned(input, 8))
            b == 0xd9 -> String(readRaw(input, readUnsigned(input, 1).toInt()), Charsets.UTF_8)
            b == 0xda -> String(readRaw(input, readUnsigned(input, 2).toInt()), Charsets.UTF_8)
            b == 0xdb -> String(readRaw(input, readUnsigned(input, 4).toInt()), Charsets.UTF_8)
            b == 0xc4 -> readRaw(input, readUnsigned(input, 1).toInt())
            b == 0xc5 -> readRaw(input, readUnsigned(input, 2).toInt())
            b == 0xc6 -> readRaw(input, readUnsigned(input, 4).toInt())
            b == 0xdc -> List(readUnsigned(input, 2).toInt()) { readValue(input) }
            b == 0xdd -> List(readUnsigned(input, 4).toInt()) { readValue(input) }
            b == 0xde -> readMap(input, readUnsigned(input, 2).toInt())
            b == 0xdf -> readMap(input, readUnsigned(input, 4).toInt())
            else -> throw IllegalArgumentException("Unsupported MessagePack type 0x${b.toString(16)}")
        }
    }

    private fun readMap(input: MsgPackDataInputBuffer, size: Int): Map<Any?, Any?> {
        val map = LinkedHashMap<Any?, Any?>()
        repeat(size) { map[readValue(input)] = readValue(input) }
        return map
    }

    private fun readRaw(input: MsgPackDataInputBuffer, size: Int): ByteArray =
        if (size == 0) ByteArray(0) else input.readBytes(size)

    private fun readUnsigned(input: MsgPackDataInputBuffer, size: Int): Long {
        var value = 0L
        repeat(size) { value = (value shl 8) or (input.readByte().toLong() and 0xff) }
        return value
    }

    private companion object {
        const val TAG = "Room"
        const val COMPRESSED_TAG = "compressed"
        /** Leave code used when heartbeats stop arriving and a reconnect should follow. */
        const val HEARTBEAT_LOST = 4000
    }
}
