/*
 * Holds one page of missions: a title, an optional description, the Mission list and optional text
 * for when there are no missions, each read by Gson from its named key. emptyMessage returns that
 * text, and passes null through.
 */
package com.velvonix.tictokgame.model.winzostreak

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.commonDataModels.Mission

import kotlinx.parcelize.Parcelize

@Parcelize
data class MissionData (
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("missions")
    val missions: List<Mission>,
    @SerializedName("zeroContestText")
    val noActiveContestText: String?
) : Parcelable {
    /** The text shown when there are no missions (zeroContestText). */
    val emptyMessage: String? get() = noActiveContestText
}
