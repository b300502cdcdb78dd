/*
 * Carries a payment sheet's display fields together with the consent request body it submits.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs each property, the nested body included, to be Parcelable.
 */
@Parcelize
data class PaymentBottomSheetUiData(
    val posterUrl: String,
    val episodeTitle: String,
    val pageTitle: String,
    val episodeNumber: Int?,
    val paymentMessage: String,
    val currencyTypes: List<CurrencyType>?,
    val seriesId: Int?,
    val paymentConsentRequestBody: PaymentConsentRequestBody
) : Parcelable
