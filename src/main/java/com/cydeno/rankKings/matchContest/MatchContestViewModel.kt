/*
 * Loads the contest page's data at construction through two chained network calls: first the
 * ticket offers for the RANK_KINGS format, then the contest details for the match and contest ids
 * read from saved state, with those offers sent along. Each call's body shows progress when the
 * call starts and copies any wallet break-up in a successful result onto the default user. On
 * success the second call publishes its result through contestData and switches uiState to
 * content. Other results are returned from body unchanged.
 */
package com.cydeno.rankKings.matchContest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.offers.CouponsRepository
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.walletDrawer.TicketListItems
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.rankKings.model.ContestDataModel
import com.cydeno.rankKings.model.ContestDetailsRequestBody
import com.cydeno.rankKings.network.ApiService

class MatchContestViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val apiService: ApiService = MainApiModule.getApiService(ApiService::class.java)

    private val matchId: Int

    private val contestId: Int

    private val contestIds = ArrayList<Int>()

    private val contestData = MutableLiveData<ContestDataModel>()

    init {
        // A missing argument becomes -1, and that value is sent in the request as is.
        matchId = savedStateHandle["matchId"] ?: -1
        contestId = savedStateHandle["contestId"] ?: -1
        // The ids are assigned first because the contest request built later reads them.
        getOffersAndMatchContestData()

    }

    fun getOffersAndMatchContestData() {
        makeApiCall(
            call = {
                CouponsRepository.couponByFormatTypeObject(
                    TicketVariants.RANK_KINGS.type
                )
            },
            body = {
                if (it is ResultWrapper.OnInit) uiState.value = UiState.Progress
                val user = User.defaultUser
                if (it is ResultWrapper.OnSuccess<*>) {
                    if (it.data is WalletBreakUpInterface) user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                    // The contest request starts only from here, so contest details are fetched
                    // only after the offers call succeeds, and the offers list is passed into that
                    // request body.
                    getMatchContestData(it.data as List<TicketListItems>)
                }
                it
            },
        )
    }

    /**
     * Exposes contestData as read-only LiveData so only this class can set it.
     */
    fun getContestData(): LiveData<ContestDataModel> {
        return contestData
    }

    fun getMatchContestData(c: List<TicketListItems>) {
        makeApiCall(
            call = {
                apiService.getContestDetails(
                    ContestDetailsRequestBody(
                        matchId = matchId,
                        contestId = contestId,
                        cachedComponentIds = contestIds.joinToString(","),
                        offerData = c,
                        walletBonus = User.defaultUser.withdrawable
                    )
                )
            },
            body = {
                if (it is ResultWrapper.OnInit) uiState.value = UiState.Progress
                val user = User.defaultUser
                if (it is ResultWrapper.OnSuccess<*>) {
                    if (it.data is WalletBreakUpInterface) user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                    // The data is set before uiState changes, so observers that react to the
                    // content state can already read it.
                    contestData.value = it.data as ContestDataModel
                    uiState.value = UiState.ContentWithData()
                }
                it
            },
        )
    }

}
