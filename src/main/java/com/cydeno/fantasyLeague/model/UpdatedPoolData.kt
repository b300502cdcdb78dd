/*
 * Decodes the amount, title and description fields into pool properties; none has a default, so
 * decoding fails if any of them is missing.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatedPoolData(
    @SerialName("amount")
    val updatedPoolAmount: Double,
    @SerialName("title")
    val updatedPoolText: String,
    @SerialName("description")
    val updatedPoolDescription: String
)
