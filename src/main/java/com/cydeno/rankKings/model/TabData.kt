/*
 * Optional prizes and teams page data, mapped from the JSON keys prizesData and myTeamsData;
 * either may be absent.
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabData(
    @SerialName("prizesData")
    val prizesPageObject: PrizesPageObject? = null,

    @SerialName("myTeamsData")
    val teamsPageObject: TeamsPageObject? = null,
)
