/*
 * Serializable footer content, where the JSON key "imgUrl" fills imageUrl and a missing buttonType
 * decodes as null.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CashOutFooterData(
    @SerialName("imgUrl")
    val imageUrl: String,
    val title: String,
    val buttonType: CashOutButtonType? = null
)
