/*
 * Describes the auth code request body for kotlinx.serialization; countryId is its only
 * non-nullable field, and authenticationData alone can be reassigned after construction.
 */
package com.cydeno.authentication.auth.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthCodeRequestBody(
    val activateAccount: Boolean?,
    val forceNewAccount: Boolean?,
    val removeGuest: Boolean?,
    val authenticationMode: Int?,
    val authFlow: Int?,
    val intelligentRequestId: String?,
    var authenticationData: AuthenticationData?,
    val countryId: Int,
    val sourceMetadata: String?
) : BaseAuthRequestBody()
