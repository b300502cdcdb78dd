/*
 * Decodes a contest list response in which every field defaults to null, so JSON missing any key
 * still decodes; emptyListModel is read from the key emptyListResponse.
 */
package com.cydeno.fantasyleague.contest

import com.cydeno.fantasyleague.model.EmptyListMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContestListResponseModel(
    val bannerImageUrl: String? = null,
    val bannerDeeplink: String? = null,
    var widgets: ArrayList<ContestListItem.WidgetData>? = null,
    @SerialName("emptyListResponse")
    val emptyListModel: EmptyListMessage? = null,
)
