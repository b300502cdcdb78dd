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
) : BaseStoryMetaData()
