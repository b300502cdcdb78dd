/*
 * Models terms as present text or absent, with TermsAndConditionsUISerializer handling both cases.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable(with = TermsAndConditionsUISerializer::class)
sealed class TermsAndConditionsUI {
    data class TermsText(val text: String) : TermsAndConditionsUI()

    object NoTerms: TermsAndConditionsUI()
}
