/*
 * Pages explore trailers from the API and keeps them in a map keyed by a running position counter.
 * fetchTrailers sends the last viewed trailer id. On success, addTrailers drops any trailer whose
 * seriesId is already held, numbers the rest from nextTrailerId and posts an Event with them.
 * uiState then gets the whole response as Content. Callers read trailers back by position, and
 * only clearTrailers resets the map and restarts numbering at zero.
 */
package com.cydeno.zoTV.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.zoTV.R
import com.cydeno.zoTV.models.ExploreTrailerResponse
import com.cydeno.zoTV.models.TrailerData
import com.cydeno.zoTV.models.ZoTvUiState
import com.cydeno.zoTV.utils.ApiService
import java.util.concurrent.ConcurrentHashMap

class ExplorePlayerViewModel : BaseViewModel() {

    /**
     * The key is the position assigned in addTrailers, not an id from the server.
     */
    private val trailers = ConcurrentHashMap<Int, TrailerData>()

    var hasMore: Boolean = false
    /**
     * Next position to hand out; it grows with every stored trailer and goes back to zero only in
     * clearTrailers.
     */
    private var nextTrailerId = 0

    private val mutableEvents = MutableLiveData<Event<TrailerEvents>>()
    /**
     * Read-only view of mutableEvents; every emission is wrapped in Event.
     */
    val events: LiveData<Event<TrailerEvents>> = mutableEvents

    private val apiService: ApiService
        get() = MainApiModule.instance.getApiService(ApiService::class.java)

    fun fetchTrailers(lastViewedTrailerId: Int? = null, isInitialFetch: Boolean = false) {
        makeApiCall(
            apiCall = { apiService.getExploreTrailers(lastViewedTrailerId) },
            showLoading = false,
            body = { result ->
                if (result is ResultWrapper.OnInit && isInitialFetch) {
                    // Loading is shown only for the initial fetch; later page fetches leave the
                    // current uiState in place while the request runs.
                    uiState.value = UiState.ContentWithData(ZoTvUiState.Loading)
                }
                val user = User.defaultUser
                when (result) {
                    is ResultWrapper.OnSuccess<*> -> {
                        if (result.data is WalletBreakUpInterface) {
                            user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                        }
                        val response = result.data as ExploreTrailerResponse
                        hasMore = response.isShareOptionEnabled

                        // Trailers are stored and the event is posted before uiState changes.
                        addTrailers(response, isInitialFetch)

                        uiState.value = UiState.ContentWithData((response.let {
                            ZoTvUiState.Content(it)
                        }))
                    }

                    is ResultWrapper.OnNetworkError -> {
                        val error = result.error
                        // Retry repeats the call with the same cursor and the same initial flag.
                        uiState.value = UiState.NetworkError(message = getStringFromHelper(R.string.p),
                         retryAction = {
                            fetchTrailers(lastViewedTrailerId ,isInitialFetch)
                        })
                    }

                    is ResultWrapper.OnServerError -> {
                        val errorCode = result.code
                        val errorBody = result.errorBody
                        val errorMessage = result.errorMessage

                        uiState.value = UiState.ServerError(
                            errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                        ) {
                            fetchTrailers(lastViewedTrailerId , isInitialFetch)
                        }
                    }
                    else -> {}
                }
            }
        )
    }

    fun getTrailer(position: Int): TrailerData? {
        return trailers[position]
    }

    fun getTrailerValue(position: Int): Int? {
        return trailers[position]?.seriesId
    }

    fun hasTrailer(position: Int): Boolean {
        return trailers.containsKey(position)
    }

    fun addTrailers(response: ExploreTrailerResponse, isInitialLoad: Boolean) {
        // Deduplication is by seriesId. For example, with series 5 and 7 already held and a
        // response of 7 and 9, only 9 is added.
        val existingSeriesIds = trailers.values.map { it.seriesId }.toSet()

        val newTrailers = response.trailers.filter { it.seriesId !in existingSeriesIds }

        // Each new trailer gets the next counter value, which is written onto the trailer as well
        // as used as its key. With nextTrailerId 3, two trailers get 3 and 4, and the counter ends
        // at 5.
        newTrailers.forEach { trailer ->
            val newPosition = nextTrailerId++
            trailer.position = newPosition
            trailers[newPosition] = trailer
        }

        if (isInitialLoad) {
            // An initial load posts even an empty list; later pages post only when at least one
            // trailer was new.
            mutableEvents.value = Event(TrailerEvents.InitialDataLoaded(newTrailers))
        } else {
            if (newTrailers.isNotEmpty()) {
                mutableEvents.value = Event(TrailerEvents.NewTrailersAdded(newTrailers))
            }
        }
    }

    fun clearTrailers() {
        // The map and the counter are reset together, so positions start at zero for the next
        // load.
        trailers.clear()
        nextTrailerId = 0
    }
}
