package com.cydeno.gameBloc.baazi.multiTable

import com.cydeno.corelib.GameMode
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.GameServerInterface
import com.cydeno.corelib.engine.models.SDKGeneratedPackets
import com.cydeno.corelib.manager.ClientManager
import com.cydeno.corelib.manager.RTCode
import com.cydeno.corelib.utils.Algorithm
import com.cydeno.corelib.utils.HashingModel
import com.cydeno.gameBloc.baazi.BaaziRepository
import com.cydeno.gameBloc.baazi.usecase.ResultGeneratorUserCase
import com.cydeno.gameBloc.chat.audio.AudioChatInterface
import com.cydeno.gameBloc.freeplay.FreePlayController
import com.cydeno.gameBloc.freeplay.FreePlayHandler
import com.cydeno.gameBloc.model.GameTableBaaziConfig
import com.cydeno.gameBloc.model.PaginatedResultData
import com.cydeno.gameBloc.model.UserBaaziConfig
import com.cydeno.gameBloc.model.newMatchMaking.BaseResultDataModel
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingData
import com.cydeno.gameBloc.model.newMatchMaking.TicketCouponModel
import com.cydeno.gameBloc.platformcommunication.DataReceivedFromSDKMetaData
import com.cydeno.gameBloc.platformcommunication.SDKToAppSyncSubType
import com.cydeno.gameBloc.platformcommunication.SDKToAppSyncType
import com.cydeno.gameBloc.utils.CountDownExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.serialization.encodeToString

class GameTable(
    private val listener: GameTableListener,
    private val callback: MultiTableCallback,
    private val repository: BaaziRepository,
    private val scope: CoroutineScope,
    private val tableId: Long,
    private var tableConfig: GameTableBaaziConfig,
    private var userConfig: UserBaaziConfig,
    private var countDownExecutor: CountDownExecutor,
    private val clientManager: ClientManager,
    private val resultGenerator: ResultGeneratorUserCase
) : AudioChatInterface, FreePlayHandler {

    private var localServerInterface: LocalGameServerInterface? = null
    private var activeJob: Job? = null
    private var paginatedResult: PaginatedResultData? = null
    private lateinit var freePlayController: FreePlayController
    private var stateFlag: Boolean = false
    private var ticketCoupon: TicketCouponModel? = null


    /**
     * Inner class, so the SDK callbacks read this table's current config and listener.
     */
    inner class LocalGameServerInterface : GameServerInterface {
        var isPaused: Boolean = false

        override fun onSdkPacketReceived(packet: SDKGeneratedPackets) {
            // While paused, every SDK packet is dropped, including results, so a result sent
            // during a pause is never generated.
            if (isPaused) return
            when (packet) {
                is SDKGeneratedPackets.ResultState -> {
                    // Only BAAZI mode builds results here; packets in other modes are ignored.
                    if (GameMode.from(userConfig.gameMode) != GameMode.BAAZI) return
                    // A result is already being generated
                    if (listener.resultData.value is BaseResultDataModel.BaseGeneratingResultDataModel) return
                    // Null when no player matches this table's cydenoId; it is still passed to
                    // every toPlayerResult call.
                    val loggedInUser = packet.players.find { it.cydenoId == tableConfig.cydenoId }

                    // Setting Mic status of each user
                    packet.players.forEach {
                        it.micStatus = chatUseCase().audioChatHelper?.getMicStatus(it.cydenoId)
                    }

                    val results = packet.players.map { it.toPlayerResult(loggedInUser) }

                    val matchMakeData = resultGenerator.generateResult(
                        results,
                        tableConfig,
                        userConfig,
                        (listener.resultData.value as MatchMakingData).resultConfig
                    )
                    publishGeneratingResult(matchMakeData)
                }

                else -> {}
            }
        }

        override fun encrypt(data: String, salt: String): String {
            return listener.sdkSyncHandler.dataFromSDK(
                SDKToAppSyncType.Decrypt.type,
                SDKToAppSyncSubType.AES.type,
                DataReceivedFromSDKMetaData(data, salt)
            )
        }

        override fun onRtMessageReceived(rtCode: RTCode, payload: String?) {
            when (rtCode) {
                RTCode.GameConfig -> {
                    handleGameConfig(payload!!)
                }

                else -> {}
            }
        }

        override fun onConnectionClosed() {
            // A closed connection stops the whole table, not just this interface.
            listener.stopTable()
        }

        override fun sendAnalyticsEvent(event: String, data: Map<String, String>?) {
            sendAnalytics(event, data)
        }

        override fun hash(hashingModel: HashingModel): String {
            // The whole model is serialised to JSON and sent to the app side, which computes the
            // hash.
            val stringify = Utils.selectJson(false, false).encodeToString(hashingModel)
            // Exhaustive over Algorithm, so a new algorithm needs its own branch to compile.
            val subType = when (hashingModel.algorithm) {
                Algorithm.GameConfigHash -> SDKToAppSyncSubType.GameConfigHash
                Algorithm.CustomHash -> SDKToAppSyncSubType.CustomHash
                Algorithm.ScoreHash -> SDKToAppSyncSubType.ScoreHash
            }

            return listener.sdkSyncHandler.dataFromSDK(
                SDKToAppSyncType.Encrypt.type,
                subType.type,
                DataReceivedFromSDKMetaData(stringify)
            )
        }

        /**
         * Rebuilds the hash on the app side and requires an exact string match with the server's
         * hash.
         */
        override fun verify(hashingModel: HashingModel, serverHash: String): Boolean {
            val onClient = hash(hashingModel)
            return onClient == serverHash
        }

        fun isAcceptingPackets(): Boolean {
            // Packets count only while the match session is unfinished and the table is not
            // paused.
            return !matchSession().isFinished && !isPaused
        }

        override fun onGameServerInfoUpdate(data: String?, rtCode: RTCode?) {
            if (isAcceptingPackets()) {
                // With null data, neither the RT code nor the server info is handled.
                if (data != null) {
                    // Handle rt code
                    handleRtCode(rtCode)
                    listener.onGameServerInfo(
                        data, tableId
                    )
                }
            }
        }

        override fun recordException(throwable: Throwable, customKeys: Map<String, Any>?) {
            listener.recordException(throwable, customKeys)
        }
    }

}
