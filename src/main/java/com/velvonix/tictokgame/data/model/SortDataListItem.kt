/*
 * Holds one parcelable sort option with an id, criteria text and display order.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so JSON that lacks a key keeps it.
 */
@Parcelize
data class SortDataListItem(
    @SerializedName("id")
    var sortId: Int = 0,
    @SerializedName("sortCriteria")
    var sortCriteria: String? = "",
    @SerializedName("displayOrder")
    var dsiplayOrder: Int = 0,
) : Parcelable
