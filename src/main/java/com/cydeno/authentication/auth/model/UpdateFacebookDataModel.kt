/*
 * Serializable holder of optional Facebook-related values; every field defaults to null, so
 * callers may set any subset.
 */
package com.cydeno.authentication.auth.model

import kotlinx.serialization.Serializable

@Serializable data class UpdateFacebookDataModel(
    val type: String? = null,
    val isLinked: Boolean? = null,
    val fbId: String? = null,
    val name: String? = null,
    val email: String? = null
)
