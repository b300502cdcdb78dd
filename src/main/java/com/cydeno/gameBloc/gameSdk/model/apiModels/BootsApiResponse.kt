/*
 * Serializable wrapper that decodes a payload whose single field, boots, is a list of Boot.
 */
package com.cydeno.gameBloc.gameSdk.model.apiModels

import kotlinx.serialization.Serializable

@Serializable
data class BootsApiResponse(
    val boots: List<Boot>,
)
