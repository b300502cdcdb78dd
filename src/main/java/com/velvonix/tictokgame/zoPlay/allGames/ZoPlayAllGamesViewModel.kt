/*
 * Loads the game tabs once when the ViewModel is built and exposes them as LiveData. The
 * makeApiCall body reacts to each result. OnInit shows progress. OnSuccess copies the wallet
 * breakup into the default user when the data implements WalletBreakUpInterface, then switches to
 * content and publishes the tabs. Other results leave both states unchanged here.
 */
package com.velvonix.tictokgame.zoPlay.allGames

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.zoPlay.models.network.GameTabs

class ZoPlayAllGamesViewModel : BaseViewModel() {

    /**
     * A new ApiService is built for each call.
     */
    private fun createApiService(): ApiService = MainApiModule.createApiService(ApiService::class.java)

    private val _gameTabs = MutableLiveData<GameTabs>()

    /**
     * The request runs at construction, so observing gameTabs does not start it.
     */
    init {
        getZoTabs()
    }

    private fun getZoTabs() {
        makeApiCall(
            call = { createApiService().getGameTabs() },
            body = {
                if (this is ResultWrapper.OnInit) {
                    uiState.setValue(UiState.Progress)
                }
                User.defaultUser.apply {
                    if (this@makeApiCall is ResultWrapper.OnSuccess) {
                        (this@makeApiCall.data as? WalletBreakUpInterface)?.let {
                            walletBreakUp = it.getWalletBreakUp()
                        }
                        // The hard cast throws if the success data is not GameTabs.
                        val data = this@makeApiCall.data as GameTabs

                        // Content state is set before the tabs are published.
                        uiState.setValue(UiState.ContentWithData())
                        _gameTabs.setValue(data)
                    }
                }

                this
            })
    }

    /**
     * Read-only view, so only this ViewModel can post tabs.
     */
    val gameTabs: LiveData<GameTabs> get() = _gameTabs
}
