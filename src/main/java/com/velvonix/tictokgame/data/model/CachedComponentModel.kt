/*
 * Bundles four optional cached UI sections, each null by default so a payload lacking any key
 * still parses; Gson reads the quoted keys, and Parcelize lets it cross Android components.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CachedComponentModel(
    @SerializedName("videoNudge") val videoNudge: VideoNudgeModel? = null,
    @SerializedName("activityBar") val activityBar: ActivityAreaCacheModel? = null,
    @SerializedName("filters") val filters: FilterDataCacheModel? = null,
    @SerializedName("carousels") val carousels: CarouselDataCacheModel? = null
) : Parcelable
