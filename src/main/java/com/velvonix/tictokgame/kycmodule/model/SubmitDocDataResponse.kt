/*
 * Serializable result of a document submission; every field defaults to null, so keys missing from
 * the input decode as null instead of failing.
 */
package com.velvonix.tictokgame.kycmodule.model

import com.velvonix.tictokgame.model.GetFormDataApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class SubmitDocDataResponse(
    val errorDetails: ErrorDetails? = null,
    val invalidFormData: GetFormDataApiResponse? = null,
    val otpScreenData: OtpScreenData? = null,
    val ocrScreenData: OcrScreenData? = null,
)
