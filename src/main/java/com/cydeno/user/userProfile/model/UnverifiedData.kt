/*
 * Holds a title and a deep-link string as one kotlinx-serializable value.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class UnverifiedData(
    val title: String,
    val deepLink: String
)
