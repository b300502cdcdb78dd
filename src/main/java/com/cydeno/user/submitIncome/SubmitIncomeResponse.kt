/*
 * Serializable response body; both fields are optional and default to null when absent.
 */
package com.cydeno.user.submitIncome

import kotlinx.serialization.Serializable

@Serializable
data class SubmitIncomeResponse(
    val dialogueInfo: DialogueInfo? = null,
    val verificationPendingInfo: VerificationPendingInfo? = null
)
