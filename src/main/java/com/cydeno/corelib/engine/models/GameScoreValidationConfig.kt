/*
 * Serializable score-validation settings; every field has a default, so missing keys decode to
 * those defaults.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

@Serializable
data class GameScoreValidationConfig(
    val thresholdScore:Int = Int.MAX_VALUE,
    val noOfRetries:Int = 3,
    val retryDelay:Long = 10000L
)
