/*
 * Immutable holder for the Facebook profile and token produced by a successful login.
 */
package com.cydeno.authentication.sso

data class FbLinkData(
    val fbId: String,
    val fbEmailId: String?,
    val fbAccessToken: String,
    val fbUserName: String,
    val fbProfileImage: String
)
