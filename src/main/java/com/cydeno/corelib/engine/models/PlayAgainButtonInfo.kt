/*
 * Play-again button data: text and actions are required when decoding, and both bars default to
 * null.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

@Serializable
data class PlayAgainButtonInfo(
    val buttonText: String,
    val upperBar: BarData? = null,
    val lowerBar: BarData? = null,
    val actions: PlayAgainActions
)
