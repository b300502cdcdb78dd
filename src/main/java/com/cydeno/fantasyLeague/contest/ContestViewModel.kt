/*
 * Loads fantasy contests for one match and exposes them to the screen through LiveData. On
 * construction it fetches fantasy coupons, then uses the tab type to request either the open
 * contests, which land in contestList as widgets, or the user's own contests, which land in
 * contestCards. Each successful response stores any wallet breakup on the default user and sets
 * uiState, and an empty result posts the server's empty-list message instead. When the match is
 * live, the loaded entries have their call-to-action type set to closed and their private flag
 * cleared, which the fragment can also trigger later through refreshCurrentTab.
 */
package com.cydeno.fantasyleague.contest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.offers.CouponsRepository
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.walletDrawer.TicketListItems
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.fantasyleague.contestTab.ContestTabList
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.model.EmptyListMessage
import com.cydeno.fantasyleague.network.ApiService

/**
 * All four values are fixed for the view model's life, so the tab type given at construction
 * decides which fetch runs and which LiveData gets filled.
 */
class ContestViewModel(
    private val sportId: Int,
    private val tabType: Int,
    private val matchId: Int,
    private val matchStatus: Int
) : BaseViewModel() {
    private val apiService by lazy { MainApiModule.getApiService(ApiService::class.java) }
    private val contestList = MutableLiveData<ContestListResponseModel>()
    private val contestCards = MutableLiveData<ArrayList<ContestListItem.ContestCard>>()
    private val emptyMessage = MutableLiveData<EmptyListMessage>()

    init {
        // The fetch chain starts as soon as the view model is created; calling
        // loadOffersAndContests again repeats the whole chain from the coupon request.
        loadOffersAndContests()
    }


    fun getContestList(): LiveData<ContestListResponseModel> = contestList
    fun getContestCards(): LiveData<ArrayList<ContestListItem.ContestCard>> = contestCards
    fun getEmptyMessage(): LiveData<EmptyListMessage> = emptyMessage


    /**
     * Changes every card in every widget in place, then reassigns the same response object to
     * contestList so observers receive it again; does nothing if no contest response has been
     * loaded or its widgets are null.
     */
    fun closeContestCtas() {
        contestList.value?.let {
            val widgets = it.widgets?.map { widgetData ->
                val cards = widgetData.cards.map { contest ->
                    contest.ctaData?.type = CtaType.CLOSED.id
                    contest.isPrivate = false
                    contest
                }.toArrayList()
                widgetData
            }.toArrayList()
            it.widgets = widgets
            contestList.value = it
        }
    }

    /**
     * Unlike closeContestCtas, this always posts a value: when no cards are loaded yet, an empty
     * list is emitted to observers.
     */
    fun closeCardCtas() {
        val contestCards = contestCards.value ?: arrayListOf()
        this.contestCards.value = contestCards.map { contest ->
            contest.ctaData?.type = CtaType.CLOSED.id
            contest.isPrivate = false
            contest
        }.toArrayList()
    }

    /**
     * The coupon result feeds the contest request, so contests are fetched only after the coupon
     * call succeeds; a failed coupon call triggers no contest fetch, and a tab type that is
     * neither CONTEST nor MYCONTEST fetches nothing further.
     */
    fun loadOffersAndContests() = makeApiCall(
        call = {
            CouponsRepository.couponByFormatTypeObject(TicketVariants.FANTASY.type)
        },
        showLoading = false,
    body = {
        if (it is ResultWrapper.OnInit)
            uiState.value = UiState.Progress
        val user = User.defaultUser
        when (it) {
            is ResultWrapper.OnSuccess<*> -> {
                if (it.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val coupons: List<TicketListItems> = it.data as List<TicketListItems>
                if (tabType == ContestTabList.CONTEST.type)
                    fetchContests(coupons)
                else if (tabType == ContestTabList.MYCONTEST.type)
                    fetchMyContests(coupons)
            }
            is ResultWrapper.OnFail -> {}
            is ResultWrapper.OnInit -> {}
        }

        it
    })

    /**
     * The request carries the coupons and the default user's withdrawable amount as the wallet
     * bonus.
     */
    fun fetchContests(coupons: List<TicketListItems>) = makeApiCall(
        call = {
            // The stadium image download runs alongside the request; only the contest response is used
            combineTwoApiWaitTime({
                val contestRequest = ContestRequestModel(
                    sportId = sportId,
                    matchId = matchId,
                    filters = listOf(),
                    offerData = coupons,
                    walletBonus = User.defaultUser.withdrawable
                )
                apiService.getContests(contestRequest)
            }, {
                val stadiumImage = createImageDataFromUrl(buildAppDrawableUrl("no_land_support/fantasy_stadium.webp"))
                downloadImageFromURLs(listOf(stadiumImage))
            }).first
        },
    body = {
        if (it is ResultWrapper.OnInit)
            uiState.value = UiState.Progress
        val user = User.defaultUser
        when (it) {
            is ResultWrapper.OnSuccess<*> -> {
                if (it.data is WalletBreakUpInterface)
                    user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                val contestResponse = it.data as ContestListResponseModel
                // This is set before the empty check, so an empty response that has an empty-list
                // model ends in UiState.Content, while one without it stays in ContentWithData and
                // leaves contestList unchanged.
                uiState.value = UiState.ContentWithData(contestResponse)
                if (!contestResponse.widgets.isNullOrEmpty())
                    contestList.value = contestResponse
                else {
                    contestResponse.emptyListModel?.let { emptyMessage ->
                        uiState.value = UiState.Content
                        contestCards.value = arrayListOf()
                        this@ContestViewModel.emptyMessage.value = emptyMessage
                    }
                }
                // Runs after any successful response, even an empty one, so closeContestCtas acts
                // on whatever contestList already holds.
                if (matchStatus == MatchStatus.Live.type) {
                    refreshCurrentTab()
                }
            }

            is ResultWrapper.OnFail -> {}
            is ResultWrapper.OnInit -> {}
        }
        it
    })

    fun fetchMyContests(coupons: List<TicketListItems>) = makeApiCall(
        call = {
            val myContestRequest =
                MyContestRequestModel(
                    matchId,
                    sportId,
                    coupons,
                    User.defaultUser.withdrawable
                )
            apiService.getMyContests(myContestRequest)
        },
    body = {
        if (it is ResultWrapper.OnInit)
            uiState.value = UiState.Progress
        val user = User.defaultUser
        when (it) {
            is ResultWrapper.OnSuccess<*> -> {
                if (it.data is WalletBreakUpInterface)
                    user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                val contestResponse = it.data as MyContestResponseModel
                uiState.value = UiState.ContentWithData(contestResponse)
                // Closing for a live match happens only when cards arrived; an empty list leaves
                // contestCards unchanged and posts the message only if the server sent one.
                if (contestResponse.myContestsList.isNotEmpty()){
                    contestCards.value = contestResponse.myContestsList
                    if (matchStatus == MatchStatus.Live.type) {
                        refreshCurrentTab()
                    }
                }
                else{
                    contestResponse.emptyListModel?.let { message -> emptyMessage.value = message }
                }
            }

            is ResultWrapper.OnFail -> {}
            is ResultWrapper.OnInit -> {}
        }
        it
    })

    fun refreshCurrentTab() {
        // Any tab type other than CONTEST, including one that fromType cannot match to a known
        // tab, is handled as a card list.
        when (ContestTabList.fromType(tabType)) {
            ContestTabList.CONTEST -> closeContestCtas()
            else -> closeCardCtas()
        }
    }


}
