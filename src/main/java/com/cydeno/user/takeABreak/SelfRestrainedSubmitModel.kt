/*
 * Request body for entering the self-restrained state, sent with its reason, duration and
 * description.
 */
package com.cydeno.user.takeABreak

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property requestType is written under the key requestedState; with default Json settings
 * kotlinx omits it while it keeps its default value.
 */
@Serializable
data class SelfRestrainedSubmitModel(
    @SerialName("requestedState")
    val requestType: String = "SELF_RESTRAINED",
    val reason: String,
    val selectedDuration: Int,
    val description: String,
)
