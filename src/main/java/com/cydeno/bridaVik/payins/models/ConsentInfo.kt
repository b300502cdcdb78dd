/*
 * Serializable consent entry whose serialized key id maps to consentId, with optional text and
 * link fields defaulting to null when absent.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentInfo(
    @SerialName("id")
    val consentId: String,
    val isRequired: Boolean,
    var isChecked: Boolean,
    val consentText: String? = null,
    val consentLinkText: String? = null,
    val consentLinkUrl: String? = null,
)
