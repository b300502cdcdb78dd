package com.velvonix.tictokgame.signupAnimation.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName

@Parcelize
@kotlinx.serialization.Serializable
data class SignupBenefitData(
    @SerializedName("benefitsList")
    val benefitsList : ArrayList<BenefitsListData>,
    @SerializedName("animationGameImagesList")
    val animationGameImagesList : ArrayList<String>,
    @SerializedName("openingTitlePrimary")
    val openingTitlePrimary : String,
    @SerializedName("openingDescriptionPrimary")
    @SerialName("openingDescriptionPrimary")
    val openingDescPrimary: String,
    @SerializedName("openingDescriptionSecondary")
    @SerialName("openingDescriptionSecondary")
    val openingDescSecondary: String ,
    @SerializedName("openingTitleSecondary")
    val openingTitleSecondary : String,
    @SerializedName("ctaSection")
    val ctaSection : CtaSection? = null,
    @SerializedName("vipIcon")
    val vipIcon : String?,
    @SerializedName("walletIcon")
    val walletIcon : String?
) : Parcelable
