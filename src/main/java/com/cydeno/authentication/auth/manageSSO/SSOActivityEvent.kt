/*
 * Defines the closed set of one-off commands for the SSO activity: toggle loading on mode items,
 * start a login for a mode, finish, open signup, or route an account-already-in-use case. Being
 * sealed, a when over these events can be exhaustive.
 */
package com.cydeno.authentication.auth.manageSSO

import android.os.Bundle
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.ui.model.AccountAlreadyInUseData

sealed class SSOActivityEvent {
    data class StartLoadingAndDisableModes(val idx: Int): SSOActivityEvent()

    data class StopLoadingAndEnableModes(val idx: Int): SSOActivityEvent()

    data class InitiateSSOLogin(val authMode: AuthMode): SSOActivityEvent()

    data class FinishActivity(val refreshData: Boolean): SSOActivityEvent()

    data class OpenSignupAnimation(val bundle: Bundle, val showSSOList: Boolean): SSOActivityEvent()

    data class AccountAlreadyInUseFlow(val accountAlreadyInUseData: AccountAlreadyInUseData): SSOActivityEvent()
}
