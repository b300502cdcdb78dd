/*
 * Fetches static game data and merged row data for one screen together, then turns them into home
 * sections. On success the transform runs on Dispatchers.Default. Every other result is rebuilt as
 * the same variant so the caller gets List<SectionData> as the type parameter.
 */
package com.velvonix.tictokgame.zoPlay

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.utils.prefetchViewHolder.ZoPlayScreenType
import com.velvonix.tictokgame.utils.zipResultWrappers
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RowUpdateUseCase(
    private val baaziRepository: BaaziRepository,
    private val zoPlayRepository: ZoPlayRepository,
    private val homeDataTransformer: HomeDataTransformer
) {

    suspend fun loadSections(
        zoPlayScreenType: ZoPlayScreenType,
        key: String
    ): ResultWrapper<List<SectionData>> {

        // The zipped pair holds the static game list first and the row response second;
        // buildSectionData takes them in the opposite order.
        return zipResultWrappers(
            { baaziRepository.getSuspendStaticGameListDataDefault() },
            { zoPlayRepository.getAndMergeRowData(
                key,
                zoPlayScreenType
            ) }
        ).let { result ->
            when (result) {
                is ResultWrapper.OnSuccess -> {
                    // The mapping of the whole response runs on the Default dispatcher rather than
                    // on the caller's dispatcher.
                    val sectionData = withContext(Dispatchers.Default) {
                        homeDataTransformer.buildSectionData(
                            result.data.second,
                            result.data.first
                        )
                    }
                    ResultWrapper.OnSuccess(sectionData)
                }

                is ResultWrapper.OnNetworkError -> ResultWrapper.OnNetworkError(result.error)
                is ResultWrapper.OnServerError -> ResultWrapper.OnServerError(
                    result.errorBody,
                    result.code,
                    result.errorMessage
                )

                is ResultWrapper.CancellationError -> ResultWrapper.CancellationError(result.error)
                is ResultWrapper.OnBlockingFlow -> ResultWrapper.OnBlockingFlow(
                    result.blockerObject,
                    result.rawResponse
                )

                is ResultWrapper.OnDatabaseFetchError -> ResultWrapper.OnDatabaseFetchError(result.error)
                // These object variants carry no data, so the same instances are returned.
                ResultWrapper.OnOutOfDateError -> ResultWrapper.OnOutOfDateError
                ResultWrapper.OnInit -> ResultWrapper.OnInit

            }
        }
    }
}
