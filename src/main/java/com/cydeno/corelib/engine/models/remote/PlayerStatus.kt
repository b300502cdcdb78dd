package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Player Status
 *
 * @constructor Create empty Player status
 */
@Serializable
data class PlayerStatus(
    @SerialName("cydenoId")
    var cydenoID: String? ="",
    var currentTime: Long? = 0,
    var totalGameTime: Long = 0,
    @SerialName("isGameSubmitted")
    var isGameSubmited: Boolean? = false
)
