package com.cydeno.corelib.engine.models.remote

import com.cydeno.corelib.engine.models.GameBenefitsModel
import com.cydeno.corelib.engine.models.PlayButtonStateModel
import kotlinx.serialization.Serializable

/**
 * Payload of the server's result-pending packet: the benefits offered for the next game and the
 * state of the play button. Either may be absent.
 */
@Serializable
data class PlayAgainResultDeclaredModel(
    val benefits: GameBenefitsModel? = null,
    val button: PlayButtonStateModel? = null,
)
