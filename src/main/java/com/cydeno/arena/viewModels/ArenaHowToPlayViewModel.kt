/*
 * Loads the arena rules for one tournament id as soon as the view model is built and publishes
 * them through rulesLiveData. The request goes through BaseViewModel's makeApiCall, and every
 * result it reports passes to handleRulesResult. There, OnInit shows progress, and OnSuccess
 * copies any wallet breakup onto the default user, switches uiState to content and pushes the
 * rules.
 */
package com.cydeno.arena.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.arena.data.ArenaRules
import com.cydeno.arena.network.ApiService

class ArenaHowToPlayViewModel(private val tournamentId: String) : BaseViewModel() {


    /**
     * Created on first use, which here is the first loadRules call from init.
     */
    val apiService: ApiService by lazy { createApiService() }

    private fun createApiService(): ApiService =
        MainApiModule.instance.getApiService(ApiService::class.java)

    internal val rules = MutableLiveData<ArenaRules>()

    val rulesLiveData: LiveData<ArenaRules>
        get() = rules

    init {
        loadRules()
    }

    fun loadRules() {

        makeApiCall(
            call = {
                apiService.getRules(tournamentId)
            }
        ) {
            handleRulesResult(
                result = it
            )
        }
    }

    private fun handleRulesResult(result: ResultWrapper<*>) = result.apply {
        // Results other than OnInit and OnSuccess, such as OnFail, change neither uiState nor
        // rules here.
        if (result is ResultWrapper.OnInit) {
            uiState.setValue(BaseViewModel.UiState.Progress)
        }
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>) {
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // Success data must be ArenaRules, or this cast throws.
            val ready = result.data as ArenaRules
            // uiState turns to content before rules is set, so observers see the content state
            // just before the data arrives.
            uiState.setValue(BaseViewModel.UiState.ContentWithData<Any>())
            rules.setValue(ready)
        }
    }

}
