/*
 * Plays a scripted game server for a two-player Knife Up match by emitting JSON packet strings
 * into a Flow, with fixed pauses between them. getPacketFlow runs the base sequence moveToResult,
 * which sends room init, game config, start, final score and result packets in that order. The
 * other FlowCollector extensions replay that sequence and then add rematch confirm, cancel or
 * auto-decline packets to act out a scenario. Each packet builder takes the next value of one
 * shared messageIdCounter when it builds the packet, and rematchState decides which button the
 * result packet carries.
 */
package com.cydeno.corelib.mock

import com.cydeno.corelib.Utils
import com.cydeno.utilitymodule.SystemTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

@Suppress("MaxLineLength", "MagicNumber")
object KnifeUpMock : GameServerMockInterface() {

    /**
     * All scenarios share this counter because the object is a singleton. Each builder reads it
     * and then increments it, so ids rise by one per packet in emission order. For example, the
     * first run of moveToResult sends ids 0 to 4, and a later flow continues from 5 instead of
     * starting again.
     */
    private var messageIdCounter = 0

    // 9 makes the result screen offer "Add cash" instead of a rematch
    internal var rematchState = 0

    /**
     * The returned flow is cold. Its body runs each time a collector subscribes and completes once
     * the result packet has been emitted.
     */
    override suspend fun getPacketFlow(): Flow<String> = flow {
        Utils.logWithTag("Mock", "start")
        moveToResult()
    }

    /**
     * The pauses before the result packet add up to 2500 + 1200 + 11000 + 2100 = 16800 ms. Packets
     * are built at emit time, so each timeStamp and messageId reflects the moment that packet is
     * sent.
     */
    internal suspend fun FlowCollector<String>.moveToResult() {
        Utils.logWithTag("Mock", "sending=initiateRoomPackett")
        emit(roomInitPacket())
        delay(2500)

        Utils.logWithTag("Mock", "sending=gameConfigPacket")
        emit(gameConfigPacket())
        delay(1200)

        Utils.logWithTag("Mock", "sending=startGamePacket")
        emit(startGamePacket())
        delay(11000)

        Utils.logWithTag("Mock", "sending=submitFinalScorePacket")
        emit(submitFinalScorePacket())
        delay(2100)

        Utils.logWithTag("Mock", "sending=resultDeclarePacket")
        emit(resultDeclarePacket())
    }

    /**
     * Nothing is emitted after the result. The flow only waits 5 s and then completes, so the
     * collector receives no rematch packet.
     */
    internal suspend fun FlowCollector<String>.rematchFailureByServerOnResult() {
        this.moveToResult()
        delay(5000)
    }

    /**
     * After the result, a code 21 confirmation follows 5 s later, and a code 22 cancellation 5 s
     * after that.
     */
    internal suspend fun FlowCollector<String>.rematchSuccessFailureOnLobby() {
        this.moveToResult()
        delay(5000)
        emit(rematchConfirmedPacket())
        delay(5000)
        emit(rematchCancelledPacket())
    }

    /**
     * Result, a 10 s wait, the code 21 confirmation, a 15 s wait, and then a full second match.
     * The second match's messageIds continue from the first run.
     */
    internal suspend fun FlowCollector<String>.rematchSuccess() {
        this.moveToResult()
        delay(10000)
        emit(rematchConfirmedPacket())
        delay(15000)
        Utils.logWithTag("Mock", "calling=moveToResult")
        this.moveToResult()
    }

    /**
     * The code 20 packet is sent 4 s after the result. Its data names the self user and carries
     * autoDeclineTime 8 and confirmationWaitingTime 5.
     */
    internal suspend fun FlowCollector<String>.rematchRequestDialog() {
        this.moveToResult()
        delay(4000)
        emit(autoDeclinePacket())
    }

    /**
     * Because this builds on rematchRequestDialog, the order is result, the code 20 packet, a
     * confirmation 3 s later, and then a second full match after another 3 s.
     */
    private suspend fun FlowCollector<String>.rematchRequestDialogAccepted() {
        this.rematchRequestDialog()
        delay(3000)
        emit(rematchConfirmedPacket())
        delay(3000)
        this.moveToResult()
    }

    /**
     * Runs the base sequence under a separate name and adds no further packets.
     */
    internal suspend fun FlowCollector<String>.emitMoveToResult() {
        this.moveToResult()
    }

    /**
     * Built once when the object initialises. trimIndent strips the common leading whitespace, so
     * the JSON lines start at column zero.
     */
    private val defaultConfigJson: String = """
        {
          "cydenoId": "mockSelfUserId01",
          "authToken": "<AUTH_TOKEN>",
          "dns": "wss://game-server.example/172.16.43.26:32908",
          "hostName": "172.16.43.26:32908",
          "freeTicketApplied": false,
          "maxWaitTime": 6,
          "maxTime": 25,
          "displayMaxTime": 25,
          "reconnectionTimeout": 50,
          "tableSwitchable": true,
          "initialWalletAmount": 50,
          "showRetryCountDialogAfterTimeout": true,
          "maskEnabled": true,
          "isMultiWinner": false,
          "prizeList": [
            {
              "rank": 1,
              "amounts": [
                18
              ]
            }
          ],
          "bootAmount": 10,
          "matchFoundUIConfig": 3,
          "autoRematchTime": 100,
          "backButtonVisible": true,
          "closeGameOnBackground": false,
          "maxPlayerCount": 2,
          "maxWinnings": 18,
          "showAnimation": false,
          "showUnityNudge": false,
          "unityData": {
            "showHand": false
          },
          "isAudioChatEnabled": false,
          "liveMatches": [],
          "isSinglePlayerGame": false,
          "cancelMMOnExit": false
        }
    """.trimIndent()

    /**
     * The opponent is listed first and the self user second. stringConfig holds JSON encoded as a
     * string, so its inner quotes are escaped and a reader has to parse it a second time.
     */
    private fun gameConfigPacket(): String {
        // timeStamp and ts carry the same instant
        val timeStamp = SystemTime.currentTimeMillis()
        return """
    {
      "code": 1,
      "gameState": 1,
      "messageId": ${messageIdCounter++},
      "timeStamp": $timeStamp,
      "data": {
        "title": "Knife Up",
        "totalTime": 60,
        "countdownTime": 3,
        "orientation": "Portrait",
        "gameId": 11,
        "skillLevel": "gbKp2E",
        "skillLevelText": "gbKp2E skill match",
        "players": [
          {
            "cydenoId": "mockOpponentUserId01",
            "name": "900****001",
            "profilePic": "https://assets.example/avatars/male_21.png"
          },
          {
            "cydenoId": "mockSelfUserId01",
            "name": "900****002",
            "profilePic": "https://assets.example/avatars/male_19.png"
          }
        ],
        "gameStartPacketTime": 4,
        "totalWinning": 18,
        "stringConfig": "{\"difficulty\":2.5,\"speed\":3,\"time\":60,\"challengeId\":\"667bcba6b024a29d50c9e090\",\"showTimer\":true,\"showScore\":true,\"showBackButton\":true,\"showTopBG\":true,\"showPlayer\":true,\"selectScoreRetryTimer\":1000,\"scoreSelectFormat\":false,\"maxSentScoreAckInms\":0,\"seed\":43,\"isResume\":true,\"showPrizePool\":true,\"freeTicketApplied\":false}",
        "ts": $timeStamp,
        "gameConfigInfo": "16d0eb5a8bbca3250dbf5bbd92fb515eb68a491a43e8d1ea395feed58d7d9297",
        "roomId": "667bcba00d8a569673a7bac5"
      }
    }
""".trimIndent()
    }

    /**
     * Code 50 opens every sequence and carries the same roomId that the config and result packets
     * repeat.
     */
    private fun roomInitPacket() = """
    {
      "timeStamp": ${SystemTime.currentTimeMillis()},
      "gameState": 0,
      "code": 50,
      "messageId": ${messageIdCounter++},
      "data": {
        "roomId": "667bcba00d8a569673a7bac5"
      }
    }
""".trimIndent()

    /**
     * Start and final-score packets carry no data block, only code, gameState, messageId and the
     * current time.
     */
    private fun startGamePacket() = """
    {
      "code": 3,
      "gameState": 3,
      "messageId": ${messageIdCounter++},
      "timeStamp": ${SystemTime.currentTimeMillis()}
    }
""".trimIndent()

    private fun submitFinalScorePacket() = """
    {
      "code": 4,
      "gameState": 4,
      "messageId": ${messageIdCounter++},
      "timeStamp": ${SystemTime.currentTimeMillis()}
    }
""".trimIndent()

    /**
     * Both players appear as winners at rank 1 with identical amounts, and the values list mixes
     * strings with a number. timeStamp is a fixed literal, so it stays the same on every run while
     * messageId still advances.
     */
    private fun resultDeclarePacket() = """
    {
      "code": 5,
      "gameState": 5,
      "messageId": ${messageIdCounter++},
      "timeStamp": 1719389168356,
      "data": {
        "result": [
          {
            "cydenoId": "mockOpponentUserId01",
            "profilePic": "https://assets.example/avatars/male_21.png",
            "name": "900****001",
            "skillLevel": 1,
            "walletAmount": 49,
            "resultInfo": {
              "amountChange": 9,
              "isWinner": true,
              "rank": 1,
              "score": 0,
              "timeTaken": 60,
              "titles": [
                "Score",
                "Won",
                "Time"
              ],
              "title": "Score",
              "value": 0,
              "values": [
                "0",
                9,
                "60"
              ]
            }
          },
          {
            "cydenoId": "mockSelfUserId01",
            "profilePic": "https://assets.example/avatars/male_19.png",
            "name": "900****002",
            "skillLevel": 1,
            "walletAmount": 49,
            "resultInfo": {
              "amountChange": 9,
              "isWinner": true,
              "rank": 1,
              "score": 0,
              "timeTaken": 60,
              "titles": [
                "Score",
                "Won",
                "Time"
              ],
              "title": "Score",
              "value": 0,
              "values": [
                "0",
                9,
                "60"
              ]
            }
          }
        ],
        "roomId": "667bcba00d8a569673a7bac5",
        "buttonState": ${buttonStateData()},
        "showInfoText": true
      }
    }
""".trimIndent()

    /**
     * When rematchState is 9, type 1 is sent with deficitAmountData. Any other value, including
     * the default 0, gives type 3 with the rematch timer config. The nested JSON is pasted in as
     * is, so each helper has to return a complete JSON object.
     */
    private fun buttonStateData() = run {
        val isAddCash = rematchState == 9
        val type = if (isAddCash) 1 else 3
        val buttonText = if (isAddCash) "Add cash" else "Play/Rematch"
        val data = if (isAddCash) deficitAmountData() else rematchTimersConfig()
        """
                    {
                      "type": $type,
                      "buttonText": "$buttonText",
                      "data": $data
                    }
        """.trimIndent()
    }

    /**
     * All rematch packets here keep gameState 4, whether they are code 20, 21 or 22.
     */
    private fun autoDeclinePacket() = """
            {
              "code": 20,
              "gameState": 4,
              "messageId": ${messageIdCounter++},
              "timeStamp": ${SystemTime.currentTimeMillis()},
              "data": {
              "cydenoId":"mockSelfUserId01",
              "autoDeclineTime":8,
              "confirmationWaitingTime":5
              }
            }
""".trimIndent()

    /**
     * This builds no packet and takes no messageId. It is the inner data object placed in code 21
     * packets, and isConfirm is written as a bare JSON boolean.
     */
    private fun rematchConfirmationData(isConfirm: Boolean) = """
        {
            "isConfirmed":$isConfirm,
              "data": {
                "freeTicketApplied": false,
                "cydenoId": "mockOpponentUserId01",
                "showUnityNudge": false
              }
        }
    """.trimIndent()

    /**
     * These helpers reach the private builders through the given object. Each call still advances
     * the shared messageIdCounter.
     */
    internal fun rematchConfirmedPacketOf(mock: KnifeUpMock) = mock.rematchConfirmedPacket()

    internal fun rematchDeclinedPacketOf(mock: KnifeUpMock) = mock.rematchDeclinedPacket()

    private fun rematchConfirmedPacket() = """
            {
              "code": 21,
              "gameState": 4,
              "messageId": ${messageIdCounter++},
              "timeStamp": ${SystemTime.currentTimeMillis()},
              "data": ${rematchConfirmationData(true)}
            }
        """.trimIndent()

    private fun rematchDeclinedPacket() = """
            {
              "code": 21,
              "gameState": 4,
              "messageId": ${messageIdCounter++},
              "timeStamp": ${SystemTime.currentTimeMillis()},
              "data": ${rematchConfirmationData(false)}
            }
        """.trimIndent()

    /**
     * Placed in the result button only when rematchState is not 9.
     */
    private fun rematchTimersConfig() = """
{
  "newGameTime":15,
  "rematchWaitTime":10,
  "rematchWaitText":"WAITING FOR OPPONENT...",
  "oppLeftTime":2,
  "oppLeftText":"Opponent left",
  "noRematchNewGameTime":10
}
""".trimIndent()

    /**
     * Sent only by rematchSuccessFailureOnLobby, after a confirmation. It is code 22 with an alert
     * whose right button is labelled New Game.
     */
    private fun rematchCancelledPacket() = """
{
  "code": 22,
  "gameState": 4,
  "messageId": ${messageIdCounter++},
  "timeStamp": ${SystemTime.currentTimeMillis()},
  "data": {
    "message": "Rematch cancelled, opponent left",
    "title": "Alert",
    "rightButton": {
      "buttonText": "New Game",
      "buttonType": 0
    },
    "exitCode": 8394
  }
}
""".trimIndent()

    /**
     * Replaces the rematch timers in the button data when rematchState is 9.
     */
    private fun deficitAmountData() = """
{
    "deficitAmount":10
}
""".trimIndent()
}
