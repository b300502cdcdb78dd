package com.cydeno.rankKings.createTeam

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class Player(
    val id: Int,
    val name: String,
    val image: String,
    val imageUrl: String,
    val avatarUrl: String,
    val color: String,
    val points: Double,
    val rank: Int,
    val scoreText: String,
    /** Screen state only: whether the player can still be picked; not part of the payload. */
    @Transient var enabled: Boolean = true,
) : Parcelable
