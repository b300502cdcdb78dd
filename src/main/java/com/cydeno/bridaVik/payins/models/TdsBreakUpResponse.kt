/*
 * Serializable payload for the TDS break-up screen, built from per-withdrawal rows, the credited
 * amount, footer action, banner, tip and optional disclaimer.
 */
package com.cydeno.bridaVik.payins.models

import com.cydeno.bridaVik.common.models.Disclaimer
import java.util.ArrayList
import kotlinx.serialization.Serializable

/**
 * Only disclaimer has a default, so it may be missing from input; every other field must be
 * present to decode.
 */
@Serializable
data class TdsBreakUpResponse(
    val title: String,
    val tdsLiableWithdrawalData: ArrayList<TdsLiableWithdrawal>,
    val footerAction: FooterAction,
    val banner: BannerInfo,
    val tipInfo: TipInfo,
    val amountCredited: TdsLiableWithdrawal,
    val disclaimer: Disclaimer? = null
)
