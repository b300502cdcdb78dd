/*
 * Fetches the currency options and submits a currency change through the API, publishing the
 * results to the bottom sheet. hitToggleCurrencyDetails loads a ToogleCurrencyModel into
 * toggleCurrencyLiveData. The sheet records the user's pick with setSelectedCurrency, and
 * confirmToggle then posts that pick and logs an analytics event. Both result handlers show
 * progress on OnInit, and on success they copy any wallet breakup into the default user before
 * publishing content. setSelectedCurrency must run before confirmToggle, or nothing is sent.
 */
package com.velvonix.tictokgame.fragments.currencySelect

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.SingleLiveEvent

class CurrencyExchangeViewModel : BaseViewModel() {
    private val apiService: ApiService = MainApiModule.instance.getApiService(ApiService::class.java)
    private val toggleCurrencyLiveData = MutableLiveData<ToogleCurrencyModel>()
    private val currencyChangedEvent = SingleLiveEvent<Unit>()
    /**
     * Set only by setSelectedCurrency when a row is tapped; while it stays null, confirmToggle
     * does nothing.
     */
    private var selectedCurrency: ToggleCurrencyDetailsData? = null

    fun hitToggleCurrencyDetails() {
        makeApiCall({ apiService.getCurrencyToggleDetails() }) { onFetchToggleResult(this) }
    }

    fun postToggleCurrency(data: RequestToggleCurrencyData) {
        makeApiCall(
            { apiService.submitCurrencyToggle(data) }
        ) { onPostToggleResult(this) }
    }

    fun setSelectedCurrency(item: ToggleCurrencyDetailsData) {
        selectedCurrency = item
    }

    /**
     * data is the currency currently in use. The request goes out only when a pick exists and its
     * ISO differs: current "USD" with pick "USD" sends nothing, while a null data never matches,
     * so any pick is sent.
     */
    fun confirmToggle(data: ToggleCurrencyDetailsData?, togglePoint: CurrencyTogglePoint) {
        if (selectedCurrency == null) return
        if (data?.currencyIso == selectedCurrency?.currencyIso) return
        postToggleCurrency(
            RequestToggleCurrencyData(
                currencyIso = selectedCurrency?.currencyIso!!,
                togglePoint =  togglePoint.point
            )
        )
        // Logged as soon as the request is started, so the event fires whether or not the server
        // later accepts the change.
        val properties = bundleOf(
            "Source" to togglePoint.point,
            "Country" to User.defaultUser.interfaceSettings.getCountry(),
            "Final_Currency" to selectedCurrency?.currencyIso
        )
        EventX.post(AnalyticsEvent("Currency_Toggle_Confirm", properties))
    }

    fun getCurrencyChangedEvent(): LiveData<Unit> = currencyChangedEvent

    fun getToggleCurrencyLiveData(): LiveData<ToogleCurrencyModel> = toggleCurrencyLiveData


    /**
     * Receives each stage of the load from makeApiCall and returns the same wrapper unchanged.
     * Only OnInit and OnSuccess change state; other results pass through here untouched.
     */
    private fun onFetchToggleResult(result: ResultWrapper<*>): ResultWrapper<*> {
        if (result is ResultWrapper.OnInit) {
            uiState.setValue(UiState.Progress)
        }
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>) {
            val data = result.data
            if (data is WalletBreakUpInterface) {
                user.walletBreakUp = data.getWalletBreakUp()
            }
            val model = data as ToogleCurrencyModel?
            uiState.setValue(UiState.ContentWithData())
            toggleCurrencyLiveData.setValue(model)
        }
        return result
    }


    /**
     * Mirrors onFetchToggleResult, but on success it fires currencyChangedEvent instead of
     * publishing a model, because the response body carries nothing the sheet shows.
     */
    private fun onPostToggleResult(result: ResultWrapper<*>): ResultWrapper<*> {
        if (result is ResultWrapper.OnInit) {
            uiState.setValue(UiState.Progress)
        }
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>) {
            val data = result.data
            if (data is WalletBreakUpInterface) {
                user.walletBreakUp = data.getWalletBreakUp()
            }
            data as EmptyResponseModel?
            uiState.setValue(UiState.ContentWithData())
            // A single-shot event, so the sheet reacts once per successful change rather than
            // again when its view is recreated.
            currencyChangedEvent.setValue(Unit)
        }
        return result
    }

}
