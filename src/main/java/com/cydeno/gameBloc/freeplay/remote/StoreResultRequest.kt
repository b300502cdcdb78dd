/*
 * Serializable request naming a game and mode, with optional scores and free-form JSON data.
 */
package com.cydeno.gameBloc.freeplay.remote

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * formatId is nullable yet has no default, so every caller must pass it, even as null.
 */
@Serializable
data class StoreResultRequest(
    val mode: Int,
    val gameIdentifier: String,
    val scores: List<FreePlaySubmitScoreData>? = null,
    val data: JsonObject? = null,
    val formatId:String?
)
