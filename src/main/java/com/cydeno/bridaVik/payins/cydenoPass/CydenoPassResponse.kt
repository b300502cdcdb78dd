/*
 * Serializable pass screen payload in which every field but title may be absent and then defaults
 * to null.
 */
package com.cydeno.bridaVik.payins.cydenoPass

import com.cydeno.bridaVik.payins.models.ConsentInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CydenoPassResponse(
    val title: String,
    val myPassDeeplink: String? = null,
    @SerialName("boxes")
    val packList: List<BenefitPack>? = null,
    val unavailablePassDetails: UnavailablePassDetails? = null,
    val consentData: List<ConsentInfo>? = null,
)
