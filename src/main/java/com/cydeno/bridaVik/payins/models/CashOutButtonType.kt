/*
 * A serializable footer button, where the JSON key "type" is decoded into buttonId.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CashOutButtonType(
    @SerialName("type")
    val buttonId: Int,
    val deeplink: String,
    val text: String
)
