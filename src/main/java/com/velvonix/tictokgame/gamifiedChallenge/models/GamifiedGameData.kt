/*
 * Serializable wrapper that nests one set of gameplay details under the gamePlayDetails key.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
 data class GamifiedGameData(
    val gamePlayDetails: GamifiedGamePlayDetails,
)
