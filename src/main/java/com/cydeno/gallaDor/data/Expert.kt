package com.cydeno.gallaDor.data

import android.annotation.SuppressLint
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * id, name, profilePic and colorGradient have no defaults, so decoding fails when any of them is
 * missing.
 */
@Serializable
data class Expert(
    // Renamed getter so it does not clash with the interface's getId()
    @get:JvmName("getExpertId") val id: String,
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
    // Renamed getter so it does not clash with the interface's getTitle()
    @get:JvmName("getExpertTitle") val title: String? = null,
    val analyticsData: JsonObject? = null,
): SocialCardDisplayModel {

    override val subtitle: String?
        get() = null
    /**
     * Description carries the profileImage string, not text.
     */
    override val description: String
        get() = profileImage

    override fun getId(): String = id

    // The card title shown for an expert is the expert's name
    override fun getTitle(): String = name

    @SuppressLint("DefaultLocale")
    override fun areContentsTheSame(other: CardDisplayModel): Boolean {
        if (other !is Expert) {
            return false
        }
        // Data class equality compares every constructor property, so a change to any list, status
        // or analyticsData makes the contents differ.
        return this == other
    }
}
