package com.cydeno.authentication.ui.viewModel

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.cydeno.authentication.auth.remote.model.AuthenticateResponse
import kotlinx.coroutines.Job
import retrofit2.Response

// Bound reference to makeApiCall, handed to whoever performs the authenticate request
private fun SplashScreenViewModel.authenticateUser(): (
    suspend () -> Response<AuthenticateResponse>,
    Boolean,
    (ResultWrapper<AuthenticateResponse>) -> ResultWrapper<AuthenticateResponse>
) -> Job = { call, flag, body -> makeApiCall(call, flag) { body(it) } }
