/*
 * Callable object shaped as a three-argument function that returns the coroutine Job of the call.
 */
package com.cydeno.bridaVik.payins.payWall

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.cydeno.bridaVik.payins.models.PaytmGatewayInfo
import kotlinx.coroutines.Job
import retrofit2.Response

// Function reference to PaywallViewModel.makeApiCall
internal class PaywallViewModelTriggerReference(private val receiver: PaywallViewModel) :
    (suspend () -> Response<PaytmGatewayInfo?>, Boolean, Function1<ResultWrapper<PaytmGatewayInfo?>, ResultWrapper<PaytmGatewayInfo?>>) -> Job {
    override fun invoke(apiCall: suspend () -> Response<PaytmGatewayInfo?>, shouldShowno: Boolean, after: Function1<ResultWrapper<PaytmGatewayInfo?>, ResultWrapper<PaytmGatewayInfo?>>): Job {
        // The API call and flag pass through unchanged, and the after function is wrapped in a
        // lambda, so each result goes through it before being handed back.
        return receiver.makeApiCall(apiCall, shouldShowno) { after(it) }
    }
}
