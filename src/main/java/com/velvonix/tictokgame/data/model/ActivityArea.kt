/*
 * Groups two lists read by Gson; JSON key storyStripList fills cydenoStoriesList, and both start
 * empty.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName

data class ActivityArea(
    @SerializedName("activityAreaList")
    var activityAreaList: List<ActivityAreaModel> = arrayListOf(),
    @SerializedName("storyStripList")
    var cydenoStoriesList: ArrayList<CydenoStoriesModel> = arrayListOf(),
)
