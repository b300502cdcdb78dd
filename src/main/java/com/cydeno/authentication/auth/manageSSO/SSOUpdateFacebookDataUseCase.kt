/*
 * Runs the Facebook data update request through the view model's makeApiCall.
 */
package com.cydeno.authentication.auth.manageSSO

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.cydeno.authentication.auth.model.UpdateFacebookDataResponseModel
import retrofit2.Response

/**
 * Inside the trailing lambda, it names the lambda's ResultWrapper argument, shadowing the request
 * parameter, so process receives the result rather than the call.
 */
fun SSOViewModel.makeUpdateFacebookDataCall(
    it: suspend () -> Response<UpdateFacebookDataResponseModel>,
    shouldShowProgress: Boolean,
    process: (ResultWrapper<UpdateFacebookDataResponseModel>) -> ResultWrapper<UpdateFacebookDataResponseModel>
) = makeApiCall(it, shouldShowProgress) { process(it) }
