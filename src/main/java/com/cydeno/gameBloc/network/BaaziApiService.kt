/*
 * Wraps the game's backend endpoints as suspend calls on a single shared object built on
 * BaseApiService. Each method forwards a relative path, plus any query parameters, body or header
 * map, to the inherited getData or postData. Most methods hand the raw HttpResponse back so
 * callers can read status and body. The object holds no state beyond the constant defaultParams
 * map, so calls can be made in any order.
 */
package com.cydeno.gameBloc.network

import com.cydeno.corelib.models.PacketHackInfoRequestModel
import com.cydeno.gameBloc.freeplay.remote.FreePlayConfigRequest
import com.cydeno.gameBloc.freeplay.remote.StoreResultRequest
import com.cydeno.gameBloc.model.AmountBreakUpRequestModel
import com.cydeno.gameBloc.model.CancelMatchRequestModel
import com.cydeno.gameBloc.model.FindMatchRequestModel
import com.cydeno.gameBloc.model.UserPreferenceModel
import com.cydeno.networkmodule.BaseApiService
import com.cydeno.networkmodule.OSInfo
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.json.JsonObject

object BaaziApiService: BaseApiService() {
        /**
         * Declared null and never reassigned in this object, so each call that passes
         * defaultParams passes null.
         */
        private val defaultParams: HashMap<String, String>? = null

        /**
         * Sends the device's OS SDK level as the os_version header alongside the list request.
         */
        suspend fun getBaaziList(): HttpResponse {
                return getData(
                        "config_service/baazi/list",
                        headers = mapOf(
                                "os_version" to OSInfo.sdkVersion
                        ))
        }

        suspend fun getWalletBalance(): HttpResponse {
                return getData("user/wallet/balance")
        }

        suspend fun getFreePlayConfig(freePlayConfig: FreePlayConfigRequest): HttpResponse {
                return postData("gameserver/games/config", freePlayConfig, defaultParams)
        }

        /**
         * Both numeric ids are turned into strings because this query map is built from String
         * values.
         */
        suspend fun getGameBoots(gameId: Int, playMode: Int): HttpResponse {
                return getData("versusgames.svc/games_boots",
                        queryParams = mapOf(
                                "gameid" to gameId.toString(),
                                "playmode" to playMode.toString(),
                        ))
        }

        /**
         * Sends connectionId under the query key requestId, so the caller's connection id becomes
         * the request identifier.
         */
        suspend fun getHostInfo(connectionId: String, playMode: Int): HttpResponse {
                return getData(
                        "gameserver/games/hostInfo", queryParams = mapOf(
                                "requestId" to connectionId,
                                "playMode" to playMode.toString(),
                        ), headers = defaultParams
                )
        }

        /**
         * Casting each value to Any builds a String-to-Any map, so nextPage is passed as an Int
         * rather than converted to a string.
         */
        suspend fun getGameResult(nextPage: Int, roomId: String): HttpResponse {
                return getData("gameserver/zo-app/result", queryParams = mapOf(
                        "nextPage" to nextPage as Any,
                        "roomId" to roomId as Any
                ))
        }

        suspend fun postGameLogs(gameLogs: JsonObject): HttpResponse {
                // Passes a map with the single entry ENCRYPT to ENCRYPT as the third argument, the
                // same map that newFindMatchApi uses.
                return postData("gameserver/games/storeLogs", gameLogs, hashMapOf("ENCRYPT" to "ENCRYPT"))
        }

        suspend fun fetchOfferForBoot(amountBreakReq: AmountBreakUpRequestModel): HttpResponse{
                return postData("wallet/amountSplit", amountBreakReq, headers = null)
        }

        /**
         * The response is discarded and the function returns Unit, so callers cannot see whether
         * the post succeeded; challengeId goes in the params map rather than a request body.
         */
        suspend fun appKilledByUser(challengeId: String) {
                postData("gameserver/users/saveAppAction", headers = defaultParams, params = mapOf(
                        "challengeId" to challengeId
                ))
        }

        suspend fun submitScore(request: StoreResultRequest): HttpResponse {
                return postData("gameserver/games/saveResult", request, defaultParams)
        }

        suspend fun submitUserPreference(request: UserPreferenceModel): HttpResponse {
                return postData("config_service/user-preference", request, null)
        }

        suspend fun newFindMatchApi(request: FindMatchRequestModel): HttpResponse {
                return postData("gameserver/games/requestMatch", request, hashMapOf("ENCRYPT" to "ENCRYPT"))
        }

        suspend fun uploadHackData(request: PacketHackInfoRequestModel): HttpResponse {
                return postData("gameserver/games/preDataRecord", request, defaultParams)
        }

        suspend fun cancelMatchApi(request: CancelMatchRequestModel): HttpResponse {
                return postData("gameserver/games/exitMM", request, defaultParams)
        }
}
