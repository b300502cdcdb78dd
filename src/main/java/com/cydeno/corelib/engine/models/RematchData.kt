/*
 * Serializable timing values with their texts; no field has a default, so decoding fails unless
 * every key is present.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

@Serializable
class RematchData(
    val newGameTime: Int,
    val rematchWaitTime: Int,
    val rematchWaitText: String,
    val oppLeftTime: Int,
    val oppLeftText: String,
    val noRematchNewGameTime: Int,
)
