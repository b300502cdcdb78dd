package com.cydeno.bridaVik.payins.cydenoPass

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "selected" fills selected; fields without defaults must be present or decoding fails.
 */
@Serializable
data class BenefitPack(
    val id: String,
    val amount: Double,
    val displayAmount: String,
    @SerialName("selected")
    var selected: Boolean? = null,
    var displayPriority: Int? = null,
    var headerLeft: String,
    var headerRight: String,
    var benefitsImage: String,
    var frequency: String? = null,
    var benefitsWorth: String,
    val flowType: Int,
    val disclosureText: String? = null
)
