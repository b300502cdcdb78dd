/*
 * Serializable server payload describing tutorials: how many, their file name and extension, and
 * the host URL.
 */
package com.cydeno.gameBloc.gameSdk.model.apiModels

@kotlinx.serialization.Serializable
data class ServerTutorialModel(
    val tutorialCount : Int,
    val tutorialFileExtension : String,
    val tutorialFileName : String,
    val tutorialUrlHost : String
)
