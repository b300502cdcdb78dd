/*
 * Serializable calling setting with a required flag, plus number and DisableModeData defaulting to
 * null.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class CallingSupportData(
    val isEnabled: Boolean,
    val number: String? = null,
    val disableModeData: DisableModeData? = null
)
