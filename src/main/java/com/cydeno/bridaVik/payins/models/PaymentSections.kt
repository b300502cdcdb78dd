/*
 * Holds one payment section decoded from JSON: title, display order, active flag, optional offers,
 * alert and new-card details, plus its pay modes.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present in the JSON or decoding fails; payModes is a var so it
 * can be replaced afterwards.
 */
@Serializable
data class PaymentSections(
    @SerialName("id")
    val id: Int,

    @SerialName("title")
    val title: String,

    val imageUrl: String? = null,

    @SerialName("displayOrder")
    val displayOrder: Int,

    @SerialName("isActive")
    val isActive: Boolean,

    @SerialName("offers")
    val offers: List<NotifyDetail>? = null,

    @SerialName("alert")
    val alert: NotifyDetail? = null,


    @SerialName("initialPayModesCount")
    val initialPayModesCount: Int,

    @SerialName("payModes")
    var payModes: List<PayModes>,

    @SerialName("newCardDetails")
    val newCardDetails: NewCardDetails? = null
)
