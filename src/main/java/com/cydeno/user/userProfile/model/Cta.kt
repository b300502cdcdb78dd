/*
 * Serializable call-to-action whose title, deeplink and analytics event name are all required.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class Cta(
    val title: String,
    val deeplink: String,
    val clevertapEventName: String,
)
