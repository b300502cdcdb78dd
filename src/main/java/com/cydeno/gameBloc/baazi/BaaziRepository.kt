/*
 * Wraps the game backend's HTTP calls in ResultWrapper values and builds the cached list of games
 * the Unity side shows. Most suspend methods follow one pattern. Each calls a BaaziApiService
 * endpoint and reads the status and body as text. On 200 it decodes the body into the return type;
 * otherwise it returns OnServerError when the error JSON has a message, or OnServerErrorModel
 * holding the raw body. getUnityGameList is the one chained path: it fetches the game list, merges
 * it with static game data into a filtered, deduplicated, ranked list, stores that list in an
 * isolated cache map and converts it for Unity. getUnityGameListResult and getMergedGamesByIds
 * read only that cache, so they depend on an earlier successful getUnityGameList, which
 * hasMergedBaaziList reports.
 */
package com.cydeno.gameBloc.baazi

import co.touchlab.stately.isolate.IsolateState
import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.GameMode
import com.cydeno.corelib.models.PacketHackInfoRequestModel
import com.cydeno.gameBloc.BaaziAndStaticMergedDataModel
import com.cydeno.gameBloc.model.AmountBreakUpRequestModel
import com.cydeno.gameBloc.model.AmountBreakUpResponse
import com.cydeno.gameBloc.model.BaaziDisplayItem
import com.cydeno.gameBloc.model.BootInfo
import com.cydeno.gameBloc.model.CancelMatchRequestModel
import com.cydeno.gameBloc.model.EncryptDecryptModel
import com.cydeno.gameBloc.model.FindMatchModel
import com.cydeno.gameBloc.model.FindMatchRequestModel
import com.cydeno.gameBloc.model.GameDataModel
import com.cydeno.gameBloc.model.GameEngine
import com.cydeno.gameBloc.model.PaginationResultDataApiResponse
import com.cydeno.gameBloc.model.UserPreferenceModel
import com.cydeno.gameBloc.model.WalletApiResponse
import com.cydeno.gameBloc.model.unity.UnityBaaziList
import com.cydeno.gameBloc.model.unity.UnityBaaziListResponse
import com.cydeno.gameBloc.network.BaaziApiService
import com.cydeno.networkmodule.BaseErrorModel
import com.cydeno.networkmodule.ResultWrapper
import com.cydeno.networkmodule.safeApiCall
import com.cydeno.utilitymodule.Utils
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject

class BaaziRepository {
    /**
     * Holds state shared across calls behind Stately's IsolateState, so every read and write runs
     * inside access rather than touching the map directly; the only key used here is
     * "mergedBaaziList", through the property of that name.
     */
    private val cachedData = IsolateState<MutableMap<String, Any?>> { mutableMapOf() }

    suspend fun sendGameEvent(action: String) {
        // Passes the action straight through and returns nothing, so the caller gets no success or
        // error value from this call.
        BaaziApiService.appKilledByUser(action)
    }

    suspend fun cancelMatch(cancelMatchRequestModel: CancelMatchRequestModel): ResultWrapper<Unit> {
        // The block uses bare returns, which Kotlin allows only when safeApiCall is inline; those
        // returns leave cancelMatch at once, and only the value on the block's last line comes
        // back through safeApiCall as its result.
        return safeApiCall {
            val ktorResponse = BaaziApiService.cancelMatchApi(cancelMatchRequestModel)

            val httpStatusCode = ktorResponse.status
            // The body is read as a String once and reused, because it is decoded either as the
            // success type or as BaseErrorModel depending on the status, and is kept raw for the
            // last fallback.
            val responseBody: String = ktorResponse.body()

            when (httpStatusCode) {
                // Only 200 counts as success; any other status, including other 2xx codes such as
                // 201 or 204, goes to the error branch.
                HttpStatusCode.OK -> {
                    // The decode target is inferred from the function's return type, here Unit.
                    return ResultWrapper.OnSuccess(
                        data = Utils.gameSDKJson.decodeFromString(responseBody)
                    )
                }
                else -> {
                    // A body that is not valid JSON makes this decode throw instead of reaching
                    // the OnServerErrorModel fallback below, so the exception leaves the block.
                    val errorResponse =
                        Utils.gameSDKJson.decodeFromString<BaseErrorModel>(responseBody)
                    // An error body without errorMsg skips this return and falls through to the
                    // fallback; for example a 500 whose JSON has no message gives
                    // OnServerErrorModel with code 500 and the raw body.
                    errorResponse.errorMsg?.let { errorMsg ->
                        return ResultWrapper.OnServerError(
                            error = Exception(errorMsg),
                            code = httpStatusCode.value,
                            errorMessage = errorMsg
                        )
                    }
                }
            }

            // Reached only when the status is not 200 and errorMsg is null; the Exception carries
            // no message, so callers must read serverErrorModel for details.
            ResultWrapper.OnServerErrorModel(
                error = Exception(),
                code = httpStatusCode.value,
                serverErrorModel = responseBody
            )
        }
    }

    suspend fun fetchOfferForBoot(
        ticketVariant: Int,
        priceVariant: String,
        gameID: Int
    ): ResultWrapper<AmountBreakUpResponse> {
        return safeApiCall {
            // Builds the request from the three arguments: the single priceVariant becomes a
            // one-item matchShortCodes list and gameID is sent as a string, so gameID 12 with
            // priceVariant "P1" gives gameId "12" and matchShortCodes ["P1"].
            val ktorResponse = BaaziApiService.fetchOfferForBoot(
                AmountBreakUpRequestModel(
                    ticketVariant, BootInfo(
                        matchShortCodes = listOf(
                            priceVariant
                        ),
                        gameId = gameID.toString()
                    )
                )
            )

            val httpStatusCode = ktorResponse.status
            val responseBody: String = ktorResponse.body()

            when (httpStatusCode) {
                // Same status handling as cancelMatch; a 200 body decodes to
                // AmountBreakUpResponse.
                HttpStatusCode.OK -> {
                    return ResultWrapper.OnSuccess(
                        data = Utils.gameSDKJson.decodeFromString(responseBody)
                    )
                }
                else -> {
                    val errorResponse =
                        Utils.gameSDKJson.decodeFromString<BaseErrorModel>(responseBody)
                    errorResponse.errorMsg?.let { errorMsg ->
                        return ResultWrapper.OnServerError(
                            error = Exception(errorMsg),
                            code = httpStatusCode.value,
                            errorMessage = errorMsg
                        )
                    }
                }
            }

            ResultWrapper.OnServerErrorModel(
                error = Exception(),
                code = httpStatusCode.value,
                serverErrorModel = responseBody
            )
        }
    }

    /*
        New Matchmaking
     */
    suspend fun findMatchForNewMatchMaking(findMatchRequestModel: FindMatchRequestModel): ResultWrapper<FindMatchModel> {
        return safeApiCall {
            // Posts to the new matchmaking endpoint; a 200 body decodes to FindMatchModel, and
            // other statuses map to errors as in cancelMatch.
            val ktorResponse = BaaziApiService.newFindMatchApi(findMatchRequestModel)

            val httpStatusCode = ktorResponse.status
            val responseBody: String = ktorResponse.body()

            when (httpStatusCode) {
                HttpStatusCode.OK -> {
                    return ResultWrapper.OnSuccess(
                        data = Utils.gameSDKJson.decodeFromString(responseBody)
                    )
                }
                else -> {
                    val errorResponse =
                        Utils.gameSDKJson.decodeFromString<BaseErrorModel>(responseBody)
                    errorResponse.errorMsg?.let { errorMsg ->
                        return ResultWrapper.OnServerError(
                            error = Exception(errorMsg),
                            code = httpStatusCode.value,
                            errorMessage = errorMsg
                        )
                    }
                }
            }

            ResultWrapper.OnServerErrorModel(
                error = Exception(),
                code = httpStatusCode.value,
                serverErrorModel = responseBody
            )
        }
    }

    /**
     * Joins the server's display items with static game entries by gameTypeId, then caches and
     * returns the ranked list; it is the only place in this class that writes mergedBaaziList.
     * When response.data is null nothing is added, and the cache is set to an empty list rather
     * than null, so hasMergedBaaziList still turns true.
     */
    private fun generateMergedList(
        response: BaaziApiResponse,
        staticGameResponse: GameDataModel,
        appVersionCode: Int
    ): List<BaaziAndStaticMergedDataModel> {
        with(ArrayList<BaaziAndStaticMergedDataModel>()) {
            // Flattens every data entry's displayItems in order, treating a null list as empty;
            // the order matters because the dedupe below keeps the first item per gameTypeId.
            val displayItems: List<BaaziDisplayItem>? = response.data?.flatMap { it.displayItems.orEmpty() }
            displayItems?.forEach {  displayItem ->
                staticGameResponse.list.find {
                    // This check sits inside find's predicate, so it runs on the first comparison
                    // and return@forEach drops the whole display item: new-game-server items never
                    // join the list. If staticGameResponse.list is empty the predicate never runs,
                    // and find gives null anyway.
                    if (displayItem.baaziGameData?.matchMakingType?.isNewGameServer == true) return@forEach
                    it.gameTypeId == displayItem.baaziGameData?.gameTypeId }?.let {
                    // A matched game is kept only if the running app is new enough and the engine
                    // is Unity or web Unity; supportedAppVersion 120 with appVersionCode 118 skips
                    // it, while 118 with 118 keeps it.
                    if (it.supportedAppVersion <= appVersionCode && (it.gameEngine == GameEngine.UNITY.code || it.gameEngine == GameEngine.WEB_UNITY.code)) {
                        // Needs baaziGameData to build the entry. The icon comes from the static
                        // game in BAAZI mode and from the display item in every other mode;
                        // isLandScape matches "LANDSCAPE" in any letter case, and isHtmlGame is
                        // true only for the web Unity engine.
                        displayItem.baaziGameData?.let { baaziGameData ->
                            add(
                                BaaziAndStaticMergedDataModel (
                                              gameTypeId= it.gameTypeId,
                                             gameMode = baaziGameData.gameMode,
                                             isShowBootScreen = baaziGameData.isShowBootScreen,
                                             permissionsModel = baaziGameData.permissionsModel,
                                             formatIds = baaziGameData.formatIds,
                                             showFormat = baaziGameData.showFormat,
                                             defaultFormatId = baaziGameData.defaultFormatId,
                                             name = it.name,
                                             imageUrl = if (baaziGameData.gameMode == GameMode.BAAZI.serverMode) (it.imgUrl) else (displayItem.imageUrl),
                                              assetUrl = it.assetUrl,
                                              newGameServer = it.newGameServer,
                                             gameEngine = it.gameEngine,
                                              isLandScape = "LANDSCAPE".equals(
                                                  it.gameOrientation,
                                                  ignoreCase = true
                                              ),
                                             isHtmlGame = it.gameEngine == GameEngine.WEB_UNITY.code,
                                             assetId = it.assetId,
                                             tutorial = it.tutorial,
                                             interactiveTutorialCount = it.interactiveTutorialCount,
                                             globalOrderRank = displayItem.globalOrderRank,
                                             matchMakingType = baaziGameData.matchMakingType
                                )
                            )
                        }
                    }
                }
            }
            // Only add unique games
            val existingIds = hashSetOf<Int>()
            // existingIds.add returns false for an id already seen, so the filter keeps the first
            // item per gameTypeId before sorting, not the best-ranked one. Items A(id 5, rank 3),
            // B(id 7, rank 1), C(id 5, rank 0) keep A and B, then sort to B, A. The result also
            // goes into the cache.
            mergedBaaziList = this.filter { existingIds.add(it.gameTypeId) }.sortedBy { it.globalOrderRank }
            // Reads back, through the cache, the list stored on the previous line.
            return mergedBaaziList!!
        }
    }

    /**
     * The default argument reads the cache when the call is made, so getUnityGameListResult
     * converts whatever getUnityGameList last stored; requireValue gets a message naming
     * getUnityGameList for the case where nothing is stored yet.
     */
    private fun toUnityBaaziListResponse(mergedBaaziList: List<BaaziAndStaticMergedDataModel>? = this.mergedBaaziList): UnityBaaziListResponse {
        val data = mergedBaaziList.requireValue("BaaziDisplayItemList is null. call getUnityGameList with staticGameData")
        with(ArrayList<UnityBaaziList>()) {
            // Converts one-to-one in list order, so the Unity list keeps the rank order and
            // uniqueness from generateMergedList; tutorial fields become null when the game has no
            // tutorial, and formatId takes defaultFormatId.
            data.forEach {
                add(
                    UnityBaaziList(
                        gameId = it.gameTypeId,
                        gameTitle = it.name,
                        gameIconUrl = it.imageUrl,
                        assetBundleURL = it.assetUrl,
                        isNewServerGame = it.newGameServer,
                        isHtmlGame = it.isHtmlGame,
                        isLandscape = it.isLandScape,
                        tuteCount = it.tutorial?.tutorialCount,
                        tuteExt = it.tutorial?.tutorialFileExtension,
                        tuteName = it.tutorial?.tutorialFileName,
                        tutorialHost = it.tutorial?.tutorialUrlHost,
                        gameEngine = it.gameEngine,
                        interactiveTutorialCount = it.interactiveTutorialCount,
                        assetId = it.assetId,
                        formatId = it.defaultFormatId
                    )
                )
            }
            return UnityBaaziListResponse(this)
        }
    }

    private suspend fun getBaaziData(): ResultWrapper<BaaziApiResponse> {
        // Fetches the raw game list used by getUnityGameList; it is private, so the list reaches
        // callers only after merging.
        return safeApiCall {
            val ktorResponse = BaaziApiService.getBaaziList()

            val httpStatusCode = ktorResponse.status
            val responseBody: String = ktorResponse.body()

            when (httpStatusCode) {
                HttpStatusCode.OK -> {
                    return ResultWrapper.OnSuccess(
                        data = Utils.gameSDKJson.decodeFromString(responseBody)
                    )
                }
                else -> {
                    val errorResponse =
                        Utils.gameSDKJson.decodeFromString<BaseErrorModel>(responseBody)
                    errorResponse.errorMsg?.let { errorMsg ->
                        return ResultWrapper.OnServerError(
                            error = Exception(errorMsg),
                            code = httpStatusCode.value,
                            errorMessage = errorMsg
                        )
                    }
                }
            }

            ResultWrapper.OnServerErrorModel(
                error = Exception(),
                code = httpStatusCode.value,
                serverErrorModel = responseBody
            )
        }
    }

    fun getMergedGamesByIds(gameIds: List<Int>): List<BaaziAndStaticMergedDataModel> {
        // Reads only the cache, with no network step. The result follows the cache's rank order,
        // not the order of gameIds; ids not in the cache are left out and repeated ids add
        // nothing.
        return mergedBaaziList.requireValue("merged game data is not set")
            .filter { it.gameTypeId in gameIds }
    }

    suspend fun getBaaziGameBoot(
        gameType: Int,
        formatId: Int
    ): ResultWrapper<EncryptDecryptModel> {
        return safeApiCall {
            // Requests boot data for a game type and format; a 200 body decodes to
            // EncryptDecryptModel, and other statuses map to errors as in cancelMatch.
            val ktorResponse = BaaziApiService.getGameBoots(gameType, formatId)

            val httpStatusCode = ktorResponse.status
            val responseBody: String = ktorResponse.body()

            when (httpStatusCode) {
                HttpStatusCode.OK -> {
                    return ResultWrapper.OnSuccess(
                        data = Utils.gameSDKJson.decodeFromString(responseBody)
                    )
                }
                else -> {
                    val errorResponse =
                        Utils.gameSDKJson.decodeFromString<BaseErrorModel>(responseBody)
                    errorResponse.errorMsg?.let { errorMsg ->
                        return ResultWrapper.OnServerError(
                            error = Exception(errorMsg),
                            code = httpStatusCode.value,
                            errorMessage = errorMsg
                        )
                    }
                }
            }

            ResultWrapper.OnServerErrorModel(
                error = Exception(),
                code = httpStatusCode.value,
                serverErrorModel = responseBody
            )
        }
    }

    // Kept in the isolated cache map
    @Suppress("UNCHECKED_CAST")
    private var mergedBaaziList: List<BaaziAndStaticMergedDataModel>?
        get() = cachedData.access { it["mergedBaaziList"] as List<BaaziAndStaticMergedDataModel>? }
        set(value) {
            // Writes under the same key the getter reads; the getter's unchecked cast holds
            // because this setter is the only writer of that key.
            cachedData.access { it["mergedBaaziList"] = value }
        }

    suspend fun getResultData(
        gameId: Int,
        matchId: String
    ): ResultWrapper<PaginationResultDataApiResponse> {
        return safeApiCall {
            // Same handling as the other calls, with the status kept in responseCode; a 200 body
            // decodes to PaginationResultDataApiResponse.
            val ktorResponse = BaaziApiService.getGameResult(gameId, matchId)

            val responseCode = ktorResponse.status
            val responseBody: String = ktorResponse.body()

            when (responseCode) {
                HttpStatusCode.OK -> {
                    return ResultWrapper.OnSuccess(
                        data = Utils.gameSDKJson.decodeFromString(responseBody)
                    )
                }
                else -> {
                    val errorResponse =
                        Utils.gameSDKJson.decodeFromString<BaseErrorModel>(responseBody)
                    errorResponse.errorMsg?.let { errorMsg ->
                        return ResultWrapper.OnServerError(
                            error = Exception(errorMsg),
                            code = responseCode.value,
                            errorMessage = errorMsg
                        )
                    }
                }
            }

            ResultWrapper.OnServerErrorModel(
                error = Exception(),
                code = responseCode.value,
                serverErrorModel = responseBody
            )
        }
    }

    fun getUnityGameListResult(): ResultWrapper.OnSuccess<UnityBaaziListResponse> {
        // Takes no network step and always wraps the result as success; when nothing is cached
        // yet, the outcome is decided by requireValue in toUnityBaaziListResponse rather than by a
        // ResultWrapper error case.
        return ResultWrapper.OnSuccess(toUnityBaaziListResponse())
    }

    suspend fun getUnityGameList(staticGameData: GameDataModel, appVersionCode: Int):
            ResultWrapper<UnityBaaziListResponse> {
        // Merging runs only on success and, as a side effect, replaces the cached list; on any
        // failure the previous cache stays as it was.
        return getBaaziData()
            .let {
                // Each failure is rebuilt with the same fields because a
                // ResultWrapper<BaaziApiResponse> cannot be returned as
                // ResultWrapper<UnityBaaziListResponse>; the when has no else, so these branches
                // must cover every ResultWrapper case.
                when (it) {
                    is ResultWrapper.OnSuccess -> {
                        ResultWrapper.OnSuccess(
                            toUnityBaaziListResponse(generateMergedList(it.data, staticGameData, appVersionCode))
                        )
                    }
                    is ResultWrapper.OnNetworkError -> {
                        ResultWrapper.OnNetworkError(it.error)
                    }
                    is ResultWrapper.OnServerError -> {
                        ResultWrapper.OnServerError(it.error, it.code, it.errorMessage)
                    }
                    is ResultWrapper.OnServerErrorModel -> {
                        ResultWrapper.OnServerErrorModel(it.error, it.code, it.serverErrorModel)
                    }
                    is ResultWrapper.CancellationError -> {
                        ResultWrapper.CancellationError(it.error)
                    }
                }
            }
    }

    suspend fun getWalletBalance(): ResultWrapper<WalletApiResponse> {
        return safeApiCall {
            // Same handling as cancelMatch; a 200 body decodes to WalletApiResponse.
            val ktorResponse = BaaziApiService.getWalletBalance()

            val httpStatusCode = ktorResponse.status
            val responseBody: String = ktorResponse.body()

            when (httpStatusCode) {
                HttpStatusCode.OK -> {
                    return ResultWrapper.OnSuccess(
                        data = Utils.gameSDKJson.decodeFromString(responseBody)
                    )
                }
                else -> {
                    val errorResponse =
                        Utils.gameSDKJson.decodeFromString<BaseErrorModel>(responseBody)
                    errorResponse.errorMsg?.let { errorMsg ->
                        return ResultWrapper.OnServerError(
                            error = Exception(errorMsg),
                            code = httpStatusCode.value,
                            errorMessage = errorMsg
                        )
                    }
                }
            }

            ResultWrapper.OnServerErrorModel(
                error = Exception(),
                code = httpStatusCode.value,
                serverErrorModel = responseBody
            )
        }
    }

    /**
     * Hands the connectivity check to the service and returns its result unchanged.
     */
    suspend fun isServiceAvailable() = BaaziApiService.isInternetAvailableCheck()

    /**
     * True after the first successful getUnityGameList, even when the merged list came out empty,
     * because only a null cache counts as missing.
     */
    fun hasMergedBaaziList() = mergedBaaziList != null

    suspend fun postGameLogs(gameLogs: JsonObject): ResultWrapper<JsonObject> {
        return safeApiCall {
            // Sends the log JSON as given; the 200 reply is decoded as a generic JsonObject rather
            // than a model.
            val ktorResponse = BaaziApiService.postGameLogs(gameLogs)

            val httpStatusCode = ktorResponse.status
            val responseBody: String = ktorResponse.body()

            when (httpStatusCode) {
                HttpStatusCode.OK -> {
                    return ResultWrapper.OnSuccess(
                        data = Utils.gameSDKJson.decodeFromString(responseBody)
                    )
                }
                else -> {
                    val errorResponse =
                        Utils.gameSDKJson.decodeFromString<BaseErrorModel>(responseBody)
                    errorResponse.errorMsg?.let { errorMsg ->
                        return ResultWrapper.OnServerError(
                            error = Exception(errorMsg),
                            code = httpStatusCode.value,
                            errorMessage = errorMsg
                        )
                    }
                }
            }

            ResultWrapper.OnServerErrorModel(
                error = Exception(),
                code = httpStatusCode.value,
                serverErrorModel = responseBody
            )
        }
    }

    suspend fun submitUserPreference(userPreferenceModel: UserPreferenceModel): ResultWrapper<Unit> {
        return safeApiCall {
            // Same pattern as cancelMatch; the 200 body is decoded into Unit.
            val ktorResponse = BaaziApiService.submitUserPreference(userPreferenceModel)

            val httpStatusCode = ktorResponse.status
            val responseBody: String = ktorResponse.body()

            when (httpStatusCode) {
                HttpStatusCode.OK -> {
                    return ResultWrapper.OnSuccess(
                        data = Utils.gameSDKJson.decodeFromString(responseBody)
                    )
                }
                else -> {
                    val errorResponse =
                        Utils.gameSDKJson.decodeFromString<BaseErrorModel>(responseBody)
                    errorResponse.errorMsg?.let { errorMsg ->
                        return ResultWrapper.OnServerError(
                            error = Exception(errorMsg),
                            code = httpStatusCode.value,
                            errorMessage = errorMsg
                        )
                    }
                }
            }

            ResultWrapper.OnServerErrorModel(
                error = Exception(),
                code = httpStatusCode.value,
                serverErrorModel = responseBody
            )
        }
    }

    suspend fun uploadHackData(preDataLoadInfo: PacketHackInfoRequestModel): ResultWrapper<BaseErrorModel> {
        return safeApiCall {
            // Both outcomes use BaaziApiService's hack-data endpoint reply as BaseErrorModel: as
            // success data on 200, or for its errorMsg on any other status.
            val ktorResponse = BaaziApiService.uploadHackData(preDataLoadInfo)

            val httpStatusCode = ktorResponse.status
            val responseBody: String = ktorResponse.body()

            when (httpStatusCode) {
                HttpStatusCode.OK -> {
                    return ResultWrapper.OnSuccess(
                        data = Utils.gameSDKJson.decodeFromString(responseBody)
                    )
                }
                else -> {
                    val errorResponse =
                        Utils.gameSDKJson.decodeFromString<BaseErrorModel>(responseBody)
                    errorResponse.errorMsg?.let { errorMsg ->
                        return ResultWrapper.OnServerError(
                            error = Exception(errorMsg),
                            code = httpStatusCode.value,
                            errorMessage = errorMsg
                        )
                    }
                }
            }

            ResultWrapper.OnServerErrorModel(
                error = Exception(),
                code = httpStatusCode.value,
                serverErrorModel = responseBody
            )
        }
    }
}
