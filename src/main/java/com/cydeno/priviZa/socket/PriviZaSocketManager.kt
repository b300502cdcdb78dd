/*
 * Keeps one OkHttp WebSocket open to a chat agent and turns its traffic into SocketCallback
 * events. connect stores the url, agent id and callback, then openSocket builds the handshake
 * request. The listener moves all work onto one private handler thread, so state changes, acks and
 * outgoing packets run there in posting order. Incoming text is decoded as a SocketPacket,
 * acknowledged, and dispatched by packet type to the callback on the main thread. A failure, or a
 * close with a code other than 1001 or 1002, schedules a new openSocket after 3 seconds, for at
 * most 5 consecutive attempts.
 */
package com.cydeno.priviZa.socket

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.cydeno.priviZa.api.models.AgentStatus
import com.cydeno.priviZa.api.models.AnimationData
import com.cydeno.priviZa.api.models.AstroSuggestionsData
import com.cydeno.priviZa.api.models.Bonding
import com.cydeno.priviZa.api.models.ChatEligibility
import com.cydeno.priviZa.api.models.ChatMessageInfoCtaData
import com.cydeno.priviZa.api.models.InfoData
import com.cydeno.priviZa.api.models.Message
import com.cydeno.priviZa.api.models.MessageData
import com.cydeno.priviZa.api.models.MessageOwner
import com.cydeno.priviZa.api.models.MessageType
import com.cydeno.priviZa.api.models.PacketType
import com.cydeno.priviZa.api.models.Quota
import com.cydeno.priviZa.api.models.SocketPacket
import com.cydeno.priviZa.api.models.SuggestionsData
import com.cydeno.priviZa.api.models.UpgradeNudgeData
import com.cydeno.logger.Tree
import com.cydeno.logger.WLogger
import com.cydeno.utilitymodule.Utils
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

internal class PriviZaSocketManager {
    companion object {
        /**
         * Builds a client with OkHttp's default settings; it is created on first use by the lazy
         * property below.
         */
        private fun createHttpClient(): OkHttpClient {
            return OkHttpClient.Builder()
                .build()
        }

        private fun createMainHandler(): Handler {
            return Handler(Looper.getMainLooper())
        }
    }

    /**
     * Debug logs from this class, such as handshake details and outgoing packets, carry the
     * SOCKET_LOG tag.
     */
    val logger: Tree = WLogger.forest.tag("SOCKET_LOG")

    /**
     * Lazy-initialized HTTP client
     */
    private val httpClient by lazy { createHttpClient() }

    /**
     * Holds the socket most recently returned by newWebSocket; every outgoing packet is sent
     * through it, and requestDisconnect sets it to null.
     */
    private var webSocket: WebSocket? = null
    /**
     * Set by connect and reused by every reopening, so reconnection needs no arguments; it is also
     * written into each outgoing packet.
     */
    private var agentId = ""
    private var url = ""
    private var callback: SocketCallback? = null

    /**
     * Assigned only when openSocket receives a non-null scope; reconnect delays run in it, and
     * after a disconnect sets it to null, attemptReconnect launches nothing.
     */
    private var scope: CoroutineScope? = null

    // For reconnection logic
    private var reconnectAttempts = 0
    /**
     * At most one reconnect is pending: any earlier job is cancelled before a new one is launched.
     */
    private var reconnectJob: kotlinx.coroutines.Job? = null
    /**
     * The attempt counter rises when a scheduled reopen fires and returns to 0 on a successful
     * open, so the limit counts consecutive failures.
     */
    private val maxReconnectAttempts = 5

    /**
     * Dedicated handler thread for socket operations
     * Lazy-created to avoid resource usage until needed
     */
    private var handlerThread: HandlerThread? = null
    /**
     * Recreated lazily after requestDisconnect clears it, so later posts start a new thread.
     */
    private var handler: Handler? = null
    /**
     * Callback methods that carry decoded data are posted here so they run on the UI thread.
     */
    private val mainHandler by lazy { createMainHandler() } // For UI thread callbacks

    /**
     * True until the first successful open, which sends INIT and clears it; every later open sends
     * RECONNECT, and nothing in this class sets it back to true.
     */
    private var shouldReconnect = true;

    /**
     * The thread is started as soon as it is created, so the handler built on its looper can
     * process posted tasks.
     */
    private fun getOrCreateHandlerThread(): HandlerThread? {
        if (handlerThread == null) {
            handlerThread = HandlerThread("AIC-SocketHandler-Thread").apply { start() }
        }
        return handlerThread
    }

    /**
     * The thread getter assigns the field before it returns, so the non-null assertion holds here.
     */
    private fun getOrCreateHandler(): Handler? {
        if (handler == null) {
            handler = Handler(getOrCreateHandlerThread()!!.looper)
        }
        return handler
    }

    /**
     * Interface for socket event callbacks
     */
    interface SocketCallback {


        fun onQuota(quota: Quota)
        fun onBonding(bonding: Bonding)
        fun onInfo(data: InfoData)
        fun onMessage2(data: MessageData)
        fun onSuggestions(data: SuggestionsData, timestamp: Long)
        fun onUpgradeNudge(data: UpgradeNudgeData)
        fun onMessageInfoCta(data: ChatMessageInfoCtaData)
        /**
         * The default forwards to onAnimationDataReceived, so an implementer only needs to
         * override that method.
         */
        fun onAnimation(data: AnimationData) = onAnimationDataReceived(data)

        /** An animation packet arrived from the agent. */
        fun onAnimationDataReceived(animationData: AnimationData)
        fun onAgentStartTyping(timestamp: Long)
        fun onAgentStatus(status: AgentStatus)
        fun onChatEligibility(eligibility: ChatEligibility)
        fun onChatScenario(data: AstroSuggestionsData)


        /**
         * Receives the HTTP handshake response code as text, for example "101", and is called
         * directly on OkHttp's listener thread, not on the main thread.
         */
        fun onOpen2(status: String?)

        fun onClosed2(exitCode: Int, reason: String?)

        /**
         * Receives the throwable's message and, if there was an HTTP response, its status code as
         * text; otherwise the second argument is null.
         */
        fun onFailure2(message: String?, reason: String?)

        /**
         * Called on every openSocket with the current attempt count: 0 for the first connection, 1
         * for the first retry, and so on.
         */
        fun onReconnecting(attempt: Int)

        fun onDisconnecting()

        /**
         * The name is the PacketType's toString, and time is the server-time timestamp in
         * milliseconds written into the packet.
         */
        fun onPacketSent(name: String, messageId: String?, time: String)

        fun onPacketReceived(
            name: String, packetId: String, time: String
        )
    }


    /**
     * WebSocket listener that processes socket events
     */
    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            callback?.onOpen2(response.code.toString())
            // Resetting the counter and choosing between INIT and RECONNECT on the handler thread
            // keeps them ordered with any sends already queued.
            getOrCreateHandler()?.post {
                reconnectAttempts = 0
                if (shouldReconnect) {
                    sendInitPacket()
                    shouldReconnect = false
                } else {
                    sendReconnectPacket()
                }
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Parsing is moved off OkHttp's reader thread, so packets are handled one at a time in
            // the order they arrived.
            getOrCreateHandler()?.post {
                // A packet whose envelope or data does not decode is dropped, not thrown.
                runCatching { handleIncomingPacket(text) }
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            callback?.onFailure2(t.message, response?.code?.toString())
            getOrCreateHandler()?.post {
                // Reconnecting is scheduled on the handler thread, where it shares the attempt
                // counter with onOpen.
                attemptReconnect()
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            callback?.onClosed2(code, reason)
            getOrCreateHandler()?.post {
                // 1001 and 1002 are the codes this class sends in requestCloseNormally and
                // requestDisconnect, so only closes that it did not start trigger a reconnect.
                if (code != 1001 && code != 1002) {
                    attemptReconnect()
                }
            }
        }
    }
    /**
     * Connect to the WebSocket server
     * @param callback Callback for socket events
     * @param scope Parent scope for creating the socket coroutine scope
     */
    fun connect(
        url: String,
        agentId: String,
        callback: SocketCallback,
        scope: CoroutineScope
    ) {
        this.url = url
        this.agentId = agentId
        this.callback = callback
        // The caller's scope is passed on, so the socket scope is created for this connection.
        openSocket(scope)
    }

    /**
     * Reconnect attempts call this without a scope, which keeps the existing scope and any
     * reconnect job running in it.
     */
    fun openSocket(scope: CoroutineScope?= null) {
        val baseRequest = okhttp3.Request.Builder()
            .url("${url}?agentId=${agentId}")
        // Headers from the main API module are added to the handshake request along with the
        // agentId query parameter.
        val _socketHeaders =
            com.velvonix.tictokgame.remote.retrofit.MainApiModule.instance.buildHeaders()
        for (header in _socketHeaders) {
            baseRequest.addHeader(header.key, header.value)
        }
        val request = baseRequest.build()
        logger.logDebug {
            "connect: url:${request.url} h:${request.headers}"
        }
        // newWebSocket returns at once; onOpen, onFailure and the other listener events arrive
        // later on OkHttp's threads.
        webSocket = httpClient.newWebSocket(request, socketListener)

        callback?.onReconnecting(reconnectAttempts)
        if (scope != null) {
            this.scope = createSocketScope(scope)
        }
    }

    /**
     * Example: with 4 failed attempts, a retry is scheduled, it raises the counter to 5 and
     * reopens; if that also fails, 5 < 5 is false and no more retries are scheduled. Without a
     * scope nothing is launched.
     */
    private fun attemptReconnect() {
        if (reconnectAttempts < maxReconnectAttempts) {
            runCatching {
                reconnectJob?.cancel()
                reconnectJob = scope?.launch {
                    delay(3000)
                    getOrCreateHandler()?.post {
                        reconnectAttempts++
                        openSocket()
                    }
                }
            }
        }
    }

    private fun createSocketScope(parentScope: CoroutineScope): CoroutineScope {
        // Create a new scope with a SupervisorJob to prevent child coroutines from canceling each other
        return CoroutineScope(parentScope.coroutineContext + SupervisorJob() + Dispatchers.Default)
    }

    /**
     * Posted as a task, so sends queued before it go out first; removeCallbacksAndMessages then
     * drops any tasks posted after it, and the handler thread is stopped.
     */
    fun requestDisconnect() {
        getOrCreateHandler()?.post {
            runCatching {
                scope?.cancel()
                scope = null
            }
            callback?.onDisconnecting()
            // Code 1002 makes onClosed skip attemptReconnect; cancelling the scope also stops any
            // pending retry.
            webSocket?.close(1002, null)
            getOrCreateHandler()?.removeCallbacksAndMessages(null)
            handlerThread?.quitSafely()
            handlerThread = null
            handler = null
            webSocket = null
        }
    }

    /**
     * Unlike requestDisconnect, it keeps the handler thread and the socket reference, so
     * reopenSocket can still open a new connection afterwards.
     */
    fun requestCloseNormally() {
        getOrCreateHandler()?.post {
            runCatching {
                scope?.cancel()
                scope = null
            }
            callback?.onDisconnecting()
            webSocket?.close(1001, null)
        }
    }

    fun reopenSocket(scope: CoroutineScope) {
        // A disconnect clears webSocket, so after requestDisconnect this call does nothing.
        if (webSocket != null) {
            openSocket(scope)
        }
    }

    /**
     * Handle incoming WebSocket packets
     * @param text Raw socket packet JSON
     */
    private fun handleIncomingPacket(text: String) {
        val json = Utils.getGameSDKJson()
        val packet = json.decodeFromString<SocketPacket>(text)
        // The ack goes out before type dispatch, so packets of unknown type, and packets whose
        // data fails to decode below, are still acknowledged.
        sendAck(packet.packetId)
        callback?.onPacketReceived(
            PacketType.fromValue(packet.packetType).toString(),
            packet.packetId,
            packet.timestamp.toString()
        )

        // Quota and bonding can come on any packet type and are delivered before the type-specific
        // callback.
        packet.quota?.let {
            mainHandler.post {
                callback?.onQuota(it)
            }
        }

        packet.bonding?.let {
            mainHandler.post {
                callback?.onBonding(it)
            }
        }
        // fromValue is called again here on the same value; types without a branch, such as ACK,
        // are ignored after the ack.
        when (PacketType.fromValue(packet.packetType)) {
            PacketType.MESSAGE -> {
                val messageData = json.decodeFromString<MessageData>(packet.data.toString())
                mainHandler.post {
                    callback?.onMessage2(messageData)
                }
            }

            PacketType.SUGGESTIONS -> {
                val suggestionData =
                    json.decodeFromString<SuggestionsData>(packet.data.toString())
                mainHandler.post {
                    callback?.onSuggestions(suggestionData, packet.timestamp)
                }
            }

            PacketType.AGENT_START_TYPING -> {
                mainHandler.post {
                    callback?.onAgentStartTyping(packet.timestamp)
                }
            }

            PacketType.INFO -> {
                val messageData = json.decodeFromString<InfoData>(packet.data.toString())
                mainHandler.post {
                    callback?.onInfo(messageData)
                }
            }

            PacketType.UPGRADE_NUDGE -> {
                val messageData =
                    json.decodeFromString<UpgradeNudgeData>(packet.data.toString())
                mainHandler.post {
                    callback?.onUpgradeNudge(messageData)
                }
            }

            PacketType.MESSAGEINFOCTA -> {
                val messageData =
                    json.decodeFromString<ChatMessageInfoCtaData>(packet.data.toString())
                mainHandler.post {
                    callback?.onMessageInfoCta(messageData)
                }
            }

            PacketType.ANIMATION -> {
                val messageData = json.decodeFromString<AnimationData>(packet.data.toString())
                mainHandler.post {
                    callback?.onAnimation(messageData)
                }
            }

            PacketType.USER_STATUS -> {
                val status = json.decodeFromString<AgentStatus>(packet.data.toString())
                mainHandler.post {
                    callback?.onAgentStatus(status)
                }
            }

            PacketType.CHAT_ELIGIBILTY -> {
                val chatEligibility =
                    json.decodeFromString<ChatEligibility>(packet.data.toString())
                mainHandler.post {
                    callback?.onChatEligibility(chatEligibility)
                }
            }

            PacketType.CHAT_SCENARIO -> {
                val chatScenarioData =
                    json.decodeFromString<AstroSuggestionsData>(packet.data.toString())
                mainHandler.post {
                    callback?.onChatScenario(chatScenarioData)
                }
            }

            else -> {}
        }
    }


    /**
     * The ack reuses the incoming packet's id and carries no data.
     */
    private fun sendAck(packetId: String) {
        sendPacketAsync(null, PacketType.ACK, packetId)
    }

    /**
     * Sends one MESSAGE packet with a single user message tagged with the scenario id; the packet
     * gets a new random id.
     */
    fun sendUserMessage(text: String, scenarioId: String) {
        val message = Message(
            text = text,
            timestamp = ServerTime.getServerTimeMillis(),
            owner = MessageOwner.USER.value,
            type = MessageType.MESSAGE.value,
            scenarioId = scenarioId
        )
        val messageData = MessageData(messages = listOf(message))
        val jsonObject =
            Utils.getGameSDKJson().encodeToJsonElement(messageData).jsonObject
        sendPacketAsync(jsonObject, PacketType.MESSAGE, UUID.randomUUID().toString())
    }

    private fun sendInitPacket() {
        sendPacketAsync(null, PacketType.INIT, UUID.randomUUID().toString())
    }

    /**
     * Each text becomes its own Message with its own timestamp, but all of them go out together in
     * one MESSAGE packet, without a scenario id.
     */
    fun sendUserMessages(messages: List<String>) {
        val message = messages.map { message ->
            Message(
                text = message,
                timestamp = ServerTime.getServerTimeMillis(),
                owner = MessageOwner.USER.value,
                type = MessageType.MESSAGE.value,
            )
        }
        val messageData = MessageData(messages = message)
        val jsonObject =
            Utils.getGameSDKJson().encodeToJsonElement(messageData).jsonObject
        sendPacketAsync(jsonObject, PacketType.MESSAGE, UUID.randomUUID().toString())
    }

    /**
     * Building and sending happen on the handler thread, so packets go out in the order they were
     * requested, after any earlier acks or INIT.
     */
    private fun sendPacketAsync(
        jsonObject: JsonObject?,
        packetType: PacketType,
        packetId: String
    ) {
        getOrCreateHandler()?.post {
            // The packet timestamp is taken when the task runs, not when the send was requested.
            val timestamp = ServerTime.getServerTimeMillis()
            val packet = SocketPacket(
                data = jsonObject,
                packetType = packetType.value,
                timestamp = timestamp,
                packetId = packetId,
                agentId = agentId
            )
            logger.logDebug {
                "sendPacket: $packet"
            }
            val json = Utils.getGameSDKJson()
            val jsonString = json.encodeToString(packet)
            webSocket?.send(jsonString)
            callback?.onPacketSent(packetType.toString(), packetId, timestamp.toString())
        }
    }

    /**
     * Sent on every successful open after the first, in place of INIT.
     */
    private fun sendReconnectPacket() {
        sendPacketAsync(null, PacketType.RECONNECT, UUID.randomUUID().toString())
    }

    /**
     * Sends a SKIP_FORM packet with no data and a new random id.
     */
    fun sendSkipForm() {
        sendPacketAsync(null, PacketType.SKIP_FORM, UUID.randomUUID().toString())
    }
}
