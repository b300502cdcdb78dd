/*
 * Holds one wallet ticket or offer entry as decoded from JSON, with its display text, styling,
 * expiry and discount amounts. Each property carries a Gson key, and the class is also
 * `@Serializable` for kotlinx.serialization, so either library can read the same payload. Every
 * property has a default, so a payload missing a key still builds an object. The nullable
 * properties distinguish an absent value from an empty one where the string or number defaults
 * would not. `amount` and `maxAmount` are the only `var`s, so they alone can be changed after
 * decoding.
 */
package com.velvonix.tictokgame.ui.walletDrawer

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TicketListItems(
    @SerializedName("image")
    val image: String = "",
    @SerializedName("isExpired")
    @SerialName("isExpired")
    val isExpired: Boolean = false,
    @SerializedName("title")
    @SerialName("title")
    val ticketTitle: String = "",
    @SerializedName("offerTitleValue")
    val offerTitleValue: String? = null,
    @SerializedName("offerTitleDescription")
    val offerTitleDescription: String = "",
    @SerializedName("category")
    @SerialName("category")
    val ticketCategory: String = "",
    @SerializedName("description")
    @SerialName("description")
    val ticketDescription: String = "",
    @SerializedName("detailDescription")
    @SerialName("detailDescription")
    val ticketDetailDescription: String = "",
    @SerializedName("sameFormatDescription")
    val sameFormatDescription: String = "",
    @SerializedName("differentFormatDescription")
    val differentFormatDescription: String = "",
    @SerializedName("tagTitle")
    val tagTitle: String = "",
    @SerializedName("count")
    @SerialName("count")
    val ticketCount: Int? = 0,
    @SerializedName("code")
    @SerialName("code")
    val offerCode: String = "",
    @SerializedName("formatType")
    val formatType: Int = 0,
    @SerializedName("buttonText")
    val buttonText: String = "",
    @SerializedName("deepLink")
    val deepLink: String? = null,
    @SerializedName("footer")
    @SerialName("footer")
    val footerText: String = "",
    @SerializedName("backgroundImage")
    val backgroundImage: String = "",
    @SerializedName("backgroundGradient")
    val backgroundGradient: ArrayList<String>? = null,
    @SerializedName("offerType")
    val offerType: String = "",
    @SerializedName("format")
    val format: String = "",
    @SerializedName("footerBackgroundColor")
    val footerBackgroundColor: ArrayList<String> = arrayListOf(),
    @SerializedName("itemReferenceList")
    val itemReferenceList: ArrayList<String>? = null,

    @SerializedName("expiryDate")
    val expiryDate: Long = 0L,

    @SerializedName("expiresInThresholdInSeconds")
    val expiresInThresholdInSeconds: Long = 0L,

    @SerializedName("offerId")
    val offerId: String = "",

    @SerializedName("amount")
    var amount: Double = 0.0,

    @SerializedName("percentage")
    val percentage: Float = 0f,

    @SerializedName("maxAmount")
    var maxAmount: Double = 0.0,

    @SerializedName("couponType")
    val couponType: String = "",

    @SerializedName("discountType")
    val discountType: String = "",

    @SerializedName("offerStripIcon")
    val offerStripIcon: String? = "",

    @SerializedName("actualAmount")
    val actualAmount: Double = 0.0,

    @SerializedName("actualMaxAmount")
    val actualMaxAmount: Double = 0.0,

    @SerializedName("gameName")
    val gameName: String? = null,

    @SerializedName("actualMinApplicableAmount")
    val actualMinApplicableAmount: Double? = null,

    @SerializedName("actualMaxApplicableAmount")
    val actualMaxApplicableAmount: Double? = null,
)
