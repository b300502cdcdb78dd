/*
 * Manages the socket room for one match. connect() loads the matchmaking response into the
 * game-data holder, moves the RoomManager to Connecting and opens a Room through connectNew. That
 * Room's listener drives the state changes and passes incoming messages to the RoomManager. The
 * Room is stored only once its socket opens. When a room reports a leave, checkAndReconnect and
 * startReconnectLoop share retryCount, canReconnect and reconnectPending to retry every
 * reconnectDelay. Retrying stops when the socket reconnects, when the RoomManager leaves the
 * connected state, or when retryCount exceeds clientManager.maxPlayers.
 */
package com.cydeno.corelib.manager

import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.GameMode
import com.cydeno.corelib.Room
import com.cydeno.corelib.SocketConnectionHelper
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.GameEngineJsonType
import com.cydeno.corelib.engine.GameServerInterface
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.corelib.ioContext
import com.cydeno.corelib.utils.KmmUtils
import com.cydeno.corelib.utils.assertNotNullReceiver
import io.ktor.utils.io.printStack
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

class RoomHolder(
	private val matchMakingResponse: MatchMakingResponse,
	private val gameMode: GameMode,
	private val clientManager: ClientManager,
	private val coroutineScope: CoroutineScope,
	private val reconnectDelay: Long,
	private val authToken: String?,
) : RoomManagerCallback {
	private var retryCount = 0
	private val tag = "RoomHolder"
	/**
	 * Allows one reconnect attempt per loop tick; reconnectPending records a request that arrived
	 * while this was false, so the loop can run it later.
	 */
	private var canReconnect = true
	private var room: Room? = null
	private var reconnectJob: Job? = null
	private var reconnectPending = false
	private val roomManager: RoomManager
	/**
	 * P2E_MODE and INFINITE_PLAYERS get their own holder subclasses; every other mode uses the
	 * base GameDataHolder.
	 */
	private val gameDataHolder: GameDataHolder = when (gameMode) {
		GameMode.P2E_MODE -> P2eGameDataHolder(gameMode)
		GameMode.INFINITE_PLAYERS -> InfinitePlayerGameDataHolder(gameMode)
		else -> GameDataHolder(gameMode = gameMode)
	}
	private var gameServer: GameServerInterface? = null

	init {
		roomManager = RoomManager(this, gameDataHolder, coroutineScope)
		this.assertNotNullReceiver()
	}

	private fun startRoomManager() {
		roomManager.sendInternetStatus(true)
	}

	private fun onError(e: Throwable) {
		Utils.logWithTag(tag, "on onError")
		// The reason is cut to 256 characters, or is "UNKNOWN" when the throwable has no message.
		gameServer?.sendAnalyticsEvent("Socket_Connection_Error", mapOf(Pair("Reason", e.message?.take(256) ?: "UNKNOWN")))
		// A 502 status in the error message ends the session through sendDisconnectExit, in
		// addition to the reporting below.
		if (e.message?.contains("Invalid status code received: 502") == true) roomManager.sendDisconnectExit()
		// Host-lookup failures are sent only as analytics events and are not recorded as
		// exceptions.
		if (e !is UnknownHostException) {
			gameServer?.recordException(Throwable("Socket_Connection_Error", e))
		}
		Utils.logWithTag(tag, e.stackTraceToString())
	}

	fun isRoomConnected(): Boolean {
		return room?.getSocketState() == SocketConnectionHelper.State.CONNECTED
	}

	private fun sendConnectedData() {
		val connectedData = GameData(type = GameEngineJsonType.ConnectedToServer.type)
		gameServer?.let {
			val stringData = Utils.selectJson(false, false).encodeToString(connectedData)
			it.onGameServerInfoUpdate(stringData, RTCode.None)
			it.onGameDataReceived(RTCode.None, connectedData)
		}
	}

	fun onPacket(json: String) {
		roomManager.onEngineDataReceived(json)
	}

	private fun handleMessage(message: String) {
		roomManager.onRtMessage(message)
	}

	/**
	 * Marks the internet as lost, then polls every reconnectDelay while the RoomManager stays
	 * connected, running any queued reconnect until the room reports CONNECTED again.
	 */
	fun startReconnectLoop() {
		roomManager.sendInternetStatus(false)
		coroutineScope.launch {
			if (roomManager.isStateConnected()) {
				delay(reconnectDelay)
				while (true) {
					if (isRoomConnected()) return@launch
					// With maxPlayers 4, checkAndReconnect makes attempts until retryCount reaches
					// 5; at that point 5 > 4 and the loop exits the session.
					if (retryCount > clientManager.maxPlayers) {
						roomManager.sendDisconnectExit()
						return@launch
					} else {
						// Reopening the gate on each tick lets at most one queued reconnect start
						// per reconnectDelay.
						canReconnect = true
						if (reconnectPending) {
							checkAndReconnect()
						}
						if (roomManager.isStateConnected()) delay(reconnectDelay)
						else break
					}
				}
			}
			// Reached when the RoomManager is no longer connected; it stops any reconnect still
			// running from checkAndReconnect.
			reconnectJob?.cancel()
		}
	}

	private fun resetState() {
		reconnectPending = false
		canReconnect = true
		retryCount = 0
	}

	fun updateGameServer(gameServer: GameServerInterface?) {
		this.setGameServer(gameServer)
	}

	override fun getRoomId(): String? {
		return this.room?.getRoomId()
	}

	override fun setGameServer(gameServer: GameServerInterface?) {
		this.gameServer = gameServer
	}

	override fun sendPacket(packet: String, compressedData: Boolean) {
		Utils.logWithTag("Room Holder", "send to Server $packet")
		room?.sendPacket(packet, compressedData)
	}

	override fun getGameServer(): GameServerInterface? {
		return gameServer
	}

	override fun leaveRoom(isEndGame: Boolean, unsetGameServer: Boolean) {
		// Does nothing when no room is stored, for example before the first socket open.
		room?.let {
			roomManager.setState(GameState.Close)
			room?.leave(isEndGame)
			room = null
			if (unsetGameServer) updateGameServer(null)
		}
	}

	/**
	 * Requests made while an attempt is already running are queued rather than dropped.
	 */
	fun checkAndReconnect() {
		if (!roomManager.isStateConnected()) {
			Utils.logWithTag(tag, " game is already closed from server")
			return
		} else if (!canReconnect) {
			reconnectPending = true
			return
		}
		canReconnect = false
		reconnectPending = false
		try {
			Utils.logWithTag(tag, "- Retry Count + $retryCount")
			// retryCount is incremented only after this check, so attempts stop once it exceeds
			// maxPlayers.
			if (isRoomConnected() || retryCount > clientManager.maxPlayers) return
			retryCount++
			reconnectJob = coroutineScope.launch(ioContext) {
				reconnect(true)
			}
		} catch (e: Throwable) {
			e.printStack()
		}
	}

	suspend fun connect() {
		gameDataHolder.applyMatchMaking(matchMakingResponse)
		roomManager.setState(GameState.Connecting)
		reconnect(false)
	}

	private suspend fun connectNew(customPath: String?, reconnect: Boolean) {
		try {
			// Closes the previous room, but the field keeps pointing at it until the new socket
			// opens.
			this@RoomHolder.room?.close()
			val newRoom = Room(null)
			newRoom.setRoomId(null)
			val requestData = KmmUtils.buildRequestParams(customPath, matchMakingResponse, gameMode.serverMode, authToken)
			// Stores the session id on the room so that reconnect can later pass it back as
			// customPath.
			requestData["sessionId"]?.let {
				newRoom.setSessionId(it)
			}
			// Cleared once the socket opens so a later leave starts the reconnect loop
			var shouldReconnect = reconnect
			newRoom.setListener(object : Room.Listener() {
				override fun onClosed() {
					gameServer?.onConnectionClosed()
				}

				override fun onAnalyticsEvent(event: String, map: Map<String, String>?) {
					gameServer?.sendAnalyticsEvent(event, map)
				}

				override fun onError(e: Throwable) {
					onError(e)
				}

				override fun onJoined() {
					matchMakingResponse.isResumeGame = false
					Utils.logWithTag(tag, "OnJoin : " + newRoom.getRoomId())
					// Only a Connected state moves to Waiting on join; other states are left
					// unchanged.
					if (roomManager.getStateManager().state == GameState.Connected) {
						roomManager.setState(GameState.Waiting)
					}
					sendConnectedData()
					startRoomManager()
				}

				override fun onOpen() {
					shouldReconnect = false
					resetState()
					// The room is stored only here, so isRoomConnected and sendPacket keep using
					// the previous value until the socket opens.
					room = newRoom
					roomManager.setState(GameState.Connected)
					gameServer?.sendAnalyticsEvent("Socket_Connection_Open")
				}

				override fun onLeft(data: Int) {
					Utils.logWithTag(tag, " leave $data")
					super.onLeft(data)
					// A leave code of -1 triggers no reconnect.
					if (data != -1) {
						checkAndReconnect()
						// If this room came from a retry that never reached onOpen, the leave only
						// queues another attempt and starts no new loop.
						if (!shouldReconnect)
							startReconnectLoop()
					}
				}

				override fun onMessage(message: Any?) {
					startRoomManager()
					super.onMessage(message)
					if (message != null) {
						handleMessage(message as String)
					}
				}
			})
			newRoom.connect(
				matchMakingResponse.hostName.requireValue("Socket URL is null"), coroutineScope,
				requestData, matchMakingResponse.isReady, matchMakingResponse.heartBeatData,
			)
		} catch (e: Exception) {
			// Connection failures are reported through onError instead of propagating to connect
			// or to the reconnect job.
			onError(e)
		}
	}


	/**
	 * recon is true only for retries from checkAndReconnect; the first connect passes false.
	 */
	private suspend fun reconnect(recon: Boolean) {
		connectNew(room?.getSessionId(), reconnect = recon)
	}
}
