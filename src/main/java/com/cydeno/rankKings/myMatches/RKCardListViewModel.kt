/*
 * Loads the match cards for one tab once, when the ViewModel is created, and exposes them through
 * cardsData. The body lambda given to makeApiCall maps the init and success states onto uiState.
 * On success it posts the CardsListData and copies any wallet break-up onto User.defaultUser.
 */
package com.cydeno.rankKings.myMatches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.rankKings.model.CardsListData
import com.cydeno.rankKings.network.ApiService

class RKCardListViewModel(val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val apiService by lazy {
        MainApiModule.instance.getApiService(ApiService::class.java)
    }
    private val _cardsData = MutableLiveData<CardsListData>()
    val cardsData: LiveData<CardsListData>
        get() = _cardsData

    init {
        fetchCards()
    }

    private fun fetchCards() {
        makeApiCall({
            // tabId is a getter with no backing field, so reading it from init before its
            // declaration is fine.
            apiService.getMyMatches(tabId)
        }, body = {
            if (this is ResultWrapper.OnInit) {
                uiState.postValue(BaseViewModel.UiState.Progress)
            }
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess<*>) {
                (this.data as? WalletBreakUpInterface)?.let { data ->
                    user.walletBreakUp = data.getWalletBreakUp()
                }
                // The cast runs whether or not the payload also supplied a wallet break-up.
                val data = this.data as CardsListData
                uiState.postValue(BaseViewModel.UiState.ContentWithData())
                // postValue lets this body run off the main thread.
                _cardsData.postValue(data)
            }
            this
        })
    }

    // -1 when no tab id was passed in the arguments
    private val tabId get() = savedStateHandle.get<Int>("tabId") ?: -1
}
