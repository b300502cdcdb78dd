/*
 * Serializable call to action that pairs display text with a deeplink.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class BondingMeterCta(
    val text: String,
    val deeplink: String,
)
