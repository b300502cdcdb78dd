/*
 * Decoded pay-method payload; productPurchaseInfo may be absent and defaults to null.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class PayMethodResponse(
    var paymentSections: List<PaymentSections>,
    val footerData: FooterData,
    val productPurchaseInfo: ProductPurchaseInfo? = null
)
