/*
 * Holds an optional call-to-action message and deeplink; missing JSON keys decode as null.
 */
package com.cydeno.bridaVik.payins.cydenoPass

import kotlinx.serialization.Serializable

@Serializable
data class CtaDetails(
    val ctaMessage: String? = null,
    val deeplink: String? = null,
)
