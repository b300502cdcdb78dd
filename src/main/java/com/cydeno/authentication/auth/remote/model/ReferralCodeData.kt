/*
 * Serializable response model that adds a user details field on top of the inherited error model.
 */
package com.cydeno.authentication.auth.remote.model

import androidx.annotation.Keep
import com.velvonix.tictokgame.BaseErrorModel
import kotlinx.serialization.Serializable

@Keep
@Serializable
class ReferralCodeData: BaseErrorModel() {
    /**
     * Starts as a fresh UserDetails, so the field is non-null even when the payload omits it.
     */
    var userDetails = UserDetails()
}
