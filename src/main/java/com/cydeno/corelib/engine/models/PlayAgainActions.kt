/*
 * Holds optional play-again benefits and an auto-rematch time that defaults to -1.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

@Serializable
data class PlayAgainActions(
  val benefits: BenefitsStructure? = null,
  val autoRematchTime: Int = -1,
)
