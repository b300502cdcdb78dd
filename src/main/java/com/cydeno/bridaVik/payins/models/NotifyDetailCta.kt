/*
 * Describes one notification detail action: a title, an integer action type and optional popup
 * data, mapped by JSON field name and passable between Android components as a Parcelable.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.model.WithdrawalInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class NotifyDetailCta (
    @SerializedName("title")
    val title:String,
    @SerializedName("actionType")
    val actionType:Int,
    @SerializedName("popupInfo")
    val popupInfo: WithdrawalInfo? = null
) : Parcelable
