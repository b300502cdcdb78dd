/*
 * Runs the logout use case, wiring the CallLogoutApi event's init, network-error and server-error
 * actions to its loading and error callbacks.
 */
package com.velvonix.tictokgame

import com.velvonix.tictokgame.utils.CallLogoutApi
import com.velvonix.tictokgame.utils.Event
import com.cydeno.authentication.auth.remote.useCases.LogoutUseCase

suspend fun logoutFromEvent(event: Event) {
    LogoutUseCase().logout(
        onLoading = (event as CallLogoutApi).onInitAction,
        onNetWorkError = (event).onNetworkErrorAction,
        onServerError = (event).onServerErrorAction,
    )
}
