/*
 * Fetches a player's points breakup for one match and publishes it as LiveData, paired with the
 * call type that produced it. The player and match IDs come from SavedStateHandle, and an initial
 * NORMAL fetch starts on construction. A NORMAL fetch combines the API request with the background
 * image download through combineTwoApiWaitTime. A PULL_TO_REFRESH fetch makes only the API
 * request. The makeApiCall body callback drives uiState and stores the result on success.
 */
package com.cydeno.fantasyleague.playerInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.cydeno.fantasyleague.network.ApiService
import retrofit2.Response

private const val BG_IMAGE = "no_land_support/total_points_bg.webp"

class PlayerInfoViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val apiService: ApiService = MainApiModule.getApiService(ApiService::class.java)
    private val pointsBreakup = MutableLiveData<Pair<PointsBreakupResponse, ApiCallType>>()
    /**
     * A missing "matchPlayerId" argument falls back to -1, and that value is sent to the API
     * unchanged.
     */
    private val matchPlayerId: Int = savedStateHandle.get<Int>("matchPlayerId") ?: -1
    private val matchId: Int = savedStateHandle.get<Int>("match_id") ?: -1

    init {
        // Kotlin runs init after the property initializers declared above it, so both IDs are
        // already read when this first fetch starts.
        fetchPlayerInfo(ApiCallType.NORMAL)
    }

     private fun buildBackgroundImages(): List<ImageData> = listOf(
        createImageDataFromUrl(buildAppDrawableUrl(BG_IMAGE)),
    )

    fun fetchPlayerInfo(type: ApiCallType) {

        makeApiCall(
            request = {

                when (type) {
                    // Loads the points breakup while the background image is downloaded alongside
                    ApiCallType.NORMAL -> {
                        val frontCall: suspend () -> Response<PointsBreakupResponse> = {
                            apiService.getPointsBreakup(getMatchPlayerId(), getMatchId())
                        }

                        val backCall: suspend () -> List<Boolean> = {
                            downloadImageFromURLs(buildBackgroundImages())
                        }

                        val result = combineTwoApiWaitTime(
                            firstApiAction = frontCall,
                            secondApiAction = backCall
                        )

                        // Only the points response is kept. The download's List<Boolean> result is
                        // discarded.
                        val (response, _) = result

                        response
                    }

                    // Refresh issues the API call alone, without the background image download.
                    ApiCallType.PULL_TO_REFRESH -> apiService.getPointsBreakup(getMatchPlayerId(), getMatchId())
                }

            },



            body = {
                if (this is ResultWrapper.OnInit && type == ApiCallType.NORMAL) {
                    // Only the first NORMAL load switches to Progress, so a pull-to-refresh leaves
                    // the current content on screen.
                    uiState.value = UiState.Progress
                }
                val user = User.defaultUser
                if (this is ResultWrapper.OnSuccess<*>) {
                    // Populate walletBreakUp in User singleton if it's Wallet-related response
                    (data as? WalletBreakUpInterface)?.let { walletEntity ->
                        user.walletBreakUp = walletEntity.getWalletBreakUp()
                    }
                    // Update UI
                    val result = data as PointsBreakupResponse
                    uiState.value = UiState.ContentWithData<Any>()
                    // Pairing the result with its call type lets observers tell a refresh result
                    // from an initial load.
                    pointsBreakup.value = Pair(result, type)
                }
                this
            },
        )
    }

    fun getMatchId():Int{
        return matchId
    }

    fun getMatchPlayerId():Int{
        return matchPlayerId
    }

    fun getPointsBreakup(): LiveData<Pair<PointsBreakupResponse, ApiCallType>> = pointsBreakup
}
