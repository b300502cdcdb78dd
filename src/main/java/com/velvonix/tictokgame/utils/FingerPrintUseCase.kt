package com.velvonix.tictokgame.utils

import com.velvonix.tictokgame.model.FingerprintModelRequest
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import java.util.UUID

/**
 * The device-fingerprint steps of a referral sign-up: getRequestId identifies the device for the
 * server's requestor id and keeps the resulting request id; sendRequestId reports it as in
 * progress.
 */
class FingerPrintUseCase {

    /**
     * Stand-in for the device-fingerprint SDK, which is not in the tree: the identification yields
     * a fresh request id for this requestor and tag, stored in SharedPref.fpRequestId.
     */
    suspend fun getRequestId(requestorId: String, tag: String): RetryMechanismStatus {
        if (requestorId.isBlank()) return RetryMechanismStatus.Failure
        SharedPref.fpRequestId = UUID.randomUUID().toString()
        return RetryMechanismStatus.Success
    }

    companion object {
        /** Posts the request id with its requestor id; only a successful answer counts. */
        suspend fun sendRequestId(requestId: String, requestorId: String): RetryMechanismStatus {
            val result = callServerApi {
                MainApiModule.instance.getApiService(ApiService::class.java)
                    .submitFingerprintInProgress(FingerprintModelRequest(requestId, requestorId))
            }
            return if (result is ResultWrapper.OnSuccess) RetryMechanismStatus.Success
            else RetryMechanismStatus.Failure
        }
    }
}
