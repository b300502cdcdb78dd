/*
 * Keeps a server-sent-events connection open for an arena tournament and turns its packets into
 * one-shot UI events. startSse makes a new connection id, waits a backoff and connects. Each
 * message is parsed into ArenaSSEData and passed to handleConnection. handleConnection drops
 * packets from another connection id, from older rounds, or whose packet type does not advance,
 * then maps the packet status to an ArenaSsePacketType posted on events. A failure reconnects up
 * to five times, and the next failure posts a no-internet event and disconnects. currentRound,
 * lastStatusCode and unityState are shared between these paths and are reset when a new round
 * arrives or Unity reports LOADED.
 */
package com.cydeno.arena.viewModels

import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.cydeno.arena.data.ArenaPacketStatus
import com.cydeno.arena.data.ArenaSSEConnection
import com.cydeno.arena.data.ArenaSSEData
import com.cydeno.arena.data.ProgressBarArenaResult
import com.cydeno.arena.data.TournamentType
import com.cydeno.arena.data.UnityStates
import com.cydeno.logger.WLogger
import com.cydeno.networkmodule.SSEEventsListener
import com.cydeno.networkmodule.SSEHelper
import com.cydeno.utilitymodule.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import java.util.UUID

class ArenaGameActivityViewModel(private val playerId: String?) : BaseViewModel() {
    /**
     * Highest round number seen, and packets for lower rounds are ignored.
     */
    var currentRound = 0
    /**
     * Consecutive failures without a message, which sets the reconnect delay and the give-up
     * limit. Any received message resets it to 0.
     */
    var retryCount = 0
    /**
     * Last accepted packet, reused by onResultsGenerating. It is null until one arrives.
     */
    var lastData: ArenaSSEData? = null
    lateinit var sseHelper: SSEHelper
    /**
     * Regenerated on every startSse, retries included, so packets still arriving on an earlier
     * connection fail the id check in handleConnection.
     */
    lateinit var connectionUuid: String
    var tournamentId: String? = null
    private val eventsLiveData = MutableLiveData<Event<ArenaSsePacketType>>()
    val events: LiveData<Event<ArenaSsePacketType>>
        get() = eventsLiveData

    /**
     * Packet type last accepted in the current round. A value of -1 means none, so the first
     * packet with a non-negative type passes.
     */
    var lastStatusCode = -1
    /**
     * Reads connectionUuid when it is invoked, so it works only after startSse has assigned the
     * id.
     */
    private val urlBuilder: (String) -> String = {
        Uri.parse(MainApiModule.instance.getBaseUrl() + "arena_sse/zo-app/sse/connect").buildUpon()
            .appendQueryParameter("tournamentId", it)
            .appendQueryParameter("connectionId", connectionUuid)
            .build().toString()
    }
    var unityState = UnityStates.UNLOADED


    /**
     * Failure retries call this again, so each attempt logs GT_sse_init with a new connectionId.
     */
    fun startSse(tourId: String) {
        this.tournamentId = tourId
        connectionUuid = UUID.randomUUID().toString()
        EventX.post(AnalyticsEvent("GT_sse_init", bundleOf("tournament_id" to tourId, "time_stamp" to ServerTime.getServerTimeMillis(), "unity_state" to unityState.name, "connectionId" to connectionUuid, "tournament_current_round" to currentRound)))
        viewModelScope.launch {
            // back off by 2 seconds per consecutive failure
            delay(retryCount * 2_000L)
            // One SSEHelper is kept and reused for every reconnect.
            if (!::sseHelper.isInitialized) {
                sseHelper = SSEHelper()
            }
            sseHelper.connect(urlBuilder(tourId), object : SSEEventsListener {
                override fun onClosed() {
                    WLogger.forest.tag("ArenaUnity").logDebug { "onConnectionClosed: " }
                }

                override fun onOpen() {
                    WLogger.forest.tag("ArenaUnity").logDebug { "onConnectionOpened: " }
                }

                override fun onMessage(data: String) {
                    // Any message counts as a healthy connection, so a later failure starts the
                    // retry budget from zero.
                    retryCount = 0
                    WLogger.forest.tag("ArenaUnity").logDebug { "SSE data received : $data" }
                    // Parse time is measured only when the logging flag is on, and it is logged
                    // only if the parse ran on the main thread.
                    val arenaResponse: ArenaSSEData = if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val startTime = System.currentTimeMillis()
                        val isMain = Looper.getMainLooper() == Looper.myLooper()
                        val parsed = Utils.instance.getGameSDKJson().decodeFromString<ArenaSSEData>(data)
                        if (isMain) {
                            logMainThreadParsingTime(System.currentTimeMillis() - startTime)
                        }
                        parsed
                    } else {
                        Utils.instance.getGameSDKJson().decodeFromString<ArenaSSEData>(data)
                    }
                    val gson = ArenaSSEConnection(arenaSuccessData = arenaResponse)
                    EventX.post(
                        AnalyticsEvent(
                            "GT_sse_connected",
                            bundleOf(
                                "tournament_id" to tourId,
                                "time_stamp" to ServerTime.getServerTimeMillis(),
                                "connectionId" to gson.arenaSuccessData?.connectionId
                            )
                        )
                    )
                    handleConnection(gson)
                }

                override fun onFailure(e: Throwable?) {
                    WLogger.forest.tag("ArenaUnity").logDebug { "onFailure: ${e?.message}" }
                    EventX.post(
                        AnalyticsEvent(
                            "GT_sse_failure",
                            bundleOf(
                                "tournament_id" to tourId,
                                "time_stamp" to ServerTime.getServerTimeMillis(),
                                "message" to e?.message?.take(100),
                                "tournament_current_round" to currentRound
                            )
                        )
                    )
                    // Trace: failures with retryCount 0 to 4 retry after waits of 2, 4, 6, 8 and
                    // 10 seconds. A sixth straight failure, with retryCount 5, gives up.
                    if (retryCount >= 5) {
                        handleConnection(ArenaSSEConnection(true))
                        disconnect()
                    } else {
                        retryCount++
                        startSse(tourId)
                    }
                }
            }, connectTimeout = 5, writeTimeout = 0, readTimeout = 0)
        }
    }

    /**
     * Marks Unity unloaded and posts the last accepted packet, which may be null, as results being
     * generated.
     */
    fun onResultsGenerating() {
        unityState = UnityStates.UNLOADED
        postPacket(ArenaSsePacketType.ResultGenerating(lastData))
    }

    private fun postPacket(type: ArenaSsePacketType) {
        // postValue lets SSE callbacks publish from any thread. If several values are posted
        // before the main thread runs, LiveData delivers only the latest.
        eventsLiveData.postValue(Event(type))
    }
    private fun handleConnection(arenaSSEConnection: ArenaSSEConnection?) {
        // Serializes packet handling, because the round and status checks read and write shared
        // fields.
        synchronized(this) {
            arenaSSEConnection?.let { connection ->
                connection.arenaSuccessData?.gameIcon = playerId
                if (connection.showNoInternet) {
                    postPacket(ArenaSsePacketType.NoInternetPopup)
                } else {
                    WLogger.forest.tag("ArenaUnity").logDebug { "sse data - $connection" }
                    connection.arenaSuccessData?.let { data ->
                        val newId = data.connectionId
                        // ignore packets that belong to an older connection
                        if (connectionUuid != newId) return
                        // Packets without a round number skip the round checks and go straight to
                        // the status check.
                        val round = data.roundNumber?.toInt()
                        if (round != null) {
                            if (round < currentRound) {
                                return
                            }
                            // For example, with currentRound 2, a round-3 packet sets currentRound
                            // to 3 and clears lastStatusCode, so lower packet types are accepted
                            // again.
                            if (round > currentRound) {
                                currentRound = round
                                lastStatusCode = -1
                                unityState = UnityStates.UNLOADED
                            }
                        }
                        // drop stale or repeated packets; partial results may repeat
                        val statusCode = data.packetType
                        // For example, after type 3, a packet of type 2 or 3 is dropped. After a
                        // PRR packet, any type passes, including another PRR.
                        if (statusCode <= lastStatusCode && lastStatusCode != ArenaPacketStatus.PRR.type) return

                        lastData = data
                        lastStatusCode = data.packetType
                        val status = ArenaPacketStatus.fromType(data.packetType)

                        when (status) {
                            ArenaPacketStatus.STARTING -> {
                                postPacket(ArenaSsePacketType.StartingMM(data))
                            }

                            ArenaPacketStatus.GAME_STARTING -> {
                                postPacket(ArenaSsePacketType.GameStarting(data))
                            }

                            ArenaPacketStatus.RESULT_GENERATED -> {
                                postPacket(ArenaSsePacketType.ResultGenerated(data))
                            }

                            ArenaPacketStatus.FREE_PASS -> {
                                postPacket(ArenaSsePacketType.FreePass(data))
                            }

                            ArenaPacketStatus.CANCELLED -> {
                                // Passes the packet's own tournamentType through to the UI.
                                postPacket(ArenaSsePacketType.TournamentCancelled(data.tournamentType))
                            }

                            ArenaPacketStatus.PRR -> {
                                postPacket(ArenaSsePacketType.PartialResultRound(data.progressBarData))
                            }

                            ArenaPacketStatus.SPT_INIT -> {
                                postPacket(ArenaSsePacketType.SptInit(data))
                            }

                            ArenaPacketStatus.SPT_GAME_STARTED -> {
                                postPacket(ArenaSsePacketType.SptGame(data))
                            }

                            ArenaPacketStatus.SPT_SCORE_SUBMITTED -> {
                                // Reports this view model's tournamentId, not an id from the
                                // packet.
                                postPacket(ArenaSsePacketType.SptSubmitted(tournamentId))
                            }

                            ArenaPacketStatus.SPT_TOUR_CANCELLED -> {
                                // SPT cancellations are always reported with the NORMAL tournament
                                // type.
                                postPacket(ArenaSsePacketType.TournamentCancelled(TournamentType.NORMAL.type))
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Does nothing if no connection has created a helper yet.
     */
    fun disconnect() {
        if (::sseHelper.isInitialized) {
            sseHelper.cancel()
        }
    }

    /**
     * Only LOADED has a side effect. It clears lastStatusCode and reconnects, so packets already
     * seen this round are delivered again to the freshly loaded Unity view. Other states are only
     * recorded.
     */
    fun onUnityStateChanged(unityState: UnityStates, tourId: String) {
        this.unityState = unityState

        if (unityState == UnityStates.LOADED) {
            lastStatusCode = -1
            startSse(tourId = tourId)
        }
    }

    /**
     * UI events derived from SSE packets, each wrapped in an Event when it is posted.
     */
    sealed class ArenaSsePacketType() {
        object NoInternetPopup : ArenaSsePacketType()
        class ResultGenerating(val data: ArenaSSEData?) : ArenaSsePacketType()
        class StartingMM(val data: ArenaSSEData) : ArenaSsePacketType()
        class GameStarting(val data: ArenaSSEData) : ArenaSsePacketType()
        class ResultGenerated(val data: ArenaSSEData) : ArenaSsePacketType()
        class FreePass(val data: ArenaSSEData) : ArenaSsePacketType()
        class PartialResultRound(val result: ProgressBarArenaResult?) : ArenaSsePacketType()
        class SptInit(val data: ArenaSSEData) : ArenaSsePacketType()
        class SptGame(val data: ArenaSSEData) : ArenaSsePacketType()
        class SptSubmitted(val submittedTourId: String?) : ArenaSsePacketType()
        class TournamentCancelled(val tournamentType: Int?) : ArenaSsePacketType()
    }

    /**
     * Closes the SSE stream when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        disconnect()
    }
}
