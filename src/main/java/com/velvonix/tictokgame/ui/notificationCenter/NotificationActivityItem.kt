/*
 * Holds one notification-activity entry. Gson and kotlinx serialization both read its kind from
 * the JSON key "type", and it can pass between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.ui.notificationCenter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cydeno.gt.model.TeamBattleListModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class NotificationActivityItem(
    @SerializedName(value = "type")
    @SerialName("type")
    var itemType: String = "",
    @SerializedName(value = "teamBattleData")
    var teamBattleData: TeamBattleListModel? = null
) : Parcelable
