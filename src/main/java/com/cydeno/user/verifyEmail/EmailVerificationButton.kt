/*
 * Serializable button data: a title, a primary flag and an integer type.
 */
package com.cydeno.user.verifyEmail

import kotlinx.serialization.Serializable

@Serializable
data class EmailVerificationButton(
    val title: String,
    val isPrimary: Boolean,
    val buttonType: Int,
)
