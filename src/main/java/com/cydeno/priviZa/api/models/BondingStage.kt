/*
 * Describes one serializable bonding stage: display text, benefits, gradient string lists, lock
 * state and a nested BondingStageHeader.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

/**
 * Only isCurrent may be missing from input, defaulting to false; every other property must be
 * present.
 */
@Serializable
data class BondingStage(
    val isCurrent: Boolean? = false,
    val stageValue: String,
    val icon: String,
    val title: String,
    val desc: String,
    val benefits: List<String>,
    val header: BondingStageHeader,
    val topGradient: List<String>,
    val middleGradient: List<String>,
    val bottomGradient: List<String>,
    val isLocked:Boolean
)
