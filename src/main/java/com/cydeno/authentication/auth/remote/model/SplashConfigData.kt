/*
 * Pairs splash screen data with a link and an optional UxCamProperty, with Gson key names set
 * through SerializedName.
 */
package com.cydeno.authentication.auth.remote.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.model.UxCamProperty
import kotlinx.serialization.Serializable

/**
 * soLink is private, so code outside this class cannot read it; uxCamProperty defaults to null.
 */
@Serializable
data class SplashConfigData(
    @SerializedName("soLink")
    private val soLink: String,
    @SerializedName("splashScreenData")
    val splashScreenData: SplashScreenData,
    @SerializedName("uxCamProperty")
    val uxCamProperty: UxCamProperty? = null
)
