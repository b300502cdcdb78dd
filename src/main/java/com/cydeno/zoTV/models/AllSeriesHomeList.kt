/*
 * Describes one home section as an integer type tag plus an undecoded JSON body.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class AllSeriesHomeList(
    val type: Int,
    val data: JsonObject
)
