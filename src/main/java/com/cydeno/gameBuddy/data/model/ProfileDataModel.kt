package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Renamed fields read JSON keys hostStatus, todayDuration and endCardReasons; fields without
 * defaults must be present or decoding fails.
 */
@Serializable
data class ProfileDataModel(
    val name: String,
    val imageUrl: String,
    @SerialName(value = "hostStatus") val state: Int,
    val rating: Float? = null,
    @SerialName(value = "todayDuration") val duration: String? = null,
    @SerialName(value = "endCardReasons") val endCallReasons: List<ReasonsData>,
    val inCallUserData: InCallUserData? = null
) {
    /** The host's status value (JSON hostStatus). */
    val status: Int get() = state

    /** The call the host is in, when the status says so. */
    val statusDetails: InCallUserData? get() = inCallUserData
}
