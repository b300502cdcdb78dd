/*
 * Serializable find-match payload; with no default values, all three fields must be present when
 * decoded.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import kotlinx.serialization.Serializable

@Serializable
data class FlutterFindMatchModel(
	val countdownTime: Int,
	val tableSwitchable: Boolean,
	val walletAmount: Double
)
