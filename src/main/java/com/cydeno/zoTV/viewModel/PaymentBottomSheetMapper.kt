/*
 * Turns a payment error response into data for a payment bottom sheet. Each payment method option
 * becomes a CurrencyType, and the series, episode and source values go into a consent request
 * body.
 */
package com.cydeno.zoTV.viewModel

import com.cydeno.zoTV.models.CtaData
import com.cydeno.zoTV.models.CurrencyType
import com.cydeno.zoTV.models.PaymentBottomSheetUiData
import com.cydeno.zoTV.models.PaymentConsentRequestBody
import com.cydeno.zoTV.models.PaymentErrorResponse

fun PaymentErrorResponse.toPaymentBottomSheetUi(
    episodeId: Int?,
    source: String? = null,
    subSource: String? = null,
): PaymentBottomSheetUiData {
    // A null paymentMethodOptions gives null currencyTypes. A missing id becomes -1, and amount
    // parses perEpisodeFee, so "10" gives 10.0 while non-numeric or null text gives null. Every
    // option gets the same deep link and constants text.
    val mappedPaymentTypes = paymentMethodOptions?.map { methodOption ->
        CurrencyType(
            currencyTypeId = methodOption.id ?: -1,
            iconUrl = methodOption.userCurrencyIcon.orEmpty(),
            currencyText = methodOption.perEpisodeFee,
            amount = methodOption.perEpisodeFee?.toDoubleOrNull(),
            ctaData = CtaData(
                text = methodOption.buttonText.orEmpty(),
                isUserHasSufficientBalance = methodOption.userHasSufficientBalance ?: false,
                metaData = buyZoPassDeepLink,
            ),
            consentIcon = constants?.fyiIcon,
            consentText = constants?.fyiMessage,
            isSelected = methodOption.preselect ?: false,
        )
    }

    // seriesId goes into the request as it stands. The UI data below uses toIntOrNull, so a
    // non-numeric id becomes null there.
    val paymentRequestBody = PaymentConsentRequestBody(seriesId, episodeId, source, subSource, null)

    return PaymentBottomSheetUiData(
        posterUrl = seriesThumbnail.orEmpty(),
        episodeTitle = episodeTitle.orEmpty(),
        pageTitle = constants?.unlockEpisodePageTitle.orEmpty(),
        paymentMessage = constants?.unlockEpisodeMessage.orEmpty(),
        currencyTypes = mappedPaymentTypes,
        seriesId = seriesId?.toIntOrNull(),
        episodeNumber = episodeNumber?.toIntOrNull(),
        paymentConsentRequestBody = paymentRequestBody,
    )
}
