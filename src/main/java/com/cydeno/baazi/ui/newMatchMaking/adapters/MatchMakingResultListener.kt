package com.cydeno.baazi.ui.newMatchMaking.adapters

import com.cydeno.baazi.ui.newMatchMaking.result.PlayerData
import com.cydeno.corelib.engine.models.remote.RematchRequestDialog
import kotlinx.serialization.json.JsonObject

/**
 * Callbacks from the result adapter to its host, with rematch handling from
 * RematchRequestInterface. onScoreCardAnimated is called by ScoreCardAnimatorListener; since
 * Android runs onAnimationEnd after onAnimationCancel, a cancelled card is reported twice. Rematch
 * wait times are plain Int values, and no unit is fixed here.
 */
interface MatchMakingResultListener : RematchRequestInterface {
    /**
     * provides score card holder once the corresponding score card animation ends or is cancelled
     *
     * @param holder card view holder
     * @param model  a data to show on the score card
     */
    fun onScoreCardAnimated(holder: MatchMakingResultAdapter.ResultScoreCardViewHolder, model: PlayerData)

    /**
     * forwards player profile click event
     *
     * @param kroshaUid player id
     */
    fun onPlayerProfileClicked(kroshaUid: String)

    /**
     * @param event         event key
     * @param success       true if success, otherwise false
     * @param response      response data as a [JsonObject]
     */
    fun onServerEventReceived(event: String, success: Boolean, response: JsonObject?)

    /**
     * @param message       error message
     */

    fun onErrorReceived(message: String?)

    //create rematch

    /**
     * shows a rematch request
     *
     * @param userId user id
     * @param timeToWaitForReject time to wait for reject event if opponent does not respond
     * @param timeOutAfterConfirmationResponse time to wait for start event after confirmation response
     * @param dialog          dialog presented during waiting for a response
     */
    fun showRematchRequest(
        userId: String,
        timeToWaitForReject: Int,
        timeOutAfterConfirmationResponse: Int,
        dialog: RematchRequestDialog
    )

    /**
     * cancels rematch request
     */
    fun onRematchRequestCancelled(userId: String)
}
