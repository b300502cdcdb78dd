/*
 * Describes one anniversary story: heading texts, a list of stat rows, a share call-to-action with
 * its message and deep link, and a background sound URL. Gson reads it through the @SerializedName
 * keys, kotlinx.serialization through the property names, and it can pass between Android
 * components as a Parcelable.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field except type must be present; when kotlinx.serialization decodes it, a missing type
 * key falls back to the ANNIVERSARY story type, which overrides the type declared by
 * BaseStoryMetaData.
 */
@Parcelize
@Serializable
@KotlinXMigrationFeature(names = ["ZE"])
data class StoryAnniversary(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("stats")
    val stats: List<StoryAnniversaryStat>,
    @SerializedName("shareCta")
    val shareCta: StoriesCta,
    @SerializedName("shareMessage")
    val shareMessage: String,
    @SerializedName("shareDeeplink")
    val shareDeeplink: String,
    @SerializedName("bgSoundUrl")
    val bgSoundUrl: String,
    @SerializedName("type")
    override val type: String = StoryActionType.ANNIVERSARY.type
) : BaseStoryMetaData(), Parcelable
