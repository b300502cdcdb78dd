/*
 * Parcelable wrapper holding the list of bottom sheet items, read from the JSON key "itemList".
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectItemBottomSheetModel (
    @SerializedName("itemList") val itemList: List<BottomSheetItem>
) : Parcelable
