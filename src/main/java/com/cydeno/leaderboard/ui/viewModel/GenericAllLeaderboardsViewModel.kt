/*
 * Fetches every leaderboard for a format and type, then narrows the categories by tag on request.
 * The full response and the filtered list are held in separate LiveData. filterByTag only reads
 * what fetchData stored, so fetchData must succeed first. A new fetch does not clear the filtered
 * list.
 */
package com.cydeno.leaderboard.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.leaderboard.remote.ApiService
import com.cydeno.leaderboard.ui.models.AllLeaderBoardsData
import com.cydeno.leaderboard.ui.models.LeaderBoardFilterTagItem
import com.cydeno.leaderboard.ui.models.LeaderBoardListData

class GenericAllLeaderboardsViewModel : BaseViewModel() {

    private val apiService by lazy {
        MainApiModule.instance.getApiService(ApiService::class.java)
    }

    /**
     * This holds the last successful full response and is the only source that filterByTag reads.
     */
    private val leaderboardsLiveData = MutableLiveData<AllLeaderBoardsData>()
    private val filteredLiveData = MutableLiveData<List<LeaderBoardListData>>()

    fun getLeaderboards(): LiveData<AllLeaderBoardsData> {
        return leaderboardsLiveData
    }

    fun getFilteredLiveData(): LiveData<List<LeaderBoardListData>> {
        return filteredLiveData
    }

    /**
     * Each call filters the full category list again instead of the previous result, so successive
     * tags replace each other rather than stacking. If nothing has loaded yet, or the category
     * list is null, null is posted.
     */
    fun filterByTag(tag: LeaderBoardFilterTagItem) {
        val filteredList =
            leaderboardsLiveData.value?.leaderBoardCategoryListData?.filter {
                it.categoryId.contains(tag.tagId)
            }
        filteredLiveData.setValue(filteredList)
    }

    /**
     * Unlike the central view model, nothing loads until a caller invokes this. It posts to the
     * same LiveData on each call.
     */
    fun fetchData(formatId: String, typeId: String) {
        makeApiCall({ apiService.getAllLeaderboards(formatId, typeId) }) {
            when (this) {
                is ResultWrapper.OnInit -> {
                    uiState.setValue(UiState.Progress)
                }
                else -> {}
            }

            val user = User.defaultUser
            when (this) {
                is ResultWrapper.OnSuccess<*> -> {
                    // A success payload that implements WalletBreakUpInterface updates the shared
                    // default user's wallet breakup.
                    if (this.data is WalletBreakUpInterface)
                        user.walletBreakUp =
                            (this.data as WalletBreakUpInterface).getWalletBreakUp()
                    // A payload that is not AllLeaderBoardsData makes this cast throw a
                    // ClassCastException.
                    val responseData = this.data as AllLeaderBoardsData

                    uiState.setValue(UiState.Content)
                    leaderboardsLiveData.setValue(responseData)
                }
                else -> {}
            }

            // The handler gives back the unchanged result. Results other than init and success
            // leave both the state and the data untouched.
            this
        }

    }

}
