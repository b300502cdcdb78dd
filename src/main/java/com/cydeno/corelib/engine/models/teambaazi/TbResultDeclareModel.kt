/*
 * Serializable result declaration. Every field defaults to null, so any key may be absent when
 * decoding.
 */
package com.cydeno.corelib.engine.models.teambaazi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TbResultDeclareModel(
    val isDraw: Boolean? = null,
    val restartGameDuration: Long? = null,
    val notchHeaderText: String? = null,
    val delayNeedBreak: Int? = null,
    @SerialName("score") val teamScores: TbTeamScore? = null
)
