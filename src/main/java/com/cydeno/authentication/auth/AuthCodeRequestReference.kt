/*
 * Exposes the view model's makeApiCall as a three-argument function value, passing the call and
 * flag through, applying the mapper to each result, and returning the Job.
 */
package com.cydeno.authentication.auth

import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import kotlinx.coroutines.Job
import retrofit2.Response

internal class AuthCodeRequestReference(
    viewModel: AuthViewModel
) : Function3<suspend () -> Response<EmptyResponseModel>, Boolean, (ResultWrapper<EmptyResponseModel>) -> ResultWrapper<EmptyResponseModel>, Job> by { call, flag, body -> viewModel.makeApiCall(call, flag) { body(it) } }
