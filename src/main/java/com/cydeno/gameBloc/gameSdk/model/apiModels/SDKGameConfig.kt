/*
 * Holds a game's serializable settings: format, icon, name, orientation and tutorial.
 */
package com.cydeno.gameBloc.gameSdk.model.apiModels

import kotlinx.serialization.Serializable

/**
 * tutorialUrl defaults to null, so decoding succeeds when that key is absent.
 */
@Serializable
internal data class SDKGameConfig(
    val defaultFormatId: String,
    val gameIconUrl: String,
    val gameId: Int,
    val gameName: String,
    val gameOrientation: String,
    val handledByCydeno: HandledByCydeno,
    val tutorialUrl: ServerTutorialModel? = null
)
