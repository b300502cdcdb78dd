/*
 * Groups one image-and-deeplink entry for the sign-up screen and one for the wallet screen.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both entries default to empty instances, so a no-argument construction still has both screens.
 */
data class ScreenBasedAds(
    @SerializedName("signUpScreen")
    val signUpScreen: ScreenBasedAdsScreenImage = ScreenBasedAdsScreenImage(),
    @SerializedName("walletScreen")
    val walletScreen: ScreenBasedAdsScreenImage = ScreenBasedAdsScreenImage()

)
