/*
 * Describes a splash screen: status bar color, image and logo URLs, an optional Lottie URL, a
 * display time in milliseconds and loader text lines.
 */
package com.cydeno.authentication.auth.remote.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization, only lottieUrl may be absent and becomes null; every other field is
 * required.
 */
@Serializable
data class SplashScreenData (
    @SerializedName("statusBarColor") val statusBarColor : String,
    @SerializedName("mainImageUrl") val mainImageUrl : String,
    @SerializedName("cydenoLogoUrl") val cydenoLogoUrl : String,
    @SerializedName("lottieUrl") val lottieUrl : String? = null,
    @SerializedName("timeDurationInMillis") val timeDurationInMillis : Long,
    @SerializedName("loaderText") val loaderText : List<String>
)
