/*
 * Serializable request pairing a Double boot amount with a match short code.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import kotlinx.serialization.Serializable

@Serializable
data class FlutterChangeBootRequest(
    val bootAmount: Double,
    val matchShortCode: String
)
