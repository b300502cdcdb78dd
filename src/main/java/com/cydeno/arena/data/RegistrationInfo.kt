/*
 * Serializable registration state, where the closed reason is nullable and may be absent.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationInfo(
    val isRegistered: Boolean,
    val isRegistrationClosed: Boolean,
    val registrationClosedReason: String?
)
