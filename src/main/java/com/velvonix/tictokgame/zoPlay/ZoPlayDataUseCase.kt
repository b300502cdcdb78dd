/*
 * Loads the sections for a ZoPlay screen by combining two repository calls through
 * zipResultWrappers: the static game list and the home data for the given screen type. When both
 * succeed, the two values are turned into a list of SectionData by the transformer. Any other
 * result is rebuilt as the same case with the same fields, so the caller keeps the failure details
 * and only the success payload type changes to List<SectionData>.
 */
package com.velvonix.tictokgame.zoPlay

import com.velvonix.tictokgame.model.melvonor.GameDataModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.utils.zipResultWrappers
import com.velvonix.tictokgame.utils.prefetchViewHolder.ZoPlayScreenType
import com.velvonix.tictokgame.zoPlay.models.network.ApiResponse
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZoPlayDataUseCase(
    private val baaziRepository: BaaziRepository,
    private val zoPlayRepository: ZoPlayRepository,
    private val homeDataTransformer: HomeDataTransformer
) {
    /**
     * forceRefresh reaches only getHomeData; the static game list is always fetched through its
     * default call.
     */
    suspend fun loadSections(screenType: ZoPlayScreenType, forceRefresh: Boolean): ResultWrapper<List<SectionData>> =
        when (val result = zipResultWrappers(
            { baaziRepository.getSuspendStaticGameListDataDefault() },
            { zoPlayRepository.getHomeData(screenType, forceRefresh) }
        )) {
            is ResultWrapper.OnSuccess -> {
                // The order of these two values follows the order of the lambdas passed to
                // zipResultWrappers, so reordering those lambdas means reordering this
                // destructuring too.
                val (gameDataModel: GameDataModel, homeDataResponse: ApiResponse) = result.data
                // Building the section list is CPU work, so it runs off the caller's dispatcher
                val sections = withContext(Dispatchers.Default) {
                    homeDataTransformer.buildSectionData(homeDataResponse, gameDataModel)
                }
                ResultWrapper.OnSuccess(sections)
            }
            is ResultWrapper.OnNetworkError -> ResultWrapper.OnNetworkError(result.error)
            is ResultWrapper.OnServerError -> ResultWrapper.OnServerError(result.errorBody, result.code, result.errorMessage)
            is ResultWrapper.CancellationError -> ResultWrapper.CancellationError(result.error)
            is ResultWrapper.OnBlockingFlow -> ResultWrapper.OnBlockingFlow(result.blockerObject, result.rawResponse)
            is ResultWrapper.OnDatabaseFetchError -> ResultWrapper.OnDatabaseFetchError(result.error)
            // These cases carry no data, so the same object is returned; the when has no else
            // branch, so any new ResultWrapper case must be mapped here for this to compile.
            ResultWrapper.OnInit -> ResultWrapper.OnInit
            ResultWrapper.OnOutOfDateError -> ResultWrapper.OnOutOfDateError
        }
}
