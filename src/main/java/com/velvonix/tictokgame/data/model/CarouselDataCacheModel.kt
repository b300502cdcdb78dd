/*
 * Pairs an integer id with an optional cached carousel payload for parceling and JSON.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Data may be null, which leaves only the id.
 */
@Parcelize
@Serializable
data class CarouselDataCacheModel(
    @SerializedName("id") val id: Int,
    @SerializedName("data") val data: CarouselCacheModel?
) : Parcelable
