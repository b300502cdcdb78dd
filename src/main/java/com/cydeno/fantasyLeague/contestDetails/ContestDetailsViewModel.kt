/*
 * Loads contest details through two chained calls that start when the view model is created. The
 * first call fetches coupons for the fantasy ticket variant. Its success handler passes them to
 * getContestDetails, which sends them with the contest and match ids from saved state and the
 * user's withdrawable balance. Both handlers set progress on OnInit and copy any wallet breakdown
 * onto the default user. On success, the details handler switches to content state and publishes
 * the data through the exposed LiveData.
 */
package com.cydeno.fantasyleague.contestDetails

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
import com.cydeno.fantasyleague.model.ContestDetailsData
import com.cydeno.fantasyleague.model.ContestDetailsRequestModel
import com.cydeno.fantasyleague.network.ApiService

class ContestDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private val contestDetails = MutableLiveData<ContestDetailsData>()
    fun getContestDetailsLiveData(): LiveData<ContestDetailsData> = contestDetails
    private val apiService =
        MainApiModule.getApiService(ApiService::class.java)

    /**
     * Both ids are read again on each access, and a missing key becomes -1, which is still sent in
     * the request.
     */
    private val contestId get() = savedStateHandle.get<Int>("contest_id") ?: -1
    private val matchId get() = savedStateHandle.get<Int>("match_id") ?: -1

    /**
     * Success data is cast to ContestDetailsData before it is published, so any other non-null
     * result type would throw here.
     */
    private val resultWrapper: ResultWrapper<*>.(ResultWrapper<*>) -> Unit = {
        if (it is ResultWrapper.OnInit) uiState.value = UiState.Progress
        val user = User.defaultUser
        if (it is ResultWrapper.OnSuccess<*>) {
            val data = it.data
            if (data is WalletBreakUpInterface) {
                user.walletBreakUp = data.getWalletBreakUp()
            }
            uiState.value = UiState.ContentWithData()
            contestDetails.value = data as ContestDetailsData?
        }
        it
    }

    // Passes the fetched coupons on to the contest details request
    private val resultOffer: ResultWrapper<*>.(ResultWrapper<*>) -> Unit = {
        if (it is ResultWrapper.OnInit) uiState.value = UiState.Progress
        val user = User.defaultUser
        if (it is ResultWrapper.OnSuccess<*>) {
            val data = it.data
            if (data is WalletBreakUpInterface) {
                user.walletBreakUp = data.getWalletBreakUp()
            }
            // The success data is taken as the coupon list. A null result still triggers the
            // details request, with no offer data.
            getContestDetails(it.data as List<TicketListItems>?)
        }
        it
    }

    fun fetchContestDetailsWithOffer() {
        makeApiCall({
            CouponsRepository.couponByFormatTypeObject(TicketVariants.FANTASY.type)
        }, false, body = resultOffer)
    }

    /**
     * Callable on its own, passing null when there are no coupons; the ids and balance are read at
     * call time.
     */
    fun getContestDetails(c: List<TicketListItems>?) {
        makeApiCall({
            apiService.getContestDetailsTabs(
                ContestDetailsRequestModel(
                    contestId = contestId,
                    matchId = matchId,
                    offerData = c,
                    walletBonus = User.defaultUser.withdrawable
                )
            )
        }, body = resultWrapper)
    }

    /**
     * The constructor property savedStateHandle is assigned before this runs, so the ids are
     * available when the chain begins.
     */
    init {
        fetchContestDetailsWithOffer()
    }
}
