/*
 * Models one page of leaderboard results read with Gson: the current participant, the listed
 * participants, column headings, page number, a message for an empty list, play-now text and deep
 * link, and optional share and rank-movement data.
 */
package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and any key
 * absent from the JSON keeps its default value.
 */
data class LeaderboardParticipantData(
    @SerializedName("playNowText") val playNowText: String = "",
    @SerializedName("playNowDeepLink") val playNowDeepLink: String = "",
    @SerializedName("isShareApplicable") val isShareApplicable: Boolean = false,
    @SerializedName("shareableData") val shareableData: ShareableData? = null,
    @SerializedName("rankMoved") val rankMoved: RankMoved? = null,
    @SerializedName("currentParticipant") val currentParticipant: Participant? = null,
    @SerializedName("participants") val participants: ArrayList<Participant> = ArrayList(),
    @SerializedName("columnText") val columnText: ArrayList<String> = ArrayList(),
    @SerializedName("page") val page: Int = 0,
    @SerializedName("participantsEmptyMsg") val participantsEmptyMsg : String? = null,
): BaseErrorModel()
