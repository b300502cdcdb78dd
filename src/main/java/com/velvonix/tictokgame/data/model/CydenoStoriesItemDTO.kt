/*
 * Holds one story item, readable from JSON by Gson field names or by kotlinx serialization, and
 * passable between Android components as a Parcelable. Equality, hashing and the printed form all
 * cover the same nine constructor properties, including the private accessibility description and
 * the raw metadata object.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Serializable

/***
 *  StoryItem class for holding data for each story item
 */
@KotlinXMigrationFeature(
    names = ["ZE"]
)
/**
 * Parcelize writes every primary constructor property; the metadata JsonObject is marked RawValue,
 * so it is written as a plain value rather than through a generated parcel type.
 */
@Parcelize
@Serializable
data class CydenoStoriesItemDTO(
    @SerializedName("storyItemId") val storyItemId: String,
    @SerializedName("storyId") val storyId: String,
    @SerializedName("media") var media: MediaFormat,
    @SerializedName("alternateMedia") val alternateMedia: MediaFormat? = null,
    @SerializedName("accessibilityDescription") private var accessibilityDescription: String?,
    @SerializedName("isSeen") var isSeen: Boolean,
    @SerializedName("storyItemSyncedServer") var storyItemSyncedServer: Boolean = false,
    @SerializedName("type") val type: String? = StoryActionType.DEFAULT.type,
    // Parcelled as a raw value; serialized through the Gson JsonObject adapter
    @Serializable(with = GsonJsonObjectAsJsonSerializer::class)
    @SerializedName("storyMetaData") var storyMetaData: @RawValue JsonObject? = null
) : Parcelable {
    /**
     * Two items are equal only when every property matches, so the same storyItemId with a
     * different isSeen flag counts as a different item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CydenoStoriesItemDTO) return false
        if (storyItemId != other.storyItemId) return false
        if (storyId != other.storyId) return false
        if (media != other.media) return false
        if (alternateMedia != other.alternateMedia) return false
        if (accessibilityDescription != other.accessibilityDescription) return false
        if (isSeen != other.isSeen) return false
        if (storyItemSyncedServer != other.storyItemSyncedServer) return false
        if (type != other.type) return false
        if (storyMetaData != other.storyMetaData) return false
        return true
    }

    /**
     * A 31-based fold over the same properties as equals, with nulls counting as 0. Because media,
     * isSeen, storyItemSyncedServer and storyMetaData are var, changing them changes the hash, so
     * an item should not be mutated while it is a key in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = storyItemId.hashCode()
        result = 31 * result + storyId.hashCode()
        result = 31 * result + media.hashCode()
        result = 31 * result + (alternateMedia?.hashCode() ?: 0)
        result = 31 * result + (accessibilityDescription?.hashCode() ?: 0)
        result = 31 * result + isSeen.hashCode()
        result = 31 * result + storyItemSyncedServer.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (storyMetaData?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, including the private accessibility description and the full metadata
     * JSON.
     */
    override fun toString() = "CydenoStoriesItemDTO(storyItemId=$storyItemId, storyId=$storyId, media=$media, " +
            "alternateMedia=$alternateMedia, accessibilityDescription=$accessibilityDescription, isSeen=$isSeen, " +
            "storyItemSyncedServer=$storyItemSyncedServer, type=$type, storyMetaData=$storyMetaData)"
}
