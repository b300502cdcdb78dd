/*
 * Carries a validity flag, an RTCode and a nullable challenge ID together.
 */
package com.cydeno.corelib.models

import com.cydeno.corelib.manager.RTCode

data class VerifyHashModel(
    val isValid: Boolean,
    val rtCode: RTCode,
    val challengeID: String?
)
