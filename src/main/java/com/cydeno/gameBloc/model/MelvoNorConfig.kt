package com.cydeno.gameBloc.model

import com.cydeno.gameBloc.baazi.GameExitReason
import kotlinx.serialization.Serializable

/**
 * What the SDK hands the app when the game closes: the json (usually the deep link to open next)
 * and why the game ended.
 */
@Serializable
data class MelvoNorConfig(
    val json: String = "",
    val exitReason: GameExitReason? = null
)
