/*
 * Subscribes to two server-sent-event topics, one for buddy call packets and one for buddy action
 * packets, turns each raw packet into a typed event, and passes it to a caller callback inside a
 * coroutine on the caller's scope. Call packets go through getCallDataType. It reads the packet
 * type and session id, then asks shouldUpdate, which holds a mutex while it drops repeated message
 * ids and packets whose session id differs from the one stored in BuddyManager. Action packets
 * skip that check and are decoded directly. Each add call replaces this manager's earlier observer
 * for that topic, and removeObservers detaches both.
 */
package com.cydeno.gameBuddy.call

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.centralSSE.SSEObserver
import com.velvonix.tictokgame.centralSSE.SSETopic
import com.velvonix.tictokgame.centralSSE.TopicObserverState
import com.velvonix.tictokgame.data.model.NotificationsCenterData
import com.velvonix.tictokgame.domain.SSEManagerInterface
import com.velvonix.tictokgame.utils.decodeOnIOFromStringOrNull
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.logger.WLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.jsonPrimitive

internal class BuddySSEManager {
    private val callTopic =
        SSETopic<BuddyCallPacketData>("game_buddy:call", BuddyCallPacketData.serializer())
    private val actionTopic =
        SSETopic<BuddySSEActionData>("game_buddy:action", BuddySSEActionData.serializer())
    /**
     * Recent message ids in arrival order, used to drop repeated packets. It is only touched
     * inside updateMutex and is cut to 40 entries once it exceeds 50.
     */
    private val seenMessageIds = linkedSetOf<String>()
    /**
     * Makes the invalid-session analytics event fire once per run of invalid packets. The next
     * valid packet resets it.
     */
    private var invalidSessionLogged = false
    /**
     * The current observers are kept so that a re-registration or removeObservers can detach them
     * from sseManager.
     */
    private var callObserver: SSEObserver<BuddyCallPacketData>? = null
    private var actionObserver: SSEObserver<BuddySSEActionData>? = null

    val sseManager: SSEManagerInterface = SSEManagerInterface.getInstance(BaseUI.getApplication())
    private var updateMutex = Mutex()

    // Main methods for external interaction
    fun setSSEEnabled(enabled: Boolean) {
        // Only changes reconnect behaviour on the shared manager and does not touch the observers
        // held here.
        sseManager.setAutoReconnect(enabled)
    }

    fun removeObservers() {
        callObserver?.let { sseManager.removeObserver(it) }
        actionObserver?.let { sseManager.removeObserver(it) }
    }

    suspend fun addCallObserver(scope: CoroutineScope,doOnObserve: (SSECallEvent) -> Unit): TopicObserverState {
        // Detaches any earlier call observer first, so this manager has only the latest callback
        // registered.
        callObserver?.let { sseManager.removeObserver(it) }
        callObserver = getCallObserver(scope, doOnObserve)

        return callObserver?.let {
            sseManager.observeTopic(it)
        } ?: TopicObserverState.Failed
    }

    suspend fun observeActionSSE(scope: CoroutineScope,doOnObserve: (SSEActionEvent) -> Unit): TopicObserverState {
        actionObserver?.let { sseManager.removeObserver(it) }
        actionObserver = getActionObserver(scope, doOnObserve)

        return actionObserver?.let {
            sseManager.observeTopic(it)
        } ?: TopicObserverState.Failed
    }

    /**
     * Returns true only for an unseen msgId whose session id matches the stored one, or for the
     * first MatchFound when none is stored. A repeated id returns before anything else runs. A new
     * id with a bad session is still recorded, so a replay of it is rejected as a repeat.
     */
    suspend fun shouldUpdate(msgId: String, type: BuddyCallSSEPacketType, sessionId: String): Boolean {
        // Each packet runs in its own launched coroutine. Without the lock, two copies of one
        // packet arriving together could both pass isNewMessageId before either is added.
        updateMutex.withLock {
            if (!isNewMessageId(msgId)) {
                WLogger.tag(TAG).logDebug { "SSE Non-Valid Packet Received: packetType: ${type.name} invalidMessageId:$msgId" }
                return false
            }

            seenMessageIds.add(msgId)

            // Handle session ID management
            if (BuddyManager.getSessionId() == null && type == BuddyCallSSEPacketType.MatchFound) {
                BuddyManager.setSessionId(sessionId)
            }

            val isValidSession = isValidSessionId(type, sessionId)

            if (isValidSession) {
                invalidSessionLogged = false
            }

            // Example: the packets valid, invalid, invalid, valid, invalid track the event for the
            // second and fifth packets only.
            if (!isValidSession && !invalidSessionLogged) {
                invalidSessionLogged = true
                BuddyManager.trackEvent(
                    "invalid_buddy_session_id",
                    mapOf(
                        "packetType" to type.name,
                        "validSessionId" to BuddyManager.getSessionId().toString(),
                        "packetSessionId" to sessionId
                    )
                )

            }

            // The oldest ids are trimmed first, so the id added above always survives.
            trimSeenMessageIds()

            if (isValidSession) {
                WLogger.tag(TAG).logInfo { "SSE Valid Packet Received: packetType: ${type.name}" }
            } else {
                WLogger.tag(TAG).logDebug { "SSE Non-Valid Packet Received: packetType: ${type.name} isValidSessionId:$isValidSession" }
            }


            return isValidSession
        }
    }

    // Private helper methods
    private fun isNewMessageId(messageId: String): Boolean {
        return !seenMessageIds.contains(messageId)
    }

    private fun isValidSessionId(type: BuddyCallSSEPacketType, sessionId: String): Boolean {
        return when {
            // With no stored session, every packet type other than MatchFound compares null with a
            // string and is rejected.
            BuddyManager.getSessionId() == null && type == BuddyCallSSEPacketType.MatchFound -> {
                true // Accept first MatchFound packet as valid
            }

            else -> {
                BuddyManager.getSessionId() == sessionId
            }
        }
    }

    /**
     * The set is ordered by arrival, so trimming drops the oldest ids. Once a 51st id is added,
     * 11 are removed and 40 remain.
     */
    private fun trimSeenMessageIds() {
        if (seenMessageIds.size > 50) {
            repeat(11) {
                seenMessageIds.remove(seenMessageIds.first())
            }
        }
    }

    // Observer creation methods
    private fun getCallObserver(coroutineScope: CoroutineScope, doOnObserve: (SSECallEvent) -> Unit): SSEObserver<BuddyCallPacketData> {
        return SSEObserver(
            sseTopic = callTopic,
            dataReceiver = { data, timestamp ->
                validatePacketData(coroutineScope = coroutineScope, data, doOnObserve)
            }
        )
    }

    internal fun getActionObserver(
        coroutineScope: CoroutineScope,
        doOnObserve: (SSEActionEvent) -> Unit
    ): SSEObserver<BuddySSEActionData> {
        return SSEObserver(
            sseTopic = actionTopic,
            dataReceiver = { data, timestamp ->
                coroutineScope.launch {
                    getActionDataType(data)?.let(doOnObserve)
                }
            }
        )
    }

    internal fun validatePacketData(
        coroutineScope: CoroutineScope,
        data: BuddyCallPacketData,
        doOnObserve: (SSECallEvent) -> Unit
    ) {
        coroutineScope.launch {
            // A null result, from an unknown type, a rejected packet or an empty decode, means
            // doOnObserve is not called.
            getCallDataType(data)?.let(doOnObserve)
        }
    }

    internal suspend fun getActionDataType(data: BuddySSEActionData): SSEActionEvent? {
        WLogger.tag(TAG).logInfo { "SSE Action Packet Received: packetType: ${data.packetType}" }

        // Unknown packet types return before analytics tracking, so they are never counted.
        val packetType = BuddyActionSSEPacketType.fromType(data.packetType)
            ?: return null

        BuddyManager.trackEvent("buddy_sse_action_packet",
            mapOf("packetType" to packetType.name)
        )

        return when (packetType) {
            BuddyActionSSEPacketType.Block -> {
                // The payload is turned back into text and decoded into the event type. Blank text
                // skips decoding, and a null decode result becomes a null event.
                data.data.toString().takeIf { it.isNotBlank() }?.let { decodeOnIOFromStringOrNull<SSEActionEvent.BlockUser>(it) }
            }

            BuddyActionSSEPacketType.MarkOffline -> {
                // Offline carries no payload, so data.data is not read.
                SSEActionEvent.Offline
            }

            BuddyActionSSEPacketType.ShowNotification -> {
                data.data.toString().takeIf { it.isNotBlank() }
                    ?.let { decodeOnIOFromStringOrNull<NotificationsCenterData>(it) }
                    ?.let { SSEActionEvent.ShowNotification(it) }
            }
        }
    }

    private suspend fun getCallDataType(data: BuddyCallPacketData): SSECallEvent? {
        val packetType = BuddyCallSSEPacketType.fromType(data.packetType)
            ?: return null

        // A missing payload or a missing sessionId field puts the string "invalid" in its place
        // for the session check.
        val sessionID = data.data?.get("sessionId")?.jsonPrimitive?.content ?: "invalid"

        // The repeat and session check runs before tracking, so only accepted call packets are
        // counted. Action packets, by contrast, are counted on their type alone.
        if (!shouldUpdate(data.msgId, packetType, sessionID)) {
            return null
        }

        BuddyManager.trackEvent("buddy_sse_call_packet",
            mapOf("packetType" to packetType.name)
        )

        // Every call type is decoded the same way. Only the target event class differs.
        return when (packetType) {
            BuddyCallSSEPacketType.Abandoned -> {
                data.data.toString().takeIf { it.isNotBlank() }?.let { decodeOnIOFromStringOrNull<SSECallEvent.Abandoned>(it) }
            }

            BuddyCallSSEPacketType.MatchFound -> {
                data.data.toString().takeIf { it.isNotBlank() }?.let { decodeOnIOFromStringOrNull<SSECallEvent.MatchFound>(it) }
            }

            BuddyCallSSEPacketType.StartCall -> {
                data.data.toString().takeIf { it.isNotBlank() }?.let { decodeOnIOFromStringOrNull<SSECallEvent.StartCall>(it) }
            }

            BuddyCallSSEPacketType.EndCall -> {
                data.data.toString().takeIf { it.isNotBlank() }?.let { decodeOnIOFromStringOrNull<SSECallEvent.EndCall>(it) }

            }

            BuddyCallSSEPacketType.NoMatchFound -> {
                data.data.toString().takeIf { it.isNotBlank() }?.let { decodeOnIOFromStringOrNull<SSECallEvent.NoMatchFound>(it) }
            }
        }
    }

    /**
     * Mutable holder for a session id, the buddy being connected and a top bar event flag. All
     * three default to null or false.
     */
    data class SessionData(
        var sessionId: String? = null,
        var connectingBuddyData: BuddyManager.ConnectingBuddyDetails? = null,
        var isTopBarEventFired: Boolean = false
    )

    companion object {
        private const val TAG = "BuddySSEManager"
    }

}
