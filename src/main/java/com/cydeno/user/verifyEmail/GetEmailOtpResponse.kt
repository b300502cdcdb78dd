/*
 * Serializable reply to an email OTP request, built on BaseErrorModel.
 */
package com.cydeno.user.verifyEmail

import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a decoded reply may lack either one.
 */
@Serializable
data class GetEmailOtpResponse(
        val otpInfo: OtpInfo? = null,
        val invalidFormData: GetFormDataApiResponse? = null
):BaseErrorModel()
