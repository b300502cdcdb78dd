package com.cydeno.zoTV.viewModel

import com.cydeno.zoTV.models.CtaData
import com.cydeno.zoTV.models.CurrencyType
import com.cydeno.zoTV.models.PaymentBottomSheetUiData
import com.cydeno.zoTV.models.PaymentConsentRequestBody
import com.cydeno.zoTV.models.PaymentErrorResponse

fun PaymentErrorResponse.toPaymentBottomSheetUi(
    paymentBehaviour: Int?,
    source: String? = null,
    subSource: String? = null,
): PaymentBottomSheetUiData {
    // Null paymentMethodOptions yields null paymentTypes, not an empty list. A missing id becomes
    // -1, and a missing balance flag makes the button inactive.
    val mappedPaymentTypes = paymentMethodOptions?.map { methodOption ->
        CurrencyType(
            id = methodOption.id ?: -1,
            icon = methodOption.userCurrencyIcon.orEmpty(),
            bidAmount = methodOption.perEpisodeFee,
            numericBidAmount = methodOption.perEpisodeFee?.toDoubleOrNull(),
            ctaData = CtaData(
                buttonText = methodOption.buttonText.orEmpty(),
                isActive = methodOption.userHasSufficientBalance ?: false,
                deepLink = buyZoPassDeepLink,
            ),
            fyiIcon = constants?.fyiIcon,
            fyiMessage = constants?.fyiMessage,
            selected = methodOption.preselect ?: false,
        )
    }

    // The request body keeps the raw seriesId string, while the UI field below holds the parsed
    // Int, which is null if it is not numeric.
    val paymentRequestBody = PaymentConsentRequestBody(seriesId, paymentBehaviour, source, subSource, null)

    return PaymentBottomSheetUiData(
        thumbnailUrl = seriesThumbnail.orEmpty(),
        episodeTitle = episodeTitle.orEmpty(),
        paymentPageTitle = constants?.unlockEpisodePageTitle.orEmpty(),
        paymentMessage = constants?.unlockEpisodeMessage.orEmpty(),
        paymentTypes = mappedPaymentTypes,
        seriesId = seriesId?.toIntOrNull(),
        episodeNumberToUnlock = episodeNumber?.toIntOrNull(),
        requestBody = paymentRequestBody,
    )
}
