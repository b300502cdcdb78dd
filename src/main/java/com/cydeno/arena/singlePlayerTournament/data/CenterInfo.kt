/*
 * Serializable center content holding colored, stroked text, an icon URL, a solid background color
 * and border gradient colors.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class CenterInfo(
    val text: String,
    val textColor: String,
    val textStrokeColor: String,
    val iconUrl: String,
    val bgSolidColor: String,
    val bgBorderGradient: ArrayList<String>
)
