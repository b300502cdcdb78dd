/*
 * Holds one team player's data, serializable and parcelable; score and rank default to null when
 * not supplied.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TeamPlayerData(
    val matchPlayerId: Int,
    val playerImageUrl: String,
    val name: String,
    val score: Score? = null,
    val rank: Int? = null
) : Parcelable
