/*
 * Serializable request pairing a udId string with integer consent values; both are required when
 * decoding.
 */
package com.cydeno.authentication.auth.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class UserConsentRequest(
    val udId:String,
    val consentList:List<Int>
)
