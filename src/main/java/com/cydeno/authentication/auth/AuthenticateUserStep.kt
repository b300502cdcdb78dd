/*
 * Fetches sign-up benefits using the authenticate response's user creation delay and user type,
 * and opens the home activity with the screen names the repository's callback supplies.
 */
package com.cydeno.authentication.auth

import com.cydeno.authentication.auth.remote.model.AuthenticateResponse

internal suspend fun AuthViewModel.runAuthenticateUserStep(authenticateResponse: AuthenticateResponse) {
    authRepository.fetchSignUpBenefits(
        userCreationDelay = authenticateResponse.userCreationDelay,
        userType = authenticateResponse.userType
    ) { screenName, popupScreenName ->
        openHomeActivity(screenName, popupScreenName)
    }
}
