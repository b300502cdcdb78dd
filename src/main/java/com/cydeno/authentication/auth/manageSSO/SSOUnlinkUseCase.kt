/*
 * Runs the unlink request through the view model's makeApiCall, passing the request and progress
 * flag straight through.
 */
package com.cydeno.authentication.auth.manageSSO

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.cydeno.authentication.auth.model.UnlinkResponseModel
import retrofit2.Response

/**
 * The trailing lambda's result is whatever process returns when given makeApiCall's wrapper.
 */
fun SSOViewModel.makeUnlinkCall(
    apiCall: suspend () -> Response<UnlinkResponseModel>,
    shouldShowProgress: Boolean,
    process: (ResultWrapper<UnlinkResponseModel>) -> ResultWrapper<UnlinkResponseModel>
) = makeApiCall(apiCall, shouldShowProgress) { process(it) }
