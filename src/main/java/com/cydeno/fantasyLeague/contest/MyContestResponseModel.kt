/*
 * Holds contest cards read from the JSON key myContests and an optional emptyListResponse message,
 * which is null when that key is absent.
 */
package com.cydeno.fantasyleague.contest

import com.cydeno.fantasyleague.model.EmptyListMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyContestResponseModel(
    @SerialName("myContests")
    val myContestsList: ArrayList<ContestListItem.ContestCard>,
    @SerialName("emptyListResponse")
    val emptyListModel: EmptyListMessage? = null
)
