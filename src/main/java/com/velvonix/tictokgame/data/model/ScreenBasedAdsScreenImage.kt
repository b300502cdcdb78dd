/*
 * Pairs an image URL with a deeplink for one screen, under Gson keys.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both default to empty strings, which is what ScreenBasedAds relies on.
 */
data class ScreenBasedAdsScreenImage(
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("deeplink")
    val deeplink: String = "",

)
