package com.cydeno.authentication.auth

import com.cydeno.authentication.auth.callbacks.AuthFlow
import com.cydeno.authentication.auth.callbacks.AuthStateEvents
import com.cydeno.authentication.auth.callbacks.FailureData
import com.cydeno.authentication.auth.callbacks.FragmentTransitionEvents
import com.cydeno.authentication.utils.getIntelligentLoginModes
import com.cydeno.authentication.utils.hasIntelligentLoginFor
import kotlinx.coroutines.delay

/**
 * Handles an SSO login failure during the authentication process.
 *
 * When the failure screen is to be shown, posts the failure reason, waits for the repository's
 * timeout and, in the intelligent flow, starts the backup intelligent login if one is available.
 * The authentication state UI is hidden afterwards in every case.
 *
 * @param failureData The data containing information about the failure.
 */
internal suspend fun AuthViewModel.handleSsoLoginFailure(failureData: FailureData) {
    // With no failure screen, the state UI is hidden at once, with no delay or backup flow.
    if (!failureData.showFailureScreen) {
        authStateData.postValue(AuthStateEvents.HideAuthStateScreen)
        return
    }

    authStateData.value = AuthStateEvents.AuthFailure(failureData.failReason)
    // Keeps the failure reason on screen for the repository timeout before any backup flow starts.
    delay(authRepository.getTimeoutMillis())

    when (authRepository.authFlow) {
        is AuthFlow.INTELLIGENT -> {
            val railsData = authRepository.getIntelligentData()
            // Backup intelligent login starts only when the rails data has a login for this flow;
            // otherwise the screen is just hidden.
            if (hasIntelligentLoginFor(railsData, authRepository.authFlow.flowData)) {
                postFragmentTransitionEvent(FragmentTransitionEvents.StartBackupIntelligentLoginFlow)
                val modes = getIntelligentLoginModes(railsData, authRepository.authFlow.flowData)
                analyticEventHelper.trackBackupIntelligentOpen(modes)
            }
        }

        is AuthFlow.MANUAL -> Unit
    }
    authStateData.postValue(AuthStateEvents.HideAuthStateScreen)
}
