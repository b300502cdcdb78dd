package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is absent.
 */
@Serializable
data class InvestmentOptions(
    val title: String,
    val investment: List<Investment>
) {
    // The wallet screens read the list under this name.
    val investments: List<Investment> get() = investment
}
