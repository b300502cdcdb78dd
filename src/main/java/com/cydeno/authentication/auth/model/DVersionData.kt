/*
 * Serializable model that carries one required string value, dVer.
 */
package com.cydeno.authentication.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class DVersionData(
    val dVer: String
)
