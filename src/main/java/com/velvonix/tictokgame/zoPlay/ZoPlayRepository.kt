/*
 * Loads the zo-play home listing, keeps the latest response in a shared state flow, and refreshes
 * single rows inside it. getHomeData fetches through getData, caches the JSON in the database
 * under a key made from the endpoint and the screen type's enum name, then publishes the response
 * and hands its data list to the persisters. getAndMergeRowData depends on that state being filled
 * first; it splices one fetched row into the state, rewrites the same database entry and persists
 * the new items. clearCache empties the state and unregisters the instance that the constructor
 * registered.
 */
package com.velvonix.tictokgame.zoPlay

import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.core.repo.InMemoryCacheRepo
import com.velvonix.tictokgame.core.repo.InMemoryCacheRepoRegistry
import com.velvonix.tictokgame.core.repo.TTLType
import com.velvonix.tictokgame.database.roomDatabase.BaseRepository
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.prefetchViewHolder.ZoPlayScreenType
import com.velvonix.tictokgame.zoPlay.allGames.ApiService
import com.velvonix.tictokgame.zoPlay.models.network.ApiResponse
import com.velvonix.tictokgame.zoPlay.models.network.ServerDataModel
import com.velvonix.tictokgame.zoPlay.persistence.ZoTvDataPersister
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class ZoPlayRepository : BaseRepository(), InMemoryCacheRepo {
    init {
        InMemoryCacheRepoRegistry.register(this)
    }

    /**
     * Each persister receives every data list that is fetched, in list order, on the IO
     * dispatcher.
     */
    private val persisters = listOf(ZoTvDataPersister())
    /**
     * Null means the home data was never loaded or the cache was cleared; any other value is the
     * full response that rows get merged into.
     */
    val responseState = MutableStateFlow<ApiResponse?>(null)

    //Function to get latest dm row data and update the ui with latest data
    suspend fun getAndMergeRowData(
        dmRowId: String,
        screenType: ZoPlayScreenType
    ): ResultWrapper<ApiResponse> {

        // Without loaded home data there is nothing to merge into, so no network call is made.
        responseState.value ?: return ResultWrapper.CancellationError(Throwable())

        // Any result other than success, including server or network errors, becomes a
        // CancellationError in the else branch.
        when(val latestData = callServerApi { createApiService().getRailUpdate(dmRowId, screenType.pageTypeParam) }) {
            is ResultWrapper.OnSuccess -> {
                var updatedResponseState: ApiResponse?
                // Retry until the merged state is stored without a concurrent change in between
                do {
                    // compareAndSet only stores the merge if the state still equals this snapshot;
                    // otherwise the merge is rebuilt from the newer value, so a concurrent write
                    // is not lost.
                    val currentState = responseState.value

                    // Section items whose id matches the fetched row are replaced by it. In
                    // dataList, each new model removes every entry with its id and is appended, so
                    // updated entries move to the end: ids [a, b, c] merged with [b] become [a, c,
                    // b].
                    updatedResponseState = currentState?.copy(
                        sections = currentState.sections.map { railsItemData ->
                            railsItemData.copy(
                                list = railsItemData.list.map { sectionItem ->
                                    if (sectionItem.id == latestData.data.row.id) latestData.data.row else sectionItem
                                }
                            )
                        },
                        dataList = currentState.dataList
                            .toMutableList().also { currentList ->
                                latestData.data.dataList.forEach { dataModel ->
                                    currentList.removeAll { it.id == dataModel.id }
                                    currentList.add(dataModel)
                                }
                            }
                    )
                } while (!responseState.compareAndSet(currentState, updatedResponseState))

                if (updatedResponseState != null) {
                    try {
                        // This key matches the one getHomeData builds, so a later cached read
                        // returns the merged response.
                        insertDataToDb(
                            buildEndpointKey(
                                "config_service/zo-play/v2/list",
                                screenType.toPageTypeParams()
                            ),
                            updatedResponseState
                        )
                    } catch (dbInsertionError: Exception) {
                        EventX.post(
                            CrashlyticsEventLogError(
                                Throwable(
                                    "ZoPlayRepository : DB insertion failed in getAndMergeRowData()",
                                    dbInsertionError
                                )
                            )
                        )
                        // After a database failure the merged state is still returned, but the
                        // persisters are skipped.
                        return ResultWrapper.OnSuccess(updatedResponseState)
                    }

                    // A persister failure is only logged, and the result is still a success.
                    try {
                        persistDataFurther(latestData.data.dataList)
                    } catch (dbInsertionError: Exception) {
                        EventX.post(
                            CrashlyticsEventLogError(
                                Throwable(
                                    "ZoPlayRepository : DB insertion failed in getAndMergeRowData()",
                                    dbInsertionError
                                )
                            )
                        )
                    }

                    return ResultWrapper.OnSuccess(updatedResponseState)
                }
                return ResultWrapper.CancellationError(Throwable())
            }

            else -> {
                return ResultWrapper.CancellationError(Throwable())
            }
        }
    }

    /**
     * Only the enum name goes into the cache key, not pageTypeParam, which is sent to the server.
     */
    private fun ZoPlayScreenType.toPageTypeParams(): List<String> = listOf(this.name)

    suspend fun getHomeData(
        screenType: ZoPlayScreenType,
        viaXrayTest: Boolean
    ): ResultWrapper<ApiResponse> {
        val pageTypeParam = screenType.toPageTypeParams()
        val endPoint = "config_service/zo-play/v2/list"
        val key = buildEndpointKey(endPoint, pageTypeParam)
        // forceCall is set from viaXrayTest. The cached copy is read back from the stored JSON
        // with gson, and onSuccess stores the result under the same key.
        val result = getData(
            endPoint = endPoint,
            remoteBlock = {
                createApiService().getHomeData(screenType.pageTypeParam)
            },
            dbBlock = { dao.getByKey(key)?.value?.let { gson.fromJson(it, ApiResponse::class.java) } },
            argList = pageTypeParam,
            forceCall = viaXrayTest,
            ttlType = TTLType.LongTermTTL,
            onSuccess = { insertDataToDb(key, it) }
        )
        (result as? ResultWrapper.OnSuccess)?.let {
            // Only a success replaces the state; a failed fetch leaves any earlier response in
            // place.
            responseState.value = it.data
            persistDataFurther(it.data.dataList)
        }
        return result
    }

    private fun createApiService() =
        MainApiModule.getApiService(ApiService::class.java)

    private suspend fun persistDataFurther(playerModelList: List<ServerDataModel>) {
        withContext(Dispatchers.IO) {
            persisters.forEach {
                it.persist(playerModelList)
            }
        }
    }

    /**
     * Both parameters are ignored. Once the state is null, getAndMergeRowData returns errors until
     * getHomeData succeeds again.
     */
    override fun clearCache(viaXrayTest: Boolean, appData: ClearAppDataBase?) {
        responseState.value = null
        InMemoryCacheRepoRegistry.unregister(this)
    }
}
