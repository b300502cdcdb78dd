package com.velvonix.tictokgame.data.model

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Room keeps one row per storyId, so the same story cannot be stored separately for different
 * tabId or subTabId values. Parcelize writes every constructor property, so the storyItems element
 * type must itself be parcelable. The defaults let the class be built without arguments.
 */
@Serializable
@Entity
@KotlinXMigrationFeature(names = ["ZE"])
@Parcelize
data class CydenoStoriesItem(
    /**
     * storyId is the unique id of the story item.
     */
    @SerializedName("storyId")
    @PrimaryKey
    var storyId: String = "",

    /**
     * name is the display name of the story.
     */
    @SerializedName("name")
    var name: String = "",

    /**
     * imageUrl is the image url of the story.
     */
    @SerializedName("imageUrl")
    var imageUrl: String = "",

    /**
     * allStoryItemsSeen is a flag to check if all the story items have been seen or not.
     */
    @SerializedName("allStoryItemsSeen")
    var allStoryItemsSeen: Boolean = false,

    /**
     * isPinned is a flag to check if the story is pinned or not.
     */
    @SerializedName("isPinned")
    var isPinned: Boolean = false,

    /**
     * storyItems is the list of items of the story.
     */
    @SerializedName("storyItems")
    var storyItems: ArrayList<CydenoStoriesItemDTO> = ArrayList(),

    /**
     * tabId is the id of the tab.
     */
    @ColumnInfo
    var tabId: String = "",

    /**
     * subTabId is the id of the sub tab.
     */
    @ColumnInfo
    var subTabId: String = "",

    /**
     * viewType is the type of view.
     */
    @ColumnInfo
    var viewType: String? = null
) : Parcelable
