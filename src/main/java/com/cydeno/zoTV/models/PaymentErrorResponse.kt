package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

/**
 * Error body of the pay and watch endpoints when an episode must be paid for (code 213/214).
 * errorAction tells the player what to do (for example JUMP_NOT_ALLOWED); the rest fills the
 * payment sheet: the series and episode it is for, the ways to pay and the sheet's texts.
 * seriesId, episodeId and episodeNumber come as strings.
 */
@Serializable
data class PaymentErrorResponse(
    val message: String? = null,
    val errorAction: String? = null,
    val seriesId: String? = null,
    val episodeId: String? = null,
    val episodeNumber: String? = null,
    val episodeTitle: String? = null,
    val seriesThumbnail: String? = null,
    val buyZoPassDeepLink: String? = null,
    val paymentMethodOptions: List<PaymentMethodOption>? = null,
    val constants: Constants? = null,
    /** Which flow a PURCHASE_PASS_V2 answer takes (ZoTvPaymentFlowType codes). */
    val paymentFlowType: Int? = null,
    /** The episode to resume after the deeplink flow. */
    val targetEpisodeId: Int? = null,
    val deeplink: String? = null,
    /** Sent with code 215: where to sign in. */
    val loginNudgeData: LoginNudgeData? = null
) {
    @Serializable
    data class LoginNudgeData(val deeplink: String? = null)
}
