package com.cydeno.gameBloc.baazi

import com.cydeno.gameBloc.model.BaaziDisplayItem
import kotlinx.serialization.Serializable

/**
 * Body of config_service/baazi/list: the lobby's sections, each with the cards it shows.
 * BaaziRepository flattens every section's displayItems into one list.
 */
@Serializable
data class BaaziApiResponse(
    val data: List<Section>? = null,
) {
    @Serializable
    data class Section(
        val displayItems: List<BaaziDisplayItem>? = null,
    )
}
