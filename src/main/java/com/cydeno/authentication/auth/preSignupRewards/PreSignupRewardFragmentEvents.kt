package com.cydeno.authentication.auth.preSignupRewards

import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.uitoolkit.ui.ButtonState

/*
 * PreSignup Screen Events
 */
sealed class PreSignupRewardFragmentEvents {

    // this event will Set UI for the Manual login
    class SetManualLoginScreenUI(val visible: Boolean,) : PreSignupRewardFragmentEvents()

    // this event will Reset the PreSignup Screen UI
    class ResetPreSignupScreenUI(val visible: Boolean) : PreSignupRewardFragmentEvents()

    // this event will Make the cards views Visible
    data object MakeCardsVisible : PreSignupRewardFragmentEvents()

    // Open the language selection
    data object OpenLanguageFragment : PreSignupRewardFragmentEvents()

    // Triggers Sign in on PreSignup Screen
    class InitiateSSOLogin(val authMode: AuthMode): PreSignupRewardFragmentEvents()

    // Set the Button State whether its loading, etc
    data class SetButtonState(val buttonState: ButtonState, val ssoOnlyLogin: Boolean): PreSignupRewardFragmentEvents()

    /**
     * Carries lang up to the activity. This is a plain class, so two events with the same lang are
     * not equal.
     */
    class UpdateActivityData(val lang: String): PreSignupRewardFragmentEvents()

    // Open the Auth Activity
    data class OpenAuthActivity(val ssoOnlyLogin: Boolean): PreSignupRewardFragmentEvents()

    /**
     * token and userId may be null. ssoOnlyLogin is passed along here as in OpenAuthActivity.
     * Plain class, so no value equality.
     */
    class OpenHomeScreen(val token: String?, val userId: String?, val ssoOnlyLogin: Boolean): PreSignupRewardFragmentEvents()
}
