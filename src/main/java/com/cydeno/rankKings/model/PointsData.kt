/*
 * Pairs a title with body text for kotlinx serialization.
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.Serializable

@Serializable
data class PointsData(
    val title:String,
    val body:String
)
