/*
 * Holds the content for the signup benefits animation: benefit entries, game image strings, two
 * opening title/description pairs, an optional call-to-action section and two icon strings. Gson
 * reads each field by its @SerializedName key. kotlinx.serialization uses the property names,
 * except for the two description fields, which @SerialName maps to the same keys Gson uses.
 */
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
) : Parcelable {
    /** The opening texts under the names the benefits screen reads them by. */
    val opening_title_primary: String get() = openingTitlePrimary
    /**
     * These getters have no backing field, so neither Gson nor kotlinx.serialization writes them
     * out; each reads its constructor property on every call.
     */
    val opening_desc_primary: String get() = openingDescPrimary
    val opening_title_secondary: String get() = openingTitleSecondary
    val opening_desc_secondary: String get() = openingDescSecondary
}
