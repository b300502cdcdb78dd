/*
 * Holds one team's display data (colours, gradients, logo, captain image, innings and player
 * counts) so it can be decoded with kotlinx.serialization and passed between Android components as
 * a Parcelable.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import com.cydeno.fantasyleague.contestTab.InningsModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class TeamData(
    val teamId: Int,
    val teamGradient: List<String>? = null,
    val innings: List<InningsModel>? = null,
    val borderColor: String? = null,
    @Transient var selectedPlayerCount: Int = 0,
    val strokeGradient : List<String>? = null,
    val teamLogoGradient : List<String> ,
    val shapeGradient : List<String>? = null,
    val captainImage : String? = null,
    val imageUrl: String,
    val name: String,
    val shortName: String,
    val isDarkBg: Boolean,
    val userTeamPlayerCount: Int = 10
) : Parcelable
