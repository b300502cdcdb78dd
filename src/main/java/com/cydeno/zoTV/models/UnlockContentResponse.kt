/*
 * Models a serializable response of optional text fields, required currency and call-to-action
 * objects, and a pay-mode list that can be reassigned.
 */
package com.cydeno.zoTV.models

import com.cydeno.bridaVik.payins.models.PayModes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if currencyObj or the "CtaObj" key is missing; every other field defaults to
 * null.
 */
@Serializable
data class UnlockContentResponse(
    val headerIcon: String? = null,
    val headerTitle: String? = null,
    val bannerUrl: String? = null,
    val description: String? = null,
    val subDescription: String? = null,
    val currencyObj: CurrencyObj,
    val infoObj: InfoObj? = null,
    @SerialName("CtaObj")
    val ctaObj: CtaObj,
    var payModes : List<PayModes>? = null
)
