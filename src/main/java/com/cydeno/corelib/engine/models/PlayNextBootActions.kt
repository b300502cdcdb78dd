/*
 * Serializable pairing of next-game init data with optional benefits, null by default.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

@Serializable
data class PlayNextBootActions(
    val nextGameInitData: NextGameInitData,
    val benefits: BenefitsStructure? = null
)
