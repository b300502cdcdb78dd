package com.cydeno.authentication.auth.remote.model

import kotlinx.serialization.Serializable

/**
 * Guest sign-in sends an empty object under "guest".
 */
@Serializable
class GuestAuth
