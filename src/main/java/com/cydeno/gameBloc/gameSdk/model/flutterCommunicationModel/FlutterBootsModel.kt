/*
 * Serializable list of boots, possibly null, with a result value and wallet balance.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import kotlinx.serialization.Serializable

@Serializable
data class FlutterBootsModel(
    val boots: List<FlutterBoot>?,
    val result: Int,
    val walletBalance: Double
)
