/*
 * Ends a failed pre-signup authentication. If the failure data asks for it, the failure state is
 * shown for the repository's timeout period. The auth state screen is hidden in every case.
 */
package com.cydeno.authentication.auth.preSignupRewards

import com.cydeno.authentication.auth.callbacks.AuthStateEvents
import com.cydeno.authentication.auth.callbacks.FailureData
import kotlinx.coroutines.delay

internal class PreSignupFailureHandler(
    private val data: FailureData,
    private val model : PreSignupRewardsViewModel)
{
    suspend fun run()
    {
        if (data.showFailureScreen)
        {
            model.authStateLiveData.value = AuthStateEvents.AuthFailure(data.failReason)
            delay(model.authRepository.getTimeoutMillis())
        }
        model.authStateLiveData.value = AuthStateEvents.HideAuthStateScreen
    }
}
