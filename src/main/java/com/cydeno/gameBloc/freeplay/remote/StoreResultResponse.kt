/*
 * Models a serialized store-result reply: winning amounts, an optional declared result read from
 * JSON key data, and an animation flag.
 */
package com.cydeno.gameBloc.freeplay.remote

import com.cydeno.corelib.engine.models.remote.ResultDeclaredModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreResultResponse(
    val winningAmounts: List<FreePlayWinningData>,
    @SerialName("data") val resultData: ResultDeclaredModel? = null,
    val showWinningAnimation: Boolean = true
)
