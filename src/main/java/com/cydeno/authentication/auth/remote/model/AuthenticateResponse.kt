/*
 * Holds the authenticate response decoded with kotlinx.serialization, which carries user profile
 * fields, tokens, route headers, display data and flags, on top of whatever BaseErrorModel adds.
 * Some JSON keys differ from the property names; for example, "timer" fills userCreationDelay.
 */
package com.cydeno.authentication.auth.remote.model

import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.model.UserInterfaceConfig
import com.velvonix.tictokgame.network.RouteHeadersModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, every property without a default must appear in the payload, even a
 * nullable one, or decoding fails.
 */
@Serializable
data class AuthenticateResponse(
    val name: String,
    val mobileNumber: String,
    val profileImage: String,
    var requestorId: String? = null,
    @SerialName("timer")
    val userCreationDelay: Long?,
    @SerialName("interfaceConfig")
    val userInterfaceConfig: UserInterfaceConfig? = null,
    val encryptedRegId: String?,
    val userId: String?,
    val email: String? = "",
    val token: String?,
    val thirdPartyAccessToken: String?,
    val isNewUser: Boolean?,
    val userType: String? = null,
    val stateId: Int? = 0,
    val countryId: Int? = 0,
    val routeHeaders: ArrayList<RouteHeadersModel>?,
    @SerialName("userBlocked")
    var isUserBlocked: Boolean? = false,
    var referralSignup:Boolean = false,
    val postLoginDeeplink: String? = null,
    val displayData: AuthSuccessDisplayData? = null
) : BaseErrorModel()
