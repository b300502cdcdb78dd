/*
 * Two screen states: a filled pass list with optional disclosure and consents, or an empty state.
 */
package com.cydeno.bridaVik.payins.cydenoPass

import com.cydeno.bridaVik.payins.models.ConsentInfo

sealed class ZoPassUiState {

    data class Success(
        val title: String,
        val deeplink: String?,
        val packList: List<BenefitPack>,
        val disclosureText: String?,
        val consentData : List<ConsentInfo>?
    ) : ZoPassUiState()

    /**
     * Carries no pack list; unavailablePassDetails is always required here.
     */
    data class Empty(
        val title: String,
        val deeplink: String?,
        val unavailablePassDetails: UnavailablePassDetails
    ) : ZoPassUiState()

}
