/*
 * Loads the prize table for one tournament as soon as it is built and exposes it as LiveData. The
 * init block calls getPrizesData with the constructor's tournamentId, and makeApiCall from
 * BaseViewModel runs the Retrofit call and hands each ResultWrapper to handleResult. That method
 * sets uiState to Progress on OnInit and to ContentWithData on success. On success it also stores
 * the wallet break-up on the default user when the payload offers one, then publishes the prizes.
 */
package com.cydeno.arena.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.arena.data.TournamentPrizes

class ArenaPrizesViewModel(private val tournamentId: String) : BaseViewModel() {

    /**
     * The Retrofit service is built on first use only, so no service exists until the first call
     * runs.
     */
    private val apiServiceLazy = lazy { createApiService() }
    private fun getApiService() = apiServiceLazy.value

    val prizes: LiveData<TournamentPrizes> get() = _prizes
    private val _prizes = MutableLiveData<TournamentPrizes>()

    init {
        getPrizesData(tournamentId = tournamentId)
    }

    fun getPrizesData(tournamentId: String) {
        makeApiCall(
            call = { getApiService().getPrizes(tournamentId) },
            body = {
                handleResult(this)
            })
    }

    private fun handleResult(result: ResultWrapper<*>): ResultWrapper<*> {
        if (result is ResultWrapper.OnInit) {
            uiState.setValue(UiState.Progress)
        }

        val userDetails = User.defaultUser

        if (result is ResultWrapper.OnSuccess<*>) {
            if (result.data is WalletBreakUpInterface) {
                userDetails.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }

            val prizes = result.data as TournamentPrizes

            uiState.setValue(UiState.ContentWithData<Any>())

            _prizes.setValue(prizes)
        }

        return result
    }

    companion object {

        private fun createApiService() =
            MainApiModule.getApiService(ApiService::class.java)

    }



}
