/*
 * Forwards a game-logs request from Unity to the view model. The blocking flag it computes drives
 * the analytics event, the loading state and whether the validation config reaches sendGameLogs. A
 * request with no data does nothing.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.corelib.Utils
import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.unityrequest.GameLogsApiRequest

internal suspend fun handleGameLogsRequest(request: CommunicationModel<GameLogsApiRequest>, model: PlayerViewModel) {
    val gameLogsRequest = request.data ?: return
    val isBlockingRequest = gameLogsRequest
        .validationConfig?.thresholdScore?.let {
            // Strictly greater: with threshold 100, score 120 blocks and score 100 does not. No
            // threshold means non-blocking.
            gameLogsRequest.userScore > it
        } ?: false

    val params = mapOf(
        "isBlocking" to isBlockingRequest.toString(),
        "userScore" to "${gameLogsRequest.userScore}"
    )

    model.sendAnalyticsEvent(
        name = "game_logs_unity_request_received",
        params = params
    )
    PlayerViewModel.getLoadingState(model).value = isBlockingRequest
    Utils.logWithTag("PlayerViewModel", "Game logs -> sending Game Logs isBlockingFlow:$isBlockingRequest")
    val validationConfig = if (isBlockingRequest) {
        gameLogsRequest.validationConfig
    } else {
        null
    }
    model.sendGameLogs(
        game = gameLogsRequest.requestBody,
        isBlocking = isBlockingRequest,
        validationConfig = validationConfig,
        eventParams = params
    )
}
