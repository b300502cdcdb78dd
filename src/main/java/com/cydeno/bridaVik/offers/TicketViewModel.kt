/*
 * Loads ticket details for one ticket type and turns the response into a ticket list and a row of
 * selectable filters. Construction triggers the first fetch with ticketType.type, and choosing a
 * filter refetches with that filter's id. Each fetch goes through makeApiCall. onTicketsResult
 * then maps each ResultWrapper state onto uiState and the two LiveData fields, and on failure it
 * attaches a retry action that repeats the same request.
 */
package com.cydeno.bridaVik.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.FilterAdapter.FilterItem
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.TicketDetails
import com.velvonix.tictokgame.data.model.TicketDetailsReq
import com.velvonix.tictokgame.data.model.TicketDetailsRes
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.fragments.paymentBreakUp.BootInfo
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakUpRepo
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ErrorHandler
import com.velvonix.tictokgame.utils.getStringFromHelper

class TicketViewModel(private val includeInactive: Boolean, private val ticketType: TicketVariants, private val selectedTicketId: Int?, private val filters: List<String>?, private val bootTag: String?) : BaseViewModel(), FilterAdapter.OnFilterItemClickListener {
    private val paymentRepo: PaymentBreakUpRepo = PaymentBreakUpRepo()

    private val _ticketDetails = MutableLiveData<List<TicketDetails>>()
    private val _filterItems = MutableLiveData<List<FilterItem>>()

    val ticketDetails: LiveData<List<TicketDetails>>
        get() = _ticketDetails

    val filterItems: LiveData<List<FilterItem>>
        get() = _filterItems

    init {
        fetchTickets()
    }

    override fun onFilterItemSelected(item: FilterItem) {
        fetchTickets(item.id)
    }

    /**
     * The request also carries includeInactive as isPastContest, plus the constructor's filters
     * and bootTag. No earlier call is cancelled, so overlapping fetches may finish in any order.
     */
    fun fetchTickets(ticketId: Int? = ticketType.type) {
        makeApiCall(apiCall = {
            paymentRepo.fetchTicketDetails(TicketDetailsReq(type = ticketId, isPastContest = includeInactive, bootInfo = BootInfo(filters, bootTag)))
        }) { onTicketsResult(ticketId, this) }
    }

    private fun onTicketsResult(
        ticketId: Int?, result: ResultWrapper<TicketDetailsRes>
    ): ResultWrapper<TicketDetailsRes> {
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }

        val user = User.defaultUser

        if (result is ResultWrapper.OnSuccess) {
            result.data.run {
                if (result.data is WalletBreakUpInterface) {
                    user?.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                // Only the first ticket found is flagged, and the null check stops tickets without
                // an id from matching when nothing was preselected.
                uiState.value = UiState.Content
                // Mark the preselected ticket, if any
                items?.find { it.ticketId == selectedTicketId && selectedTicketId != null }?.isSelected = true
                // Published after marking, so observers get the list with the preselected ticket
                // already flagged.
                _ticketDetails.value = items

                // Builds one filter per returned type and selects the item whose id equals the
                // requested ticketId. For example, ticketId 3 with types 1 and 3 selects the
                // second item, while a null ticketId selects none.
                _filterItems.value = types.map {
                    FilterItem(it.name, it.type).apply {
                        if (ticketId != null && this.id == ticketId) {
                            isSelected = true
                        }
                    }
                }
            }
        }

        if (result is ResultWrapper.OnServerError) {
            result.errorBody
            result.code
            // Falls back to the default server error string when the response has no message. The
            // retry closure keeps ticketId, so it repeats the same filtered request.
            uiState.value = UiState.ServerError(result.errorMessage
                    ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.default_server_error), retryAction = { retryAfterServerError(ticketId) })
        }

        if (result is ResultWrapper.OnNetworkError) {
            // ErrorHandler turns the caught error into the shown message, and the retry again
            // reuses ticketId.
            uiState.value = UiState.NetworkError(ErrorHandler.parseErrorMessage(result.error), retryAction = { retryAfterNetworkError(ticketId) })
        }
        return result
    }

    /**
     * Both retry helpers refetch with the filter that failed, so the new result goes through
     * onTicketsResult again.
     */
    private fun retryAfterServerError(ticketId: Int?) {
        fetchTickets(ticketId)
    }

    private fun retryAfterNetworkError(ticketId: Int?) {
        fetchTickets(ticketId)
    }
}
