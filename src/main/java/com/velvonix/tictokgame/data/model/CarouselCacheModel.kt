package com.velvonix.tictokgame.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.view.carousel.CarouselSizeType

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialized by both Gson and kotlinx; an absent carouselSize falls back to the small type code.
 */
@Parcelize
@Serializable
data class CarouselCacheModel(
    @SerializedName("carousel") val carousel: ArrayList<Carousel>? = null,
    @SerializedName("carouselSize") val carouselSize: Int = CarouselSizeType.CAROUSEL_TYPE_SMALL.code,
) : Parcelable {
    /** The cached carousels, under the name the screens read. */
    val carouselList: ArrayList<Carousel>? get() = carousel

    /** The size code of the cached carousels. */
    val sizeCode: Int get() = carouselSize
}
