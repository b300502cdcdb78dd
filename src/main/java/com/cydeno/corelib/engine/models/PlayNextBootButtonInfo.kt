package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

/**
 * Bars may be missing when decoding; buttonText and actions are required.
 */
@Serializable
data class PlayNextBootButtonInfo(
    val buttonText: String,
    val upperBar: BarData? = null, // upper bar data
    val lowerBar: BarData? = null, // lower bar data
    val actions: PlayNextBootActions
)
