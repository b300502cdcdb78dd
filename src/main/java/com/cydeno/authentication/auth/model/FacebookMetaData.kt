/*
 * Serializable model in which every field is nullable and defaults to null, so
 * kotlinx.serialization can decode input that omits any of them.
 */
package com.cydeno.authentication.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class FacebookMetaData(
    val appLinkData: String? = null,
    val isAutoAppLink: Boolean? = null,
    val ref: String? = null,
    val promotionCode: String? = null,
    val refererData: String? = null,
    val targetUri: String? = null,
    val argumentBundle: String? = null,
)
