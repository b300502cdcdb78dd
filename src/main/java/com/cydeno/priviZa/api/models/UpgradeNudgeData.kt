/*
 * Serializable upgrade prompt: text and cta are required, while boldText and source default to
 * null.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class UpgradeNudgeData(
    val text: String,
    val boldText: String? = null,
    val source: String? = null,
    val cta: LockCta,
)
