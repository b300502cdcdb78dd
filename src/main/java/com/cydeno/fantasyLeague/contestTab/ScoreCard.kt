/*
 * Holds both teams and the drawing styles for one serializable score card.
 */
package com.cydeno.fantasyleague.contestTab

import kotlinx.serialization.Serializable

/**
 * cardBottomInfo may be absent from decoded input, in which case it becomes null.
 */
@Serializable
data class ScoreCard(
    val teamA: TeamData,
    val teamB: TeamData,
    val shapeGradient: ArrayList<String>,
    val shapeBorderGradient: ArrayList<String>,
    val backFilledColor: String,
    val bgImageUrl: String,
    val cardBottomInfo: CardBottomInfo? = null,
)
