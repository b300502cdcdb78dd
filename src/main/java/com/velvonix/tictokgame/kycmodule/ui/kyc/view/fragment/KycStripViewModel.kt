/*
 * Requests wallet screen data once, when the view model is created, and publishes the strip part
 * to responseLiveData. Only successful results are acted on: any wallet break-up in the payload is
 * stored on the default user first, and the strip is then published only when it is flagged
 * visible and non-null.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment

import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.kycmodule.model.KycStripResponse
import com.velvonix.tictokgame.kycmodule.model.KycStripWrapperResponse
import com.velvonix.tictokgame.kycmodule.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface

class KycStripViewModel : BaseViewModel() {

  private val apiService: ApiService = MainApiModule.instance.getApiService(ApiService::class.java)
  val responseLiveData: MutableLiveData<KycStripResponse> = MutableLiveData()

  init {
    // Fetching in init means each new view model instance makes exactly one request.
    fetchKycStrip()
  }

  private fun fetchKycStrip() {
    makeApiCall({ apiService.getWalletScreenData() }, false) { handleResult(it) }
  }

  private fun handleResult(result: ResultWrapper<*>): ResultWrapper<*> {
    val isInit = result is ResultWrapper.OnInit
    val user = User.defaultUser

    if (result is ResultWrapper.OnSuccess<*>) {
      run {
        if (result.data is WalletBreakUpInterface) {
          user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
        }

        val response = result.data as KycStripWrapperResponse

        // When the strip is hidden or data is null, nothing is posted, so the fragment's root
        // stays as it was.
        if (response.isWalletStripVisible) {
          response.data?.let {
            responseLiveData.setValue(it)
          }
        }
      }
    }
    // The same result is returned unchanged, whatever its type.
    return result
  }
}
