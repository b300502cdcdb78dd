/*
 * Serializable interaction payload: a mode type read via InteractionModeTypeSerializer, a required
 * JSON object, and optional text and URL fields.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class InteractionData(
    @Serializable(with = InteractionModeTypeSerializer::class)
    val type: InteractionModeType,
    val text: String? = null,
    val data: JsonObject,
    val slashedText: String? = null,
    val currencyBannerUrl: String? = null,
)
