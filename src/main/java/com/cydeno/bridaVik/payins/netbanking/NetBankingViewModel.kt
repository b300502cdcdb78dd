/*
 * Loads the net banking bank list for a given id and turns a chosen bank into a one-shot payment
 * event. getBanksList sends the request through makeApiCall. It sets uiState to Progress on the
 * init stage and to Content on success, then publishes the mapped BankModels. startNetBanking
 * builds a NetBanking payment mode from the chosen bank's details and posts it wrapped in an
 * Event. The screen reads both streams through read-only LiveData getters.
 */
package com.cydeno.bridaVik.payins.netbanking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.payins.models.BankModel
import com.cydeno.bridaVik.payins.models.NBListResponseModel
import com.cydeno.bridaVik.payins.models.PaymentMode
import com.cydeno.bridaVik.payins.models.toBankModels

class NetBankingViewModel : BaseViewModel() {
    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)
    private var events = MutableLiveData<Event<NetBankingEvents>>()
    private var banks = MutableLiveData<List<BankModel>>()

    fun getBanksList(id: Int) {
        // The block receives each ResultWrapper stage as this and returns it unchanged after
        // updating state.
        makeApiCall(suspend { apiService.getBankList(id) }) {
            val result = this
            if(result is ResultWrapper.OnInit) uiState.value = UiState.Progress
            User.defaultUser.apply {
                if(result is ResultWrapper.OnSuccess){
                    // If the success payload also carries a wallet breakup, it is stored on the
                    // default user before the bank list is published.
                    if(result.data is WalletBreakUpInterface) {
                        walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    (result.data as NBListResponseModel).let {
                        uiState.value = UiState.Content
                        banks.value = it.data.toBankModels()
                    }
                }
            }
            result
        }
    }

    fun getBanksLiveData(): LiveData<List<BankModel>> = banks

    fun getEventsLiveData(): LiveData<Event<NetBankingEvents>> = events

    fun startNetBanking(paymentMode: PaymentMode?, bankId: String, gatewayBankCode: String) {
        val model = PaymentMode.NetBanking.withBankDetails(
            paymentMode = paymentMode?: return,
            bankId = bankId,
            gatewayBankCode = gatewayBankCode)
        val event = NetBankingEvents.StartPaymentActivity(model)
        events.value = Event(event)
    }


    sealed class NetBankingEvents{
        class  StartPaymentActivity(val paymentModel: PaymentMode): NetBankingEvents()

    }
}
