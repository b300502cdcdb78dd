/*
 * Describes one carousel entry, a nullable deep link and image URL, each accepted under several
 * JSON key spellings.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Required since JsonNames is experimental; field: targets put SerializedName where Gson reads it,
 * while kotlinx.serialization accepts alternate keys only for imgUrl.
 */
@ExperimentalSerializationApi
@Parcelize
@Serializable
data class Carousel(

    @field:SerializedName(
        value = "deepLink",
        alternate = ["LINK_URL", "deep_link"]
    )
    var deepLink: String? = null,

    @field:SerializedName(
        value = "imgUrl",
        alternate = ["IMAGE_URL", "imageUrl", "image_url", "img_url"]
    )
    @JsonNames("imgUrl", "IMAGE_URL", "imageUrl", "image_url", "img_url")
    var imgUrl: String? = null
) : Parcelable
