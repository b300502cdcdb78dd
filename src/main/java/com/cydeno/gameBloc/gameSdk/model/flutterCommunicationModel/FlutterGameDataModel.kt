/*
 * Nests game info and player info with a locale string; kotlinx serialization requires all three
 * when decoding.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import kotlinx.serialization.Serializable

@Serializable
data class FlutterGameDataModel(
	val gameInfo: FlutterGameInfo,
	val locale: String,
	val playerInfo: FlutterPlayerInfo
)
