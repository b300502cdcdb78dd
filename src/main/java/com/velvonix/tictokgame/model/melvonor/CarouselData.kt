/*
 * Pairs a nullable Carousel list with background gradient strings, and decodes under the same keys
 * with either Gson or kotlinx serialization.
 */
package com.velvonix.tictokgame.model.melvonor

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.Carousel

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Only carouselList is mutable; the gradient list stays fixed after construction.
 */
@ExperimentalSerializationApi
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class CarouselData(
    @SerializedName("carouselList")
    var carouselList: List<Carousel>?= null,

    @SerializedName("backgroundGradient")
    val backgroundGradient : List<String>? = null
)
