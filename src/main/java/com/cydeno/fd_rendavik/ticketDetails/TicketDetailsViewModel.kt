/*
 * Loads a support ticket's details page by page and turns them into a flat list of display items
 * for the screen. Every fetch goes through makeApiCall, whose callback moves the shared uiState
 * and the paging loader, merges each page into conversationHistory, and rebuilds the item list
 * from it. The page field is the paging cursor: it holds the next page from the last response, or
 * -1 once none is returned, and fetchTicketDetails does nothing while it is -1. Reopening a ticket
 * posts a request and then restarts paging from page 0.
 */
package com.cydeno.fd_rendavik.ticketDetails

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.R as NetworkR
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.util.walletBreakUp
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.fd_rendavik.ticketList.AdditionalDetails
import com.cydeno.rendavik.models.ReopenTicketRequestBody
import com.cydeno.rendavik.remote.ApiService

class TicketDetailsViewModel (private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * API client taken from the shared module instance and used for both the details fetch and the
     * reopen request.
     */
    private val apiService: ApiService = MainApiModule.getInstance().getApiService(ApiService::class.java)
    private val ticketDetailsResponseData = MutableLiveData<TicketDetailsResponse>()
    private val ticketDetailsItemsData = MutableLiveData<ArrayList<TicketDetailsItem>>()
    private val loadingData = MutableLiveData<Boolean>()


    /**
     * Read from the saved state without a default, so it is null if the screen was opened without
     * this argument; it is passed to both API calls as is.
     */
    val ticketId = savedStateHandle.get<String>("TICKET_ID")
    /**
     * Pages accumulate here across fetches, so later pages append to earlier ones until a page-0
     * fetch clears it.
     */
    val conversationHistory = arrayListOf<ConversationHistory>()
    // -1 means there are no more pages to load
    var page = 0

    init {
        // Loads the first page as soon as the view model is created.
        fetchTicketDetails(0)
    }

    fun getTicketDetailsResponse(): LiveData<TicketDetailsResponse> = ticketDetailsResponseData
    fun getTicketDetailsItems(): LiveData<ArrayList<TicketDetailsItem>> = ticketDetailsItemsData
    val loading: LiveData<Boolean>
        get() = loadingData

    fun fetchTicketDetails(pageNumber:Int) {
        // Guard against fetching past the end: e.g. after a response with nextPage null, page is
        // -1 and every call is ignored until resetAndFetchTicketDetails sets it back to 0.
        if (page != -1){
            makeApiCall(apiCall = { apiService.getTicketDetails(ticketId, pageNumber) },
                body = {
                    if (this is ResultWrapper.OnInit) {
                        // the first page blocks the screen, later pages show the paging loader
                        if (pageNumber == 0) {
                            uiState.value = BaseViewModel.UiState.Progress
                        } else {
                            loadingData.value = true
                        }
                    }
                    val user = User.defaultUser
                    if (this is ResultWrapper.OnSuccess<*>) {
                        // If the response also carries a wallet breakup, it is copied onto the
                        // default user before the cast to the details type.
                        if (data is WalletBreakUpInterface) {
                            user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                        }
                        val response = data as TicketDetailsResponse
                        uiState.value = BaseViewModel.UiState.Content
                        loadingData.value = false
                        if (pageNumber == 0) {
                            // A page-0 load starts the history over, so a reset or reopen does not
                            // append the same messages twice.
                            conversationHistory.clear()
                        }
                        conversationHistory.addAll(response.conversationHistory)
                        ticketDetailsResponseData.value = response
                        // Advances the cursor: nextPage 3 makes page 3; a missing nextPage makes
                        // page -1, ending pagination.
                        page = response.nextPage ?: -1
                        // Passes the whole accumulated history, not just this page, so the item
                        // list always shows everything loaded so far.
                        buildTicketDetailsItems(conversationHistory, response.feedback, response.ticketStatus, response.ticketId)
                    }
                    if (this is ResultWrapper.OnNetworkError) {
                        // Network errors carry no code of their own, so a fixed error code is sent
                        // with the analytics event.
                        EventX.post(AnalyticsEvent("CS_Support_ticket_details_error", bundleOf("error_code" to "199329")))
                        // The retry action clears the error state and repeats the same page number
                        // that failed.
                        uiState.postValue(
                            BaseViewModel.UiState.NetworkError(
                                getStringFromHelper(R.string.network_error),
                                retryAction = {
                                    uiState.value = BaseViewModel.UiState.Content
                                    fetchTicketDetails(pageNumber)
                                }
                            )
                        )
                    }
                    if (this is ResultWrapper.OnServerError) {
                        val errorCode = code
                        // Falls back to a generic message when the server gave none.
                        val errorMessage = this.errorMessage ?: getStringFromHelper(NetworkR.string.something_went_wrong)
                        EventX.post(AnalyticsEvent("CS_Support_ticket_details_error", bundleOf("error_code" to errorCode)))
                        uiState.postValue(
                            BaseViewModel.UiState.ServerError(
                                errorMessage,
                                code = errorCode,
                                retryAction = {
                                    uiState.value = BaseViewModel.UiState.Content
                                    fetchTicketDetails(pageNumber)
                                }
                            )
                        )
                    }
                    this
                })
        }
    }

    fun reloadTicketDetails() {
        // Re-requests whatever page the cursor holds; once page is -1 this does nothing.
        fetchTicketDetails(page)
    }



    fun resetAndFetchTicketDetails(page: Int = 0) {
        // The field is reset before fetching so the -1 guard lets the call through; the parameter,
        // which shadows the field, chooses which page is requested.
        this.page = 0
        fetchTicketDetails(page)
    }

    /**
     * Only the start and success outcomes are handled here; on success the ticket details are
     * reloaded from page 0.
     */
    fun reopenTicket(ticketId: String) {
        makeApiCall(apiCall = { apiService.reopenTicket(ReopenTicketRequestBody(
            ticketId = ticketId
             )) },
            body = {
                if (this is ResultWrapper.OnInit) {
                    uiState.value = BaseViewModel.UiState.Progress
                }
                val user = User.defaultUser
                if (this is ResultWrapper.OnSuccess<*>) {
                    if (data is WalletBreakUpInterface) {
                        user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    uiState.value = BaseViewModel.UiState.Content
                    if (conversationHistory.isNotEmpty()) conversationHistory.removeAt(0)
                    resetAndFetchTicketDetails(0)
                }
                this
            })
    }

    /**
     * Rebuilds the complete display list each time and replaces the LiveData value rather than
     * modifying the old list.
     */
    fun buildTicketDetailsItems(
        conversationHistoryList: List<ConversationHistory>,
        feedback: AdditionalDetails?,
        ticketStatus: Int,
        ticketID: String?
    ) {
        val items = arrayListOf<TicketDetailsItem>()

        // When present, feedback is placed first, above every chat message; a null ticket id
        // becomes an empty string.
        if (feedback != null) {
            items.add(
                TicketDetailsItem.FeedbackItem(
                    details = feedback,
                    ticketId = ticketID.orEmpty()
                )
            )
        }

        // Each history entry becomes a chat item in received order, keyed by its creation time.
        for (chat in conversationHistoryList) {
            items.add(
                TicketDetailsItem.ChatItem(
                    id = chat.createdAt,
                    text = chat.text,
                    type = chat.actorType,
                    imageUrl = chat.imageUrl,
                    attachments = chat.attachments
                )
            )
        }

        ticketDetailsItemsData.value = items
    }
}
