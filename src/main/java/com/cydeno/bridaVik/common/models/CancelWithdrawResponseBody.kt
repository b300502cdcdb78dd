/*
 * Serializable cancel-withdrawal response carrying a message; it is also built locally for error
 * results.
 */
package com.cydeno.bridaVik.common.models

import com.velvonix.tictokgame.BaseErrorModel
import kotlinx.serialization.Serializable

@Serializable
data class CancelWithdrawResponseBody(val message: String) : BaseErrorModel()
