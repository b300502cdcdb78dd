/*
 * Fetches the user's KYC status from the server. fetchKycStatus builds a UniversalKycStatusRequest
 * from its arguments plus the flow type read from UniversalKycActivity. It sends the request
 * through apiService inside callServerApi and returns the outcome as a ResultWrapper.
 */
package com.velvonix.tictokgame.kycmodule.ui.usecases

import com.velvonix.tictokgame.kycmodule.remote.ApiService
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycActivity
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycStatusRequest
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycStatusResponse
import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule

class KycStatusUseCase {

    /**
     * Obtained from MainApiModule once per use-case instance, when the object is constructed.
     */
    val apiService: ApiService = MainApiModule.getApiService(ApiService::class.java)

    suspend fun fetchKycStatus(verificationFlowType: VerificationFlowType?, docType: String?,newAttempt:Boolean):
            ResultWrapper<UniversalKycStatusResponse> {
        return callServerApi {
            // Built inside the callServerApi block, so getKycFlowType is read on each call. Null
            // flow and doc type values are passed through as they are.
            val universalKycStatusRequest = UniversalKycStatusRequest(verificationFlowType,docType, UniversalKycActivity.getKycFlowType(),newAttempt)
            apiService.getKycStatus(universalKycStatusRequest)
        }
    }


}
