/*
 * Serializable game description; with no default values, every field, including the orientation
 * flag, must be present when decoded.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import kotlinx.serialization.Serializable

@Serializable
data class FlutterGameInfo(
	val bootAmount: Double,
	val gameIconUrl: String,
	val gameName: String,
	val isLandscape: Boolean
)
