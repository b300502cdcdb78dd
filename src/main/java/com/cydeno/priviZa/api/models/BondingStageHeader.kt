/*
 * Header text for a bonding stage; title may be omitted, but subTitle is required.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class BondingStageHeader(
    val title: String? = null,
    val subTitle: String
)
