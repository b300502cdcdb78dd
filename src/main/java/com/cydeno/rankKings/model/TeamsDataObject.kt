/*
 * Holds a user team with its players, serializable and parcelable.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialization skips enteredEntries, so it decodes as 0 and is never written out; Parcelize still
 * carries it.
 */
@Serializable
@Parcelize
data class TeamsDataObject(
    val userTeamId: Int,
    @kotlinx.serialization.Transient
    var enteredEntries: Int = 0,
    val teamName: String,
    val entries: Int,
    val playersData: List<TeamPlayerData>,
    val maxWinnings: Double? = null,
    val totalScore: TotalScore?=null
) : Parcelable
