/*
 * Describes a private table as a mutable Parcelable: its creator, invite code, boot amount, player
 * count, live players and game ids, filled by Gson.
 */
package com.cydeno.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and absent
 * JSON keys keep empty strings, empty lists or a null creator.
 */
@Parcelize
data class JoinPrivateTableData(
    @SerializedName("createdBy") var createdBy: JoinPrivateTableFriends? = null,
    @SerializedName("playersCount") var playersCount: String = "",
    @SerializedName("bootAmount") var bootAmount: String = "",
    @SerializedName("tableId") var tableId: String = "",
    @SerializedName("inviteCode") var inviteCode: String = "",
    @SerializedName("livePlayers") var livePlayers: ArrayList<JoinPrivateTableFriends> = arrayListOf(),
    @SerializedName("games") var games: List<Int> = listOf()
) : Parcelable
