/*
 * Pairs a serialized integer type and raw JSON payload with a transient StageItem slot that
 * serialization skips.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject

@Serializable
data class BondingStageItem(
    val type: Int,
    val data: JsonObject,
    @Transient
    var parsedData:StageItem?=null
)
