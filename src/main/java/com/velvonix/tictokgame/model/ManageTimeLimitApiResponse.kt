/*
 * Pairs a title with nested form data, decoded together by kotlinx serialization.
 */
package com.velvonix.tictokgame.model

import kotlinx.serialization.Serializable

@Serializable
data class ManageTimeLimitApiResponse(
    val title : String,
    val formData : GetFormDataApiResponse,
)
