/*
 * Serializable payload with a title and form data; neither has a default, so decoding fails when
 * either is missing.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.model.GetFormDataApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class AddCashLimitResponse(
    val title:String,
    val formData:GetFormDataApiResponse
)
