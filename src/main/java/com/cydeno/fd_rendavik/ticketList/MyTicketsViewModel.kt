package com.cydeno.fd_rendavik.ticketList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.cydeno.rendavik.remote.ApiService

/**
 * The user's support tickets, page by page. ticketsData always carries every ticket loaded so
 * far (page 0 starts over), with the next page and the empty-list info of the latest response;
 * loadingState is true while a further page is being fetched.
 */
class MyTicketsViewModel : BaseViewModel() {
    private val apiService: ApiService = MainApiModule.getApiService(ApiService::class.java)

    private val loadedTickets = ArrayList<TicketItemPreview>()

    private val _ticketsData = MutableLiveData<MyTicketsData>()
    val ticketsData: LiveData<MyTicketsData> = _ticketsData

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState

    /** Loads the first page again, replacing what was shown; the screen shows progress meanwhile. */
    fun loadTickets(page: Int) = fetch(page, firstLoad = true)

    /** Loads one more page and appends it; the list shows its loader meanwhile. */
    fun loadNextPage(page: Int) = fetch(page, firstLoad = false)

    private fun fetch(page: Int, firstLoad: Boolean) {
        makeApiCall(call = { apiService.getTicketList(page) }, showLoading = false) { result ->
            when (result) {
                is ResultWrapper.OnInit -> {
                    if (firstLoad) uiState.value = UiState.Progress else _loadingState.value = true
                }
                is ResultWrapper.OnSuccess<*> -> {
                    val data = result.data as MyTicketsData
                    if (firstLoad) loadedTickets.clear()
                    data.tickets?.let { loadedTickets.addAll(it) }
                    uiState.value = UiState.Content
                    _loadingState.value = false
                    _ticketsData.value = data.copy(tickets = ArrayList(loadedTickets))
                }
                else -> {
                    _loadingState.value = false
                    if (firstLoad) uiState.value = UiState.Content
                }
            }
        }
    }
}
