/*
 * Pairs optional user info with dropdown items read from the JSON key "data"; both fields default
 * to null when absent.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DropDown(
    val userInfo: UserInfo?=null,
    @SerialName("data")
    val dropDownList : List<DropDownItem>?=null,
) : Parcelable
