/*
 * Serializable pair of a title and nested EmailVerificationDialogInfo, encoded together.
 */
package com.cydeno.user.verifyEmail

import kotlinx.serialization.Serializable

@Serializable
data class CancelVerification(
    val title: String,
    val dialogInfo: EmailVerificationDialogInfo,
)
