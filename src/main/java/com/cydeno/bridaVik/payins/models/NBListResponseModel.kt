/*
 * Serializable envelope that pairs a list of bank entries with a response code and message.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class NBListResponseModel(
    val data: List<NBListResponse>,
    val responseCode: Int,
    val responseMessage: String
)
