/*
 * Keeps the app's activity areas in one shared object. refreshActivityAreas calls BaseRepo's
 * getData with a database reader, a remote call and a force flag. On success it stores the area
 * list in memory and publishes it on a replaying shared flow. Callers can either suspend on a
 * refresh or observe that flow filtered by ticket variant. The object joins the cache registry at
 * init, and through it clearCache drops the memory copy and may start a forced refresh.
 */
package com.velvonix.tictokgame.core.repo

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.model.ActivityArea
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.room.SharedDatabase
import com.velvonix.tictokgame.story.StoriesRepository
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.util.walletBreakUp
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.velvonix.tictokgame.utils.toArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Response

object ActivityAreaRepository : BaseRepo(), InMemoryCacheRepo {
    /** The object itself, for callers that read it as a singleton's instance. */
    val instance get() = this


    /**
     * Filled only while null or empty, so once set, later successful fetches leave it and the flow
     * unchanged until clearCache nulls it.
     */
    private var cachedActivityAreas: ArrayList<ActivityAreaModel>? = null
    private val storiesRepository = StoriesRepository()
    /**
     * Serialises refreshes, so two concurrent calls can't both see an empty cache and both fill
     * and emit it.
     */
    private val mutex = Mutex()
    /**
     * replay = 1 gives each new collector the last published list at once; before the first
     * publish, collectors wait.
     */
    private val activityAreaFlow = MutableSharedFlow<List<ActivityAreaModel>>(replay = 1)

    /** The areas of the last successful fetch, null before one. */
    val activityAreaList: List<ActivityAreaModel>?
        get() = cachedActivityAreas

    /** Fetches the areas (from the cache while valid), as refreshActivityAreas does. */
    suspend fun getActivityAreas(): ResultWrapper<ActivityArea> = refreshActivityAreas()

    init {
        // Registering in init lets the registry reach clearCache as soon as the object is first
        // touched.
        InMemoryCacheRepoRegistry.register(this)
    }

    /**
     * For each published list, emits what findActivityArea gives for the variant and subId, which
     * may be null; subId defaults to an empty string.
     */
    fun getFilteredActivityAreaFlow(
        ticketVariant: TicketVariants,
        subId: String = ""
    ): Flow<ActivityAreaModel?> {
        return activityAreaFlow.map { areas -> areas.findActivityArea(ticketVariant, subId) }
    }

    /**
     * fresh goes to getData as forceCall, and clearCache passes true; the fetched result is
     * returned as is, whatever the cache branch did.
     */
    suspend fun refreshActivityAreas(fresh: Boolean = false): ResultWrapper<ActivityArea> {
        return mutex.withLock {
            fetchActivityAreaData(fresh).apply {
                val user = User.defaultUser
                // Only a success touches the user or the cache, and any other result passes
                // through unchanged; the wallet break-up is copied only when the payload
                // implements WalletBreakUpInterface.
                if (this is ResultWrapper.OnSuccess) {
                    (data as? WalletBreakUpInterface)?.let { user.walletBreakUp = it.walletBreakUp }
                    data.apply {
                        // Only an empty in-memory cache is filled and published
                        if (cachedActivityAreas.isNullOrEmpty()) {
                            // data may be null, so the list may be null too, and then nothing is
                            // emitted.
                            cachedActivityAreas = this?.activityAreaList.toArrayList()
                            this?.activityAreaList?.let { activityAreaFlow.emit(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * base is not read here; without skipRefresh the refresh runs in the background, so the cache
     * stays null until it finishes.
     */
    override fun clearCache(skipRefresh: Boolean, base: ClearAppDataBase?) {
        cachedActivityAreas = null
        if (!skipRefresh) {
            BaseUI.instance.scope.launch {
                refreshActivityAreas(true)
            }
        }
    }

    /**
     * dbBlock turns an empty table into null rather than an empty ActivityArea; onSuccess replaces
     * the stored areas with the fetched ones.
     */
    private suspend fun fetchActivityAreaData(fresh: Boolean): ResultWrapper<ActivityArea> {
        val dao = SharedDatabase.getInstance().getActivityAreaDao()
        val service = MainApiModule.getApiService(ApiService::class.java)
        return getData(
            endPoint = "config_service/v2/activity_area",
            remoteBlock = {
                service.getActivityArea()
            },
            dbBlock = {
                dao.getAreas().let { ActivityArea(it).takeIf { _ -> it.isNotEmpty() } }
            },
            forceCall = fresh,
            onSuccess = {
                dao.replaceArea(it)
                it?.apply {
                    // Each story is inserted, and stories are cleared only for an empty list; a
                    // null story list leaves them as they are.
                    cydenoStoriesList?.forEach { storyItem -> storiesRepository.insertModel(storyItem) }
                    if (cydenoStoriesList?.size == 0) storiesRepository.clearStories()
                }
            }
        )
    }

    /** The area of the variant (and subId) after a fetch, as emitActivityAreaFullData gives it. */
    suspend fun fetchActivityAreas(variant: TicketVariants, subId: String = ""): Response<ActivityAreaModel> =
        flow { emitActivityAreaFullData(variant, subId) }.first()

    /**
     * Returns the first Response the block's flow emits; only if it completes without emitting is
     * an empty ActivityAreaModel wrapped as a success.
     */
    suspend fun getActivityAreaFullDataFromId(
        ticketVariant: TicketVariants,
        subId: String = ""
    ): Response<ActivityAreaModel> =
        flow {
            emitAll(activityAreaFlow.getActivityAreaFullDataBlock(ticketVariant, subId))
        }.firstOrNull() ?: Response.success(
            ActivityAreaModel()
        )
}
