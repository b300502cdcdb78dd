/*
 * Loads the blocker sheet settings for the saved-state payload as soon as the view model is
 * created, and turns the result into UI state. fetchBlockerData passes the API call to makeApiCall
 * and sends each result through handleResult. handleResult publishes data on blockerData, shimmer
 * start and stop on loadingEvents, and error toasts on events. On success it also copies any
 * wallet breakdown onto the default user and posts an open analytics event.
 */
package com.velvonix.tictokgame.ui.blockerBottomSheet

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper

class BlockerBottomSheetViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * A missing key gives an empty payload. The same string is sent to the API and logged as
     * source_metadata.
     */
    private val payload: String = savedStateHandle.get<String?>("PAYLOAD") ?: ""
    /**
     * Built on first use, which is the fetch started from init.
     */
    private val apiService: ApiService by lazy { ApiModule.provideApiService() }
    private var _blockerData = MutableLiveData<BlockerBottomSheetData>()
    val blockerData: LiveData<BlockerBottomSheetData> = _blockerData
    private var _loadingEvents = MutableLiveData<Event<BlockerBottomSheetLoadingEvents>>()
    val loadingEvents: LiveData<Event<BlockerBottomSheetLoadingEvents>> = _loadingEvents
    private var _events = MutableLiveData<Event<BlockerBottomSheetEvents>>()
    val events: LiveData<Event<BlockerBottomSheetEvents>> = _events

    private fun handleResult(
        result: ResultWrapper<BlockerBottomSheetData>
    ): ResultWrapper<BlockerBottomSheetData> {
        // Shimmer starts only when the wrapper reports the initial state.
        if (result is ResultWrapper.OnInit) {
            _loadingEvents.value = Event(BlockerBottomSheetLoadingEvents.StartShimmerLoading)
        }
        val user = User.defaultUser
        when (result) {
            is ResultWrapper.OnSuccess -> {
                // The wallet breakdown is copied onto the shared default user only when the
                // response implements the interface.
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val response: BlockerBottomSheetData = result.data as BlockerBottomSheetData
                _blockerData.value = response
                // mandatory is the inverse of isDismissible, so a sheet with isDismissible false
                // logs "true".
                EventX.post(
                    AnalyticsEvent(
                        "Blocker_Sheet_Open", bundleOf(
                            "source_metadata" to payload,
                            "mandatory" to (!response.isDismissible).toString()
                        )
                    )
                )
                _loadingEvents.value = Event(BlockerBottomSheetLoadingEvents.StopShimmerLoading)

            }

            is ResultWrapper.OnServerError -> {
                val errorBody = result.errorBody
                val code = result.code
                // When the server sends no message, the default network error text is used, and
                // the sheet closes with a toast.
                var errorMessage = result.errorMessage
                    ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.default_error_message)
                errorMessage = errorMessage
                    ?: getStringFromHelper(com.zoplay.entertainment.R.string.something_went_wrong)

                _events.value = Event(
                    BlockerBottomSheetEvents.ShowToastAndFinish(
                        errorMessage
                    )
                )
            }

            is ResultWrapper.OnNetworkError -> {
                val error_code = result.error
                // Every network error shows the same no-internet text, whatever the error value.
                val errorMsg = getStringFromHelper(com.zoplay.entertainment.R.string.no_internet_message)
                _events.value = Event(
                    BlockerBottomSheetEvents.ShowToastAndFinish(
                        errorMsg
                    )
                )
            }
            else -> {}
        }
        return result
    }

    fun fetchBlockerData() {
        // showLoading is false, because progress is shown through loadingEvents from handleResult.
        makeApiCall(
            call = { apiService.getBlockerConfig(payload) },
            showLoading = false,
            body = { handleResult(it) }
        )
    }

    init {
        fetchBlockerData()
    }

}
