/*
 * Promotion payload for the Rummy screen, made of carousel entries and their rotation interval,
 * mapped from JSON by the Gson names and passed between screens as a Parcelable.
 */
package com.velvonix.tictokgame.ui.baazi

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.data.model.Carousel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RummyPromotions(
    @SerializedName("carouselList")
    val carouselList: List<Carousel>,
    @SerializedName("intervalPeriod")
    val intervalPeriod: Int,
) : BaseErrorModel(), Parcelable
