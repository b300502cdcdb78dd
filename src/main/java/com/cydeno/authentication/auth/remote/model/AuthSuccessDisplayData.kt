/*
 * Holds a title and ordered subtitle lines, serializable with kotlinx.serialization.
 */
package com.cydeno.authentication.auth.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthSuccessDisplayData(
    val title: String,
    val subTitle: List<String>
)
