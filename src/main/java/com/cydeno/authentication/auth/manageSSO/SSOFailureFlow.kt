/*
 * Reports an SSO failure: when showFailureScreen is set, it posts a failure UI state carrying
 * failReason and waits the repository timeout; in both cases it then calls
 * finishOrShowList(false).
 */
package com.cydeno.authentication.auth.manageSSO

import com.cydeno.authentication.auth.callbacks.AuthStateEvents
import com.cydeno.authentication.auth.callbacks.FailureData
import kotlinx.coroutines.delay

suspend fun handleSSOFailure(
    data: FailureData,
    model: SSOViewModel
) {
    if (data.showFailureScreen) {
        model.ssoUiState
            .postValue(
                SSOUIState.SSOAuthUIState(
                    AuthStateEvents.AuthFailure(
                        description = data.failReason
                    )
                )
            )
        // The wait keeps the failure state posted for that long before the flow moves on.
        delay(model.authRepository.getTimeoutMillis())
    }

    model.finishOrShowList(false)
}
