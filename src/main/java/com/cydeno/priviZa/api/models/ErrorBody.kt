/*
 * Serializable error payload whose two nullable fields default to false and null.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ErrorBody(
    val isRetryEnabled: Boolean? = false,
    val errorMessage: String? = null
)
