package com.velvonix.tictokgame.ui.baazi

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import com.velvonix.tictokgame.core.repo.TTLType
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.data.model.RgNudgeAckModel
import com.velvonix.tictokgame.data.model.ThirdPartyGameAuthRequestBody
import com.velvonix.tictokgame.data.model.ThirdPartyGameAuthResponse
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.database.roomDatabase.BaaziDao
import com.velvonix.tictokgame.database.roomDatabase.BaseRepository
import com.velvonix.tictokgame.database.roomDatabase.dao.PrivateTableConfigDao
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.model.UpdateConsent
import com.velvonix.tictokgame.model.UpdateConsentRequestBody
import com.velvonix.tictokgame.model.melvonor.BaaziApiResponse
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.model.melvonor.BaaziGameData
import com.velvonix.tictokgame.model.melvonor.GameBootModel
import com.velvonix.tictokgame.model.melvonor.GameBootSectionTabModel
import com.velvonix.tictokgame.model.melvonor.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameStaticBootModel
import com.velvonix.tictokgame.model.melvonor.StaticGameModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The app's game catalogue (the MelvoNor/Baazi lobby): the static game list, the per-game boot
 * (entry-fee) lists, search and consent. API answers are cached in the DB through [BaseRepo]'s
 * TTL helpers; the game rows live in [BaaziDao].
 */
class BaaziRepository : BaseRepository() {

    val apiService: ApiService get() = apiService3

    val baaziDao: BaaziDao get() = database.getBaaziDao()

    val privateTableConfigDao: PrivateTableConfigDao get() = database.getPrivateTableConfigDao()

    /** Boot lists fetched in this app session, by game, format and room type. */
    private val bootCache = HashMap<String, GameBootModel>()

    private fun bootKey(gameId: Int, formatId: String?, roomType: String) = "$gameId|$formatId|$roomType"

    fun clearBootCache() {
        bootCache.clear()
    }

    // ---- static game list ----

    /** DB first: the static list is read from the DB and fetched from the API when expired. */
    suspend fun getSuspendStaticGameListDataDefault(forceCall: Boolean = false): ResultWrapper<GameDataModel> =
        getData(
            endPoint = STATIC_GAME_LIST,
            remoteBlock = { fetchStaticGameListResponse() },
            dbBlock = { getStaticGameDataFromDB(null) },
            forceCall = forceCall,
            onSuccess = { saveStaticGameData(it) }
        )

    fun getStaticGameListData(forceCall: Boolean = false): Flow<ResultWrapper<GameDataModel>> = flow {
        emit(getSuspendStaticGameListDataDefault(forceCall))
    }.flowOn(Dispatchers.IO)

    fun getGameList(): Flow<ResultWrapper<GameDataModel>> = getStaticGameListData(true)

    /**
     * The card model of game [gameId]: its static entry (from the stored list, fetched when
     * expired) with the engine config. A game missing from the list ends the flow with an error.
     */
    fun getGameDataModelById(gameId: Int): Flow<BaaziCardDataModel.GameDataModel> =
        GameDataModelByIdFlow(StaticGameByIdFlow(getStaticGameListData(), gameId), this)
            .flowOn(Dispatchers.IO)

    /** Team-tournament game data of [gameId]. */
    fun getWWGameData(gameId: Int): Flow<ResultWrapper<GameData>> = flow {
        emit(callServerApi { apiService.getWWGameData(gameId) })
    }.flowOn(Dispatchers.IO)

    suspend fun isGameOrientationPortrait(gameId: Int): Boolean {
        val game = baaziDao.getStaticGameModelById(gameId)
        return game?.gameOrientation?.equals("PORTRAIT", ignoreCase = true) ?: true
    }

    /**
     * Builds the card model of a game from its static entry (with the engine config JSON the game
     * engine reads) and the card's game data, when there is a card: its mode, boot screen, formats
     * and matchmaking.
     */
    fun createGameCardDefault(
        staticGame: StaticGameModel,
        gameData: BaaziGameData?,
        gameEngineConfigData: String?
    ): BaaziCardDataModel.GameDataModel = buildGameDataModelFor(this, staticGame, gameEngineConfigData).apply {
        gameData ?: return@apply
        gameMode = gameData.gameMode
        isShowBootScreen = gameData.isShowBootScreen
        formatIds = gameData.formatIds.orEmpty()
        gameData.defaultFormatId?.let { defaultFormatId = it }
        showFormat = gameData.showFormat
        matchMakingType = gameData.matchMakingType
    }

    // ---- lobby list ----

    suspend fun getBaaziDataFromDB(mode: BaaziDataMode): BaaziApiResponse? = getBaaziDataFromDb(mode, this)

    suspend fun getGlobalSearchData(text: String): ResultWrapper<BaaziApiResponse> =
        callServerApi { apiService.getBaaziGlobalSearch(text) }

    /** The default search list; while search is paused the cached list is served. */
    suspend fun getDefaultBaaziSearch(isSearchPaused: Boolean): ResultWrapper<BaaziApiResponse> {
        val type = object : TypeToken<BaaziApiResponse>() {}.type
        return getData(
            endPoint = DEFAULT_BAAZI_SEARCH,
            remoteBlock = { apiService.getDefaultBaaziSearch() },
            dbBlock = { getDefaultBaaziSearchFromDb(DEFAULT_BAAZI_SEARCH, type) },
            forceCall = !isSearchPaused,
            onSuccess = { saveDefaultSearchData(DEFAULT_BAAZI_SEARCH, it) }
        )
    }

    // ---- game type and boots ----

    fun getGameTypeModelFlow(gameId: Int): Flow<ResultWrapper<BaaziCardDataModel.GameDataModel>> = flow {
        emit(gameTypeModelOf(gameId, null))
    }.flowOn(Dispatchers.IO)

    fun getBaaziGameTypeModelFlow(gameId: Int): Flow<ResultWrapper<BaaziCardDataModel.GameDataModel>> = flow {
        val baazi = baaziDao.getNewBaaziDisplayList()?.flatMap { it.displayItems.orEmpty() }?.firstOrNull { it.gameId == gameId }
        emit(gameTypeModelOf(gameId, baazi?.baaziGameData))
    }.flowOn(Dispatchers.IO)

    private suspend fun gameTypeModelOf(gameId: Int, gameData: BaaziGameData?): ResultWrapper<BaaziCardDataModel.GameDataModel> {
        val game = baaziDao.getStaticGameModelById(gameId)
            ?: return ResultWrapper.OnDatabaseFetchError(IllegalStateException("No stored game $gameId"))
        val tutorialCount = baaziDao.getTutorialCount(gameId, null)
        return ResultWrapper.OnSuccess(
            createGameCardDefault(game, gameData, null).apply {
                tutorialShownCount = tutorialCount
            }
        )
    }

    suspend fun getGameBoot(
        gameId: Int,
        serverMode: String?,
        formatId: String?,
        eventFormatId: String?,
        forceRefresh: Boolean
    ): ResultWrapper<GameBootModel> {
        val key = bootKey(gameId, formatId, serverMode.orEmpty())
        if (!forceRefresh) bootCache[key]?.let { return ResultWrapper.OnSuccess(it) }
        val result = callServerApi { apiService.getGameBoot(gameId, serverMode, formatId, eventFormatId) }
        if (result is ResultWrapper.OnSuccess) bootCache[key] = result.data
        return result
    }

    suspend fun getGameBootWithTabs(
        gameId: Int,
        serverMode: String?,
        formatId: String?,
        eventFormatId: String?
    ): ResultWrapper<GameBootSectionTabModel> =
        callServerApi { apiService.getGameBootWithTabs(gameId, serverMode, formatId, eventFormatId) }

    suspend fun getStaticBootData(
        gameId: Int,
        serverMode: String?,
        formatId: String?,
        eventFormatId: String?,
        forceCall: Boolean
    ): ResultWrapper<GameStaticBootModel> =
        getData(
            endPoint = STATIC_BOOT,
            remoteBlock = { apiService.getStaticBootConfig(gameId, formatId, serverMode, eventFormatId) },
            dbBlock = { loadStaticBootData(staticBootKey(gameId, formatId), object : TypeToken<GameStaticBootModel>() {}.type) },
            argList = listOf(gameId, formatId, serverMode),
            forceCall = forceCall,
            onSuccess = { saveStaticBootData(staticBootKey(gameId, formatId), it) }
        )

    private fun staticBootKey(gameId: Int, formatId: String?) = "${STATIC_BOOT}_${gameId}_$formatId"

    suspend fun fetchGameBoots(
        gameId: Int,
        formatId: String?,
        roomType: String,
        forceRefresh: Boolean,
        isSilent: Boolean
    ): ResultWrapper<GameBootModel> = getGameBoot(gameId, roomType, formatId, null, forceRefresh || isSilent)

    suspend fun fetchGameBootTabs(gameId: Int, roomType: String): ResultWrapper<GameBootSectionTabModel> =
        getGameBootWithTabs(gameId, roomType, null, null)

    suspend fun fetchStaticBootConfig(gameId: Int, formatId: String?, roomType: String): ResultWrapper<GameStaticBootModel> =
        getStaticBootData(gameId, roomType, formatId, null, false)

    /** The boot version last stored for the game and format (0 when none). */
    suspend fun getSavedBootVersion(gameId: Int, formatId: String?): Int =
        pref.readStringPref(bootVersionKey(gameId, formatId))?.toIntOrNull() ?: 0

    private fun bootVersionKey(gameId: Int, formatId: String?) = "boot_version_${gameId}_$formatId"

    // ---- counts ----

    suspend fun getCardCount(gameId: Int, formatId: String?): Int =
        baaziDao.getTutorialCount(formatId?.toIntOrNull() ?: gameId, null)

    suspend fun updateCardData(tutorialCount: Int, tutorialName: String?) {
        baaziDao.updateTutorialCount(tutorialCount, tutorialName)
    }

    fun updatePlayCount(playCount: Int, gameId: Int): Completable =
        Completable.fromAction { baaziDao.updatePlayCount(playCount, gameId) }

    // ---- consent, nudges, auth ----

    suspend fun updateConsent(consent: UpdateConsent): Response<EmptyResponseModel> = postUpdateConsent(consent)

    suspend fun postUpdateConsent(consent: UpdateConsent): Response<EmptyResponseModel> =
        apiService.updateConsent(UpdateConsentRequestBody(listOf(consent)))

    fun sendRgNudgeAck(rgNudgeAckModel: RgNudgeAckModel, scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            callServerApi { apiService.sendRgNudgeAck(rgNudgeAckModel) }
        }
    }

    suspend fun makeGameAuthApiCall(
        gameType: Int,
        gameShortCode: String?,
        authRequestBody: ThirdPartyGameAuthRequestBody
    ): ResultWrapper<ThirdPartyGameAuthResponse> = callServerApi {
        apiService.authenticateThirdPartyGameWithFormat(gameType.toString(), gameShortCode, authRequestBody)
    }

    fun getAssetHeaders(url: String): Single<Response<Void>> = apiService.getAssetHeaders(url)

    suspend fun getAppUpdateData(updateType: Int): ResultWrapper<ApkInfoModel> = withContext(Dispatchers.IO) {
        callServerApi { apiService.getAppUpdateData() }
    }

    companion object {
        private const val STATIC_GAME_LIST = "config_service/static_game_list"
        private const val DEFAULT_BAAZI_SEARCH = "config_service/baazi/default_search"
        private const val STATIC_BOOT = "config_service/static_boot"
    }
}
