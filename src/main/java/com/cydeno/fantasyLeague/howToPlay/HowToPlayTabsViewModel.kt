package com.cydeno.fantasyleague.howToPlay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.fantasyleague.model.HowToPlayTabsData
import com.cydeno.fantasyleague.network.ApiService

/**
 * The fetch starts from init, so it runs once per view model instance and is not repeated when the
 * view is recreated.
 */
class HowToPlayTabsViewModel(private val sportId: Int) : BaseViewModel() {
    private val apiService = MainApiModule.getApiService(ApiService::class.java)
    private val tabsLiveData: MutableLiveData<HowToPlayTabsData> = MutableLiveData()

    /**
     * Fetches how-to-play tab data from the API and emits the result to [tabsLiveData].
     *
     * Shows progress when the call starts. On success it updates the user's wallet
     * breakup when the response carries one, updates [BaseViewModel.uiState] to
     * [BaseViewModel.UiState.ContentWithData], and emits the parsed [HowToPlayTabsData] to observers.
     */
    private fun fetchHowToPlayTabs() {
        makeApiCall({ apiService.getHowToPlayTabs(sportId) }) { result ->
            if (result is ResultWrapper.OnInit) {
                uiState.value = UiState.Progress
            }
            // This runs for every result, including OnInit and failures, before the result type is
            // checked.
            val session = User.defaultUser
            if (result is ResultWrapper.OnSuccess<*>) {
                // The wallet breakup is only copied when the response type implements
                // WalletBreakUpInterface.
                if (result.data is WalletBreakUpInterface)
                    session.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                // Unchecked cast: a success carrying any other type throws ClassCastException
                // here.
                val data = result.data as HowToPlayTabsData
                uiState.value = UiState.ContentWithData()
                tabsLiveData.value = data
            }
            // The callback hands the result back to makeApiCall unchanged.
            result
        }
    }

    /**
     * Returns the [LiveData] holding how-to-play tab data.
     *
     * @return A [LiveData] that will emit a [HowToPlayTabsData] instance once the API
     *         call triggered by [fetchHowToPlayTabs] completes successfully.
     */
    fun getHowToPlayTabsData(): LiveData<HowToPlayTabsData> {
        // Exposed as read-only LiveData so only this view model can emit.
        return tabsLiveData
    }

    init {
        fetchHowToPlayTabs()
    }
}
