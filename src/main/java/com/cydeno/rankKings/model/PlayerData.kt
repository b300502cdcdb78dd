/*
 * Holds a player's name, image string and optional rank; serializable and parcelable.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PlayerData(
    val name:String,
    val image:String,
    val rank : Int ?= null
):Parcelable
