/*
 * Loads the dispute history list and the paginated chat messages of one conversation, and exposes
 * both through LiveData. Each public fetch goes through makeApiCall, whose results pass to
 * handleHistoryResult or handleChatResult. Chat paging state lives in nextPageUrl and
 * hasMorePages. While nextPageUrl is null the request is for the first page, which shows a
 * full-screen progress state; later pages instead emit ChatHistoryLoading events so the list can
 * show an inline loader.
 */
package com.cydeno.disputehistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.disputehistory.models.Chat
import com.cydeno.disputehistory.models.ChatListModel
import com.cydeno.disputehistory.models.HistoryListModel
import com.cydeno.disputehistory.models.NextPageUrl
import com.cydeno.disputehistory.models.PaginationData
import com.cydeno.rendavik.remote.ApiService

class DisputeHistoryViewModel : BaseViewModel() {
    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)
    private val historyList = MutableLiveData<HistoryListModel>()
    private val chatHistoryEvents = MutableLiveData<Event<DisputeChatHistoryDataType>>()
    private var nextPageUrl: String? = null
    /**
     * Becomes false once a response carries a null or empty next page URL, after which
     * getDisputeChatHistory does nothing.
     */
    var hasMorePages = true

    val historyListData: LiveData<HistoryListModel>
        get() = historyList

    val chatHistoryData: LiveData<Event<DisputeChatHistoryDataType>>
        get() = chatHistoryEvents

    fun getDisputeHistory() {
        makeApiCall({ apiService.getChatHistory() }) { handleHistoryResult(it) }
    }

    fun getDisputeChatHistory(converstationId: String) {
        if (hasMorePages.not()) return
        makeApiCall({
            apiService.getChatMessages(
                converstationId,
                PaginationData(NextPageUrl(nextPageURL = nextPageUrl))
            )
        }) { handleChatResult(it) }
    }

    private fun <T> handleHistoryResult(result: ResultWrapper<T>): ResultWrapper<T> {

        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }

        // Both handlers copy any wallet break-up in the response onto the shared default user.
        val user: User = User.defaultUser

        if (result is ResultWrapper.OnSuccess<*>) {
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // The success payload is cast directly to HistoryListModel.
            val tempResult: HistoryListModel = result.data as HistoryListModel
            uiState.value = UiState.Content
            historyList.value = tempResult
        }
        return result
    }

    private fun <T> handleChatResult(result: ResultWrapper<T>): ResultWrapper<T> {
        if (result is ResultWrapper.OnInit) {
            if (nextPageUrl == null) {
                uiState.value = UiState.Progress
            } else {
                chatHistoryEvents.value = Event(DisputeChatHistoryDataType.ChatHistoryLoading(true))
            }
        }

        val user: User = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>) {
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val tempResult: ChatListModel = result.data as ChatListModel
            if (nextPageUrl == null) {
                uiState.value = UiState.Content
            } else {
                chatHistoryEvents.value = Event(DisputeChatHistoryDataType.ChatHistoryLoading(false))
            }
            // An empty next page url means the last page has been loaded
            hasMorePages = tempResult.data.nextPageURL.isNullOrEmpty().not()
            // Example: a response with nextPageURL "p2" sets hasMorePages true and stores "p2". A
            // later response with "" sets it false and stores "", which is not null, so any
            // further result would take the inline-loading branch.
            nextPageUrl = tempResult.data.nextPageURL
            // Each emission carries only the messages of the page just loaded, not the accumulated
            // list.
            chatHistoryEvents.value = Event(DisputeChatHistoryDataType.ChatHistoryList(historyList = tempResult.data.messages))
        }
        return result
    }

    sealed class DisputeChatHistoryDataType {
        class ChatHistoryList(val historyList: ArrayList<Chat>) : DisputeChatHistoryDataType()
        class ChatHistoryLoading(val isLoading: Boolean) : DisputeChatHistoryDataType()
    }
}
