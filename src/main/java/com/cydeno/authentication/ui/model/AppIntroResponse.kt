package com.cydeno.authentication.ui.model

/**
 * serverTime is in seconds. isNewGaId tells whether the server had not seen this advertising id.
 */
data class AppIntroResponse(
    val serverTime: Long,
    val isNewGaId: Boolean
)
