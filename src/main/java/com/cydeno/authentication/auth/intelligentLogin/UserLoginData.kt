/*
 * Carries one user's profile display values, optional reward data, request id and auth mode as a
 * Parcelable record.
 */
package com.cydeno.authentication.auth.intelligentLogin

import android.os.Parcelable
import com.cydeno.authentication.auth.callbacks.AuthMode
import kotlinx.parcelize.Parcelize

/**
 * isLoginModeSelected is the only var, so it can change after creation.
 */
@Parcelize
data class UserLoginData(
    val userProfileImage: String,
    val userProfileRing: String?,
    val userName: String,
    val userInfoList: String,
    val rewardData: RewardData?,
    var isLoginModeSelected: Boolean,
    val modeImage: String?,
    val requestId: String,
    val authMode: AuthMode,
) : Parcelable
