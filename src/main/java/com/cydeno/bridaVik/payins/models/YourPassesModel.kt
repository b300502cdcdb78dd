/*
 * Serializable wrapper that nests the passes response under a data field.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class YourPassesModel(
    val data: YourPassesResponse
)
