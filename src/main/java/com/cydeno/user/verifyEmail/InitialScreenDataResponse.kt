/*
 * Serializable data for the first verification screen, built on BaseErrorModel.
 */
package com.cydeno.user.verifyEmail

import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import kotlinx.serialization.Serializable

/**
 * formData and bottomSheetDismissible must be present when decoding; cancelVerification falls back
 * to null if missing.
 */
@Serializable
data class InitialScreenDataResponse(
        val formData: GetFormDataApiResponse,
        val bottomSheetDismissible: Boolean,
        val cancelVerification: CancelVerification? = null
): BaseErrorModel()
