/*
 * Handles a successful authentication response. Unless the mode is guest login, it first posts an
 * AuthSuccess state with the response's title and first subtitle. It then asks the repository for
 * sign-up benefits, and the benefits callback posts an OpenHomeScreen event with the returned
 * title and message.
 */
package com.cydeno.authentication.auth.preSignupRewards

import com.velvonix.tictokgame.core.Event
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.AuthStateEvents
import com.cydeno.authentication.auth.remote.model.AuthenticateResponse

internal class AuthenticateSuccessHandler(
    private val mode: AuthMode,
    private val model : PreSignupRewardsViewModel,
    private val response: AuthenticateResponse)
{
    suspend fun run()
    {
        // Guest logins skip the success state and go straight to fetching the benefits.
        if (mode != AuthMode.GuestLogin)
        {
            model.authStateLiveData.value = AuthStateEvents.AuthSuccess(
                response.displayData?.title,
                response.displayData?.subTitle?.firstOrNull()
            )
        }
        model.authRepository.fetchSignUpBenefits(
            response.userCreationDelay,
            response.userType
        ) { title, message -> postOpenHomeScreen(model, title, message) }
    }
    companion object
    {
        private fun postOpenHomeScreen(
            model : PreSignupRewardsViewModel, title: String?, message: String?)
        {
            model.fragmentEventsLiveData.value = Event(PreSignupRewardFragmentEvents.OpenHomeScreen(
                title, message, false))
        }
    }
}
