package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * When the payload omits "type", it falls back to "BUTTON". A missing ctaEvent stays null.
 */
@KotlinXMigrationFeature(names = ["ZE"])
@Serializable
@Parcelize
data class StoriesCta(
    @SerializedName("ctaText") val ctaText: String,
    @SerializedName("ctaDeeplink") val ctaDeeplink: String,
    @SerializedName("ctaEvent") val ctaEvent: String? = null,
    @SerializedName("type") override val type: String = StoryActionType.BUTTON.type,
    /** The button text of a share call to action. */
    @SerializedName("label") val label: String? = null,
    /** The value the action carries (a share CTA's message). */
    @SerializedName("actionValue") val actionValue: String? = null,
    /** What the action does with its value (a share CTA's link). */
    @SerializedName("actionType") val actionType: String = "",
) : BaseStoryMetaData() {
    /** The offer story reads the button text and link under these names. */
    val text: String get() = ctaText
    val deepLink: String get() = ctaDeeplink
}
