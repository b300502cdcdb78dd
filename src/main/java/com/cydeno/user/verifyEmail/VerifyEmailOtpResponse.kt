/*
 * Response body of email OTP validation, carrying a save flag.
 */
package com.cydeno.user.verifyEmail

import com.velvonix.tictokgame.BaseErrorModel
import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailOtpResponse(
    val saveEmail: Boolean
) : BaseErrorModel()
