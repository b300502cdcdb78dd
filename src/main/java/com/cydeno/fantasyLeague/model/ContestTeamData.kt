/*
 * Serializable data for one contest team: a short name, an image URL and a list of stroke gradient
 * strings.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class ContestTeamData(

    val shortName: String,
    val imageUrl: String,
    val strokeGradient: ArrayList<String>

)
