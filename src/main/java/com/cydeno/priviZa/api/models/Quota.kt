/*
 * Serializable quota entry: numeric type, display value, icon, optional info and deeplink.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class Quota(
    val type: Int,
    val value: String,
    val info: String? = null,
    val icon: BackgroundAsset,
    val deeplink: String? = null
)
