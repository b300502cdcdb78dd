package com.velvonix.tictokgame.utils

import com.velvonix.tictokgame.BlockerResponse
import com.velvonix.tictokgame.core.BlockerFlowActivity

/**
 * Starts the blocker flow (its dialog, then the result back to the caller) for response. The
 * caller must be an Activity or a Fragment; a null response does nothing.
 */
fun <T> handleBlockerResponse(response: BlockerResponse?, dialogListener: T) {
    response ?: return
    BlockerFlowActivity.startBlockerFlow(dialogListener, response)
}

@JvmName("handleBlockerResponseOf")
fun <T> BlockerResponse?.handleBlockerResponse(dialogListener: T) = handleBlockerResponse(this, dialogListener)
