package com.cydeno.authentication.ui.model

/**
 * Sent on app launch with the device's Google advertising id.
 */
data class AppIntroRequest(
    val gid: String
)
