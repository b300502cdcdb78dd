/*
 * Carries the text, images, gradient strings and offers for an app update screen, serializable
 * through Gson or kotlinx and Parcelable.
 */
package com.velvonix.tictokgame.commonDataModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.Carousel
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx decoding requires every key. bgGradient is a mutable
 * ArrayList, while the other collections are read-only List.
 */
@Serializable
@Parcelize
@KotlinXMigrationFeature(names = ["Home"])
data class AppUpdateUI(
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("offerTitle")
    val offerTitle: String,
    @SerializedName("imageInfo")
    val imageInfo: List<Carousel>,
    @SerializedName("bgGradient")
    val bgGradient: ArrayList<String>,
    @SerializedName("offerList")
    val offerList: List<OffersDetails>
): Parcelable
