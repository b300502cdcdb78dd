/*
 * Serializable response with an optional image URL and a nested FacebookSuccessResponse carried
 * under the JSON key dialogInfo; both default to null.
 */
package com.cydeno.authentication.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class UpdateFacebookDataResponseModel(
    val imageUrl: String? = null,
    @SerialName("dialogInfo")
    val facebookSuccessResponse: FacebookSuccessResponse? = null,
)
