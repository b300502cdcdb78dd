/*
 * Serializable spinner randomiser: a type string and assets, with optional auto-randomise and
 * spinner data.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class RandomiserSpinner(
    val type: String,
    val assets: Assets,
    val autoRandomise: AutoClickData? = null,
    val data: SpinnerData? = null
)
