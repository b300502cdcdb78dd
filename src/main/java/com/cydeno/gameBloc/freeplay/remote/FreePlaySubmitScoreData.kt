/*
 * Serializable user id and integer score, listed in StoreResultRequest's scores.
 */
package com.cydeno.gameBloc.freeplay.remote

import kotlinx.serialization.Serializable

@Serializable
data class FreePlaySubmitScoreData(
    val userId: String,
    val score: Int,
)
