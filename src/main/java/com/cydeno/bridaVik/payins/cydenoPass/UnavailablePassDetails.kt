/*
 * Optional title, text, call to action and image URL are decoded from JSON, where the key image
 * fills imageUrl and missing fields stay null.
 */
package com.cydeno.bridaVik.payins.cydenoPass

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnavailablePassDetails(
    val title: String? = null,
    val text: String? = null,
    val cta: CtaDetails? = null,
    @SerialName("image") val imageUrl: String? = null
)
