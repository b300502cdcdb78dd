/*
 * Holds one tab of stories that Gson or kotlinx.serialization can read from JSON and Android can
 * pass around as a Parcelable. toTabData then flattens its story list into StoriesTabData rows.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both serializers read the list from the key storyList, because SerialName repeats the Gson key
 * while the property is named storiesList.
 */
@KotlinXMigrationFeature(names = ["ZE"])
@Serializable
@Parcelize
data class CydenoStoriesModel(
    @SerializedName("tabId") val tabId: String = "",
    @SerializedName("subTabId") val subTabId: String = "",
    @SerializedName("viewType") val viewType: String = StoriesViewType.CIRCLE.type,
    @SerializedName("storyList") @SerialName("storyList") val storiesList: ArrayList<CydenoStoriesItem> = arrayListOf()
) : Parcelable {

    /**
     * Bridge function to transform the response to [StoriesTabData]
     *
     * @param storyData: [CydenoStoriesModel]
     * @return [List] of [StoriesTabData]
     */
    fun toTabData(storyData: CydenoStoriesModel): List<StoriesTabData> {
        // Builds one row per story, in list order, and copies the parent's viewType into each row;
        // an empty list gives an empty result, and only the argument is read, not this instance.
        return storyData.storiesList.map {
            StoriesTabData(
                name = it.name,
                imageUrl = it.imageUrl,
                allStoryItemsSeen = it.allStoryItemsSeen,
                storyId = it.storyId,
                viewType = storyData.viewType
            )
        }
    }
}
