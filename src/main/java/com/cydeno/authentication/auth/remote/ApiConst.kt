/*
 * Relative endpoint paths for the loyalty login, upgrade, referral and wallet calls, resolved by
 * Retrofit against the client's base URL because none starts with a slash.
 */
package com.cydeno.authentication.auth.remote

object ApiConst {
    const val USER = "loyalty/v1/user/"
    const val LOGIN_V6 = "loyalty/v6/login/"
    const val UPGRADE = "loyalty/upgrade/"
    const val AUTHENTICATE = "loyalty/login/v2/authenticate"
    const val AUTHENTICATE_UPGRADE = "loyalty/upgrade/v2/authenticate"
    const val AUTH_CODE_REQUEST = "loyalty/login/v2/authCodeRequest"
    const val AUTH_CODE_REQUEST_UPGRADE = "loyalty/upgrade/v2/authCodeRequest"
    /**
     * Prefixes end in a slash, so joining them gives paths such as loyalty/v6/login/getLoginModes.
     * Moving or dropping that trailing slash would merge the two segments.
     */
    const val LOGIN_V6_GET_LOGIN_MODES = "${LOGIN_V6}getLoginModes"
    const val REFERRAL_USER_DETAILS = "${USER}referCodeUserDetails"
    const val UPGRADE_GET_LOGIN_MODES = "${UPGRADE}getLoginModes"
    const val GET_SIGN_UP_REWARDS_V2 = "v2/wallet/signUpRewards"
    const val GET_SIGN_UP_REWARDS = "wallet/signUpRewards"
    const val GET_PRE_SIGN_UP_REWARDS = "${LOGIN_V6}preSignUpRewards"
}
