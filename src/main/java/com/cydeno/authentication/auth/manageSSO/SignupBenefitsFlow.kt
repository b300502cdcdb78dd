/*
 * Requests signup benefits for an authenticated user and passes them to the view model's animation
 * handling.
 */
package com.cydeno.authentication.auth.manageSSO

import com.cydeno.authentication.auth.remote.model.AuthenticateResponse

suspend fun fetchSignupBenefitsFlow(
    model: SSOViewModel,
    response: AuthenticateResponse
) {
    // The delay and user type come from the authenticate response; the callback forwards both
    // values unchanged.
    model.authRepository.fetchSignUpBenefits(
        response.userCreationDelay,
        response.userType
    ) { enableSignupAnimation, signUpAnimationDetails ->
        model.handleSignupAnimationActivity(enableSignupAnimation, signUpAnimationDetails)
    }
}
