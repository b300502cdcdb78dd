/*
 * Serializable model holding a format string with its list of points entries.
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateTeamGuide(
    val format: String,
    val pointsDataList: ArrayList<PointsData>
)
