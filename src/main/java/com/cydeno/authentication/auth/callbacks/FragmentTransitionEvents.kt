/*
 * Closed set of navigation events for the authentication screens, so a when over it must handle
 * every case. Steps that need no data are singleton objects, while the OTP, home-screen and
 * account-in-use transitions carry what their target needs.
 */
package com.cydeno.authentication.auth.callbacks

import com.cydeno.authentication.auth.intelligentLogin.RewardData
import com.cydeno.authentication.ui.model.AccountAlreadyInUseData

sealed class FragmentTransitionEvents {

    data object OpenMobileNumberEnterFragment : FragmentTransitionEvents()

    data object FadeOutFragments : FragmentTransitionEvents()

    data object StartTrueCallerOneTapFlow : FragmentTransitionEvents()

    data object StartIntelligentLoginFlow : FragmentTransitionEvents()

    data object StartBackupIntelligentLoginFlow : FragmentTransitionEvents()

    /**
     * rewardData is nullable, so the OTP screen can open with no reward.
     */
    class OpenOTPEnterFragment(val rewardData: RewardData?) : FragmentTransitionEvents()

    class OpenHomeScreen(
        val userName: String?,
        val additionalDetails: String?,
        val isForceUpgradeFlow: Boolean
    ) : FragmentTransitionEvents()

    class AccountInUseFlow(val accountAlreadyInUseData : AccountAlreadyInUseData) : FragmentTransitionEvents()
}
