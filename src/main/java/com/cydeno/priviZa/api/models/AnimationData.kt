/*
 * Serializable, module-internal animation record whose data field is optional and becomes null
 * when absent from input.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
internal data class AnimationData(
    val type: Int,
    val assetUrl: String,
    val data: BondUpgradedData? = null
)
