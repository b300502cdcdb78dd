/*
 * Sends the game SDK's backend requests through the client held by BaseApiService. Authentication
 * builds a JSON POST by hand and returns the raw HttpResponse. Every other call hands an endpoint
 * name and string parameters to the inherited getData.
 */
package com.cydeno.gameBloc.gameSdk

import com.cydeno.gameBloc.gameSdk.model.apiModels.SDKAuthRequestModel
import com.cydeno.networkmodule.BaseApiService
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodeURLParameter

object GameSDKApiService : BaseApiService() {

    suspend fun getUserAuth(request: SDKAuthRequestModel): HttpResponse {
        val client = httpClientHolder.awaitHttpClient()
        val builder = HttpRequestBuilder().apply {
            url(buildUrl("auth/token"))
            setBody(request)
            contentType(ContentType.Application.Json)
            method = HttpMethod.Post
        }
        // The response is returned undecoded, so callers read the body themselves.
        return HttpStatement(builder, client).execute()
    }

    suspend fun getGameConfig() = getData("get_game_config")

    suspend fun getBoots(
        gameId: Int,
        playMode: Int
    ) = getData(
        "get_boots", mapOf(
            "gameid" to gameId.toString(),
            "playmode" to playMode.toString()
        )
    )

    /**
     * TYPE is always sent as the fixed string 3; only the contest id and the boot list vary per
     * call.
     */
    suspend fun getBootBreakUp(
        contestInstanceId: Int,
        boots: List<Int>
    ) =
        getData(
            "boot_list_breakup",
            mapOf(
                "CONTEST_INSTANCE_ID" to contestInstanceId.toString(),
                "TYPE" to "3",
                // Boot values are sent in decimal form (e.g. "5.0")
                "BOOTS" to boots.joinToString { "${it.toDouble()}" }.encodeURLParameter()
            )
        )
}
