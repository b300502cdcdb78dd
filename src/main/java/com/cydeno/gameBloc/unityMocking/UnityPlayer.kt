/*
 * Plays the Unity side of a game: onServerMessage reads each incoming type and answers by
 * streaming scores, submitting a final score or sending exit messages. Each answer goes through
 * sendToServer to viewModel. Answers run on scope, which only resetScope creates, so both must
 * exist first.
 */
package com.cydeno.gameBloc.unityMocking

import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.GameEngineJsonType
import com.cydeno.corelib.engine.GameEngineToAndroidJsonType
import com.cydeno.corelib.engine.models.EngineData
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.GameEngineDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

class UnityPlayer {

    /**
     * Gap between score messages; the first waits a fixed 500 ms.
     */
    var delayMillis : Long = 500
    lateinit var scope : CoroutineScope
    lateinit var viewModel : MockPlayerViewModel

    /**
     * Cancelling the old scope stops an earlier score stream before a new one starts.
     */
    fun resetScope() {
        if (::scope.isInitialized && scope.isActive) {
            scope.cancel()
        }
        scope = MainScope()
    }

    /**
     * Type 7 goes out after 100 ms, type 4 at 600 ms.
     */
    fun sendExitMessages(){
        scope.launch {
            delay(100)
            sendToServer("""{"type":7,"data":null}""")
            delay(500)
            sendToServer("""{"type":4,"data":{"deepLink":""}}""")
        }
    }

    /**
     * Any exception is caught and ignored; other types do nothing.
     */
    fun onServerMessage(json: String) {
        try {
            val data = Utils.selectJson(true, false).decodeFromString<GameData>(json)
            val gameDataJsonType = GameEngineJsonType.findByType(data.type)
            Utils.logWithTag("UnityMocking", "[server to unity] type : ${gameDataJsonType} json : $json")

            when (gameDataJsonType) {
                GameEngineJsonType.GameStart -> {
                    startSendingData()
                }

                GameEngineJsonType.FinalScoreSubmit -> {
                    sendFinalScore()
                }

                GameEngineJsonType.GameRestart -> sendExitMessages()
                else -> {}
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * The JSON is decoded only for the log line; the raw string goes on, and a decode failure
     * throws.
     */
    fun sendToServer(json: String) {
        val data = Utils.selectJson(true, false).decodeFromString<EngineData<GameEngineDataModel>>(json)
        val type = data.type
        val event = GameEngineToAndroidJsonType.fromTypeOrNone(type)
        Utils.logWithTag("UnityMocking", message = "[unity to server] type=$event data=$json")
        viewModel.sendUnityMockData(json)
    }

    private fun sendFinalScore() {
        scope.launch {
            sendToServer(
                """{"type":3,"data":{"scores":[1,1,1,16,3,9,15,29,1,39,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1],"timeTaken":30,"otherPlayerScore":null,"playerScore":142}}"""
            )
        }
    }

    /**
     * With the default delay, the first of twelve updates leaves at 500 ms and the last at 500 +
     * 11 × 500 = 6000 ms.
     */
    fun startSendingData() {
        resetScope()
        scope.launch{
            delay(500)
            UnityMockData.getScoreMessages().forEach {
                sendToServer(it)
                delay(delayMillis)
            }
        }
    }
}
