/*
 * Fetches the "see all" series list for one widget as soon as the view model is created, and
 * publishes the outcome through uiState. The request uses the widget and snapshot ids read from
 * the saved state. Each result goes to handleResult: the initial state shows progress, and a
 * success stores any wallet breakdown on the default user before posting the response as content.
 * Other results leave uiState unchanged.
 */
package com.cydeno.zoTV.viewModel

import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.zoTV.models.SeeAllResponse
import com.cydeno.zoTV.utils.ApiService

class SeeAllViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * A missing "widget_id" falls back to 0 rather than failing.
     */
    private val widgetId : Int = savedStateHandle.get<Int>("widget_id") ?: 0
    private val snapshotId : String? = savedStateHandle.get<String?>("snapshot_id")

    private fun createApiService(): ApiService {
        return MainApiModule.instance.getApiService(ApiService::class.java)
    }

    /**
     * This init block runs after the id properties above are set, so the first request has them.
     */
    init {
        loadSeeAllData()
    }

    fun loadSeeAllData() {
        makeApiCall(
            call = {
                createApiService().getSeeAllSeries(widgetId, snapshotId)
            }
        ) { resultWrapper ->
            handleResult(resultWrapper)
        }
    }

    private fun handleResult(resultWrapper: ResultWrapper<*>): ResultWrapper<*> {
        when (resultWrapper) {
            is ResultWrapper.OnInit -> uiState.value = UiState.Progress
            else -> {}
        }
        val user = User.defaultUser
        when (resultWrapper) {
            is ResultWrapper.OnSuccess<*> -> {
                // The wallet breakdown is copied only when the response implements the interface.
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val data = resultWrapper.data as SeeAllResponse
                uiState.value = UiState.ContentWithData(data)
            }

            else -> {}
        }
        // The wrapper is returned unchanged to the caller.
        return resultWrapper
    }
}
