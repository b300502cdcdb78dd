/*
 * Declares a Retrofit call that PUTs the device's topic list to the server.
 */
package com.velvonix.tictokgame.centralSSE

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface CentralSSEApiService {
    @PUT("central_sse/zo-app/sse/topics")
    suspend fun updateTopics(@Body deviceTopics: SSETopicUpdate): Response<Unit>
}
