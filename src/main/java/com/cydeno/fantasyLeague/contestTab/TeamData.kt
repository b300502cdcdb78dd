/*
 * Carries one team's logo, colour gradients, captain image and names through JSON decoding and
 * Android parcels. The getters below only rename constructor fields, so each alias always tracks
 * its source and adds nothing to either serialized form.
 */
package com.cydeno.fantasyleague.contestTab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * JSON serialization skips selectedPlayerCount, so decoding always sets it to 0. Parcelize still
 * writes it, so its value survives a parcel round trip.
 */
@Parcelize
@Serializable
data class TeamData(
    val teamId: Int,
    val innings: List<InningsModel>? = null,
    @Transient var selectedPlayerCount: Int = 0,
    val strokeGradient: List<String>? = null,
    val teamLogoGradient: List<String>,
    val shapeGradient: List<String>? = null,
    val captainImage: String? = null,
    val imageUrl: String,
    val name: String,
    val shortName: String,
    val isDarkBg: Boolean,
    val userTeamPlayerCount: Int = 10
) : Parcelable {
    // The match cards read the same fields under these names.
    val logoUrl: String get() = imageUrl
    val captainUrl: String? get() = captainImage
    val logoColors: List<String> get() = teamLogoGradient
    val gradientColors: List<String>? get() = shapeGradient
    val borderColors: List<String>? get() = strokeGradient
    val url: String get() = imageUrl
    val gradient: List<String> get() = teamLogoGradient
    val color: List<String>? get() = shapeGradient
    val infoDescription: String get() = name
    val infoTitle: String get() = shortName
}
