/*
 * Serializable response in which every field defaults to null, so any key may be missing when
 * decoding.
 */
package com.velvonix.tictokgame.kycmodule.model

import kotlinx.serialization.Serializable

@Serializable
data class SubmitDocOtpResponse(
    val errorDetails: ErrorDetails? = null,
    val callDetails: Boolean? = null,
    val errorMessage: String? = null
)
