/*
 * Serializable response with two optional flags that default to null when absent from decoded
 * input.
 */
package com.cydeno.authentication.auth.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class UserConsentResponse(
    val changeAppIcon: Boolean? = null,
    val changeAppName: Boolean? = null
)
