/*
 * Serializable response body that carries a single message; equals, hashCode and toString all
 * depend only on responseMessage, so fields from BaseErrorModel are never compared.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.BaseErrorModel
import kotlinx.serialization.Serializable

@Serializable
class CancelAddAccountResponseBody(val responseMessage: String)
    : BaseErrorModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelAddAccountResponseBody) return false

        if (responseMessage != other.responseMessage) return false

        return true
    }

    override fun hashCode(): Int {
        return responseMessage.hashCode()
    }

    override fun toString(): String {
        // The output labels the value "message", not responseMessage.
        return "CancelAddAccountResponseBody(message=$responseMessage)"
    }

}
