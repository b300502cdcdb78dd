/*
 * Holds one expert decoded from JSON with kotlinx.serialization, where several JSON keys map to
 * renamed properties, and presents it through the social card display interface so card code can
 * read its title, description and subtitle and compare content. Only id, name, profilePic and
 * colorGradient are required keys; the rest default to null.
 */
package com.cydeno.gallaDor.data

import android.annotation.SuppressLint
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class Expert(
    override val id: String,
    val name: String,
    @SerialName("profilePic") val profileImage: String,
    val designation: List<Designation>? = null,
    val experience: String? = null,
    val rating: String? = null,
    val onlineStatus: Int? = null,
    val footer: Footer? = null,
    val interactionModes: List<InteractionData>? = null,
    val cardInteraction: InteractionData? = null,
    @SerialName("colorGradient") val bgColor: List<String>,
    val zoPassIcon: String? = null,
    // Named apart from the interface's title, which is the expert's name
    @SerialName("title") val expertTitle: String? = null,
    val analyticsData: JsonObject? = null,
): SocialCardDisplayModel {

    override val subtitle: String?
        get() = null
    /**
     * Returns the profile picture value rather than text, and the subtitle is always null.
     */
    override val description: String
        get() = profileImage

    // The card title shown for an expert is the expert's name
    override val title: String
        get() = name

    @SuppressLint("DefaultLocale")
    override fun isSameContent(other: CardDisplayModel): Boolean {
        // A card of any other type never counts as the same content.
        if (other !is Expert) {
            return false
        }
        // Data-class equality compares every constructor property, analyticsData included, so a
        // difference in any field reports changed content.
        return this == other
    }
}
