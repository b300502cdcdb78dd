/*
 * Loads contests for the selected filter through apiService.getMyMatches and publishes each result
 * as a one-shot event. A request for the default page moves the shared uiState between progress
 * and content, while any other page drives loadingState for an inline loader. Changing the filter
 * raises filterLoading first, so observers can drop old rows, and then refetches.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.myContest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.tournament.model.EsportsContestFilters
import com.velvonix.tictokgame.tournament.model.EsportsMyContest
import com.velvonix.tictokgame.tournament.ui.esportsNew.viewModel.EsportsBaseViewModel
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface

class EsportsMyContestViewModel : EsportsBaseViewModel() {

    private val contestResult: MutableLiveData<Event<EsportsMyContest>> = MutableLiveData()

    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    private val filterLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Filter type sent with every request; starts as "all" and changes only through selectFilter.
     */
    private var selectedFilter = "all"

    /**
     * The default is the base view model's currentPage, and a call with that value counts as a
     * first load; any other page, such as one passed from scrolling, counts as a later page.
     */
    fun fetchMyContest(page: Int = currentPage) {
        makeApiCall({ apiService.getMyMatches(page, selectedFilter) }) {
            if (this is ResultWrapper.OnInit) {
                if (page == currentPage)
                    uiState.value = BaseViewModel.UiState.Progress
                else
                    loadingState.value = true
            }

            val user = User.defaultUser

            if (this is ResultWrapper.OnSuccess<*>) {
                // When the response carries a wallet breakdown, it is copied onto the default
                // user.
                if (this.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (this.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                val myContest = this.data as EsportsMyContest

                if (page == currentPage)
                    uiState.value = BaseViewModel.UiState.Content

                // Cleared on every successful page, so the inline loader also hides after a first
                // load.
                loadingState.value = false

                contestResult.value = Event(myContest)
            }

            // The same wrapper is handed back to makeApiCall.
            this
        }
    }

    fun getContestResult(): LiveData<Event<EsportsMyContest>> {
        return contestResult
    }

    fun getFilterLoading(): LiveData<Boolean> {
        return filterLoading
    }

    fun getLoadingState(): LiveData<Boolean> {
        return loadingState
    }

    fun selectFilter(filter: EsportsContestFilters) {
        // A repeated type returns early, so tapping the active tag neither clears the list nor
        // refetches.
        if(filter.type == selectedFilter)
            return
        // Raised before the type changes and the fetch starts, so the fragment empties the list
        // ahead of the new results.
        filterLoading.value = true
        selectedFilter = filter.type
        fetchMyContest(currentPage)
    }
}
