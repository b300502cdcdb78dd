package com.cydeno.rankKings.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ContestTabObject(
    val name: String,
    val id: Int,
    val tabData: TabData,
    @Transient
    var teamsListSize: Int? = null
) {
    init {
        // Always derived from the tab data, whatever value was passed in
        teamsListSize = getTeamsCount(tabData)
    }
}
