/*
 * Loads the card list for a sport and tournament from the API as soon as the ViewModel is built,
 * choosing the my-matches or all-matches endpoint by the state stored in its SavedStateHandle.
 * handleResult turns each request outcome into UI state. When the response carries a wallet
 * breakup, it also updates the default user's. Finally it publishes the CardsListData that
 * CardListFragment observes.
 */
package com.cydeno.fantasyleague.myMatches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.fantasyleague.model.CardsListData
import com.cydeno.fantasyleague.network.ApiService

class CardListViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Read on each access. A missing state falls back to my-matches, and missing sport or
     * tournament ids fall back to -1.
     */
    private val initState: Int
        get() = savedStateHandle.get<Int>(INIT_STATE) ?: MatchesState.MyMatchesState.type
    private val sportId: Int
        get() = savedStateHandle.get<Int>(SPORT_ID) ?: -1
    private val tournamentId: Int
        get() = savedStateHandle.get<Int>(TOURNAMENT_ID) ?: -1
    val apiService by lazy { MainApiModule.instance.getApiService(ApiService::class.java) }

    private val cardsData = MutableLiveData<CardsListData>()

    fun getCardsData(): LiveData<CardsListData> {
        return cardsData
    }

    fun fetchCards() {
        // Both enum entries are covered, so every state that fromType returns starts a request.
        when (MatchesState.fromType(initState)) {
            MatchesState.AllMatchesState -> {
                launchRequest({ apiService.getMatches(sportId, tournamentId) }, handler = ::handleResult)

            }
            MatchesState.MyMatchesState -> {
                launchRequest({ apiService.getMyMatches(sportId, tournamentId) }, handler = ::handleResult)
            }
        }
    }

    // Shows progress on start; on success updates the user's wallet breakup and publishes the cards
    private fun handleResult(wrapper: ResultWrapper<*>): ResultWrapper<*> {
        // Only OnInit and OnSuccess change any state; every other outcome is returned unchanged.
        when (wrapper) {
            is ResultWrapper.OnInit -> {
                uiState.postValue(UiState.Progress)
            }
            else -> {}
        }
        User.defaultUser.apply {
            when (wrapper) {
                is ResultWrapper.OnSuccess<*> -> {
                    (wrapper.data as? WalletBreakUpInterface)?.let {
                        this.walletBreakUp = it.getWalletBreakUp()
                    }
                    // Content state is posted before the cards, replacing the Progress state set
                    // on OnInit.
                    val data = wrapper.data as CardsListData?
                    uiState.postValue(UiState.ContentWithData<Any>())

                    cardsData.postValue(data)
                }
                else -> {}
            }
        }
        return wrapper
    }

    init {

        // Runs once per ViewModel instance, so a configuration change reuses the loaded data
        // instead of fetching again.
        fetchCards()

    }


    companion object {
        const val SPORT_ID = "sport_id"
        const val TOURNAMENT_ID = "tournament_id"
        const val INIT_STATE = "INIT_STATE"
    }
}
