package com.cydeno.authentication.auth.intelligentLogin

import android.os.Parcelable
import com.cydeno.authentication.auth.callbacks.AuthMode
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One account offered by the intelligent login. An account with more than one login mode nests
 * them in its own intelligentData.
 */
@Serializable
@Parcelize
data class AccountData(
    val requestId: String,
    val userName: String,
    val userProfileImage: String,
    val userProfileRing: String? = null,
    val userInfoList: String,
    val rewardData: RewardData? = null,
    var isLoginModeSelected: Boolean = false,
    val modeImage: String? = null,
    val authenticationMode: Int,
    val flowId: String? = null,
    val intelligentData: IntelligentData? = null,
    val mobileNumber: String? = null,
) : Parcelable {
    val authMode: AuthMode
        get() = AuthMode.fromCode(authenticationMode)
}
