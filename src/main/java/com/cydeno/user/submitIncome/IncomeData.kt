/*
 * Serializable payload bundling call-to-action buttons, forms, a title and optional
 * verification-pending info.
 */
package com.cydeno.user.submitIncome

import com.velvonix.tictokgame.model.ButtonData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Buttons decode from the JSON key cta, and verificationPendingInfo may be absent, defaulting to
 * null.
 */
@Serializable
data class IncomeData(
    @SerialName("cta")
    val ctaList: ArrayList<ButtonData>,
    val formList: List<FormData>,
    val title: String,
    val verificationPendingInfo: VerificationPendingInfo? = null
)
