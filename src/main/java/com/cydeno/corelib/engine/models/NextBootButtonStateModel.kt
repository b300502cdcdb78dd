/*
 * Groups the play-again and play-next-boot button info; when deserializing, both keys are required
 * because neither field has a default.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NextBootButtonStateModel(
    @SerialName("playAgainBtnInfo") val playAgainBtnInfo: PlayAgainButtonInfo,
    @SerialName("playNextBootBtnInfo") val playNextBootBtnInfo: PlayNextBootButtonInfo
)
