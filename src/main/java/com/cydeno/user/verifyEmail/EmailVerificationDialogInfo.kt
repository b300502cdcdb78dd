/*
 * Serializable dialog content with an image URL, title, message and a nested list of
 * EmailVerificationButton entries.
 */
package com.cydeno.user.verifyEmail

import kotlinx.serialization.Serializable

@Serializable
data class EmailVerificationDialogInfo(
    val imageUrl: String,
    val title: String,
    val message: String,
    val buttons: List<EmailVerificationButton>,
)
