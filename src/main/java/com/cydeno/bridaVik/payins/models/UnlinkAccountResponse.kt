/*
 * Serializable unlink response with an optional success message and failure dialog, each null when
 * omitted.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.BaseErrorModel
import kotlinx.serialization.Serializable

@Serializable
data class UnlinkAccountResponse(
    val successMsg: String? = null,
    val errorDialog: AddBeneFailedDialog? = null
) : BaseErrorModel()
