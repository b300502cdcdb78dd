/*
 * Holds a table-change payload read from Gson keys into private properties and passed between
 * Android components as a Parcelable.
 */
package com.cydeno.baazi.remote.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeTableModel(
    @SerializedName("gameId")
    private val gameid: Int,
    @SerializedName("shortCode")
    private val matchsShortCode: String?,

    @SerializedName("gameData")
    private var gameData: ChangeTableGameData?,
    @SerializedName("tableData")
    private var tableData: ChangeTableData?,
) : Parcelable
