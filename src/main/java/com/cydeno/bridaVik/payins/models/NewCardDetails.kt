/*
 * Serializable settings for a new-card payment mode, such as whether the form, name and save-card
 * option are shown.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewCardDetails(
    val modeId: Int,
    val gateway: Int,
    @SerialName("count") val maxCount: Int,
    val checkBoxSelected: Boolean,
    val showForm: Boolean,
    val showName: Boolean  = false,
    val showSaveCardOption: Boolean  = false,
    val authType: String? = null
)
