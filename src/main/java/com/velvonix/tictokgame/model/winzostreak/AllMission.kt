/*
 * Wraps a missions response: Gson fills missionData from the missionsData key, and Parcelize lets
 * the whole object be put in a Bundle.
 */
package com.velvonix.tictokgame.model.winzostreak

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class AllMission(
    @SerializedName("missionsData")
    val missionData: MissionData
) : BaseErrorModel(), Parcelable {
    /** The missions of the page (missionsData). */
    val data: MissionData get() = missionData
}
