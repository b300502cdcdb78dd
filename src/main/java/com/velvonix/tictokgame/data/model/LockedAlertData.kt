/*
 * Holds a button's text, deep link and numeric action type, read from JSON and passed between
 * Android components as a Parcelable or java.io.Serializable.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Gson and kotlinx accept each field under any of its listed keys, so TEXT, title or TITLE all
 * fill buttonText, and missing keys keep the defaults of an empty string or action type 0.
 */
@KotlinXMigrationFeature(names = ["BaaziList"])
@ExperimentalSerializationApi
@Serializable
@Parcelize
data class LockedAlertData ( @SerializedName(value = "TEXT", alternate = ["title", "TITLE"]) @JsonNames("TEXT", "title", "TITLE") var buttonText: String="",
                             @SerializedName(value ="LINK", alternate = ["deepLink", "DEEP_LINK"]) @JsonNames("LINK", "deepLink", "DEEP_LINK")  var deepLink: String="",
                             @SerializedName(value ="BUTTON_ACTION_TYPE", alternate = ["action"]) @JsonNames("BUTTON_ACTION_TYPE", "action")  var btnActionType: Int=0,
) : Parcelable, java.io.Serializable
