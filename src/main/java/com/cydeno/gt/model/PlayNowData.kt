/*
 * Holds a game payload string and its info string, plus a timestamp read from the "ts" key, so it
 * can be parsed by Gson or kotlinx.serialization and passed between Android components as a
 * Parcelable.
 */
package com.cydeno.gt.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The kotlinx Transient annotation keeps isDataConfigInvalid out of kotlinx encoding, so decoded
 * objects start at false, yet Parcelize still writes it as a constructor property.
 */
@KotlinXMigrationFeature(names = ["WorldWar"])
@Parcelize
@Serializable
data class PlayNowData(
    @SerializedName("gameDataStringified")
    val gameDataStringified: String,

    @SerializedName("ts")
    @SerialName("ts")
    val timestamp: Long = 0,

    @SerializedName("gameDataInfo")
    val gameDataInfo: String,

    @Transient
    var isDataConfigInvalid: Boolean = false
) : Parcelable
