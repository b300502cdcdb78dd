/*
 * Builds UI section data from an ApiResponse by first fetching the default static game list from
 * the repository and then passing both to the home data transformer. Only a successful fetch runs
 * the transformer. Every other repository state goes back to the caller as the same kind of
 * result, so callers handle loading, server, network and other failures just as they would for the
 * repository call.
 */
package com.velvonix.tictokgame.zoPlay.utils

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.zoPlay.HomeDataTransformer
import com.velvonix.tictokgame.zoPlay.models.network.ApiResponse
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZoPlaySearchDataUseCase(private val baaziRepository: BaaziRepository, private val homeDataTransformer: HomeDataTransformer){
    suspend operator fun invoke(
        apiResponse: ApiResponse
    ): ResultWrapper<List<SectionData>> {

        val  response = baaziRepository.getSuspendStaticGameListDataDefault()
        when(response){
            ResultWrapper.OnInit -> {
                return ResultWrapper.OnInit
            }
            is ResultWrapper.OnSuccess -> {
                val staticGameData = response.data

                // Building the sections runs on the Default dispatcher, so that work stays off the
                // caller's thread while this suspend function waits for it.
                val sectionData =  withContext(Dispatchers.Default){
                    homeDataTransformer.buildSectionData(
                        response = apiResponse,
                        staticGameDataList = staticGameData,
                    )
                }
                return ResultWrapper.OnSuccess(sectionData)
            }
            is ResultWrapper.OnServerError -> {
                // Failure states are rebuilt with the same fields instead of being returned
                // directly, so the result carries the List<SectionData> type rather than the
                // repository's data type.
                return ResultWrapper.OnServerError(response.errorBody,response.code,response.errorMessage)
            }
            is ResultWrapper.OnNetworkError -> {
                return ResultWrapper.OnNetworkError(response.error)
            }
            ResultWrapper.OnOutOfDateError -> {
                return  ResultWrapper.OnOutOfDateError
            }
            is ResultWrapper.CancellationError -> {
                return ResultWrapper.CancellationError(response.error)
            }
            is ResultWrapper.OnBlockingFlow -> {
                return ResultWrapper.OnBlockingFlow(response.blockerObject,response.rawResponse)
            }
            is ResultWrapper.OnDatabaseFetchError -> {
                return ResultWrapper.OnDatabaseFetchError(response.error)
            }
        }
    }
}
