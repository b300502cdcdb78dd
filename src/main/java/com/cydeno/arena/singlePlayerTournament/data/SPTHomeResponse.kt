/*
 * Holds one decoded home payload: a page of listings with pagination info, filter lists, and an
 * optional spotlight and cached component.
 */
package com.cydeno.arena.singlePlayerTournament.data

import com.velvonix.tictokgame.data.model.CachedComponentModel
import com.velvonix.tictokgame.data.model.FilterDataList
import com.cydeno.arena.data.PaginationInfo
import kotlinx.serialization.Serializable

/**
 * Only spotLightData and cachedComponent may be null, and no property has a default, so decoding
 * needs all five fields present.
 */
@Serializable
data class SPTHomeResponse(
    val paginationInfo: PaginationInfo,
    val spotLightData: ArenaSpotlightResponse?,
    val listingPageData: ListingPageModel,
    val filters: List<FilterDataList>,
    val cachedComponent: CachedComponentModel?
)
