/*
 * Retrofit interface with two suspend GET calls, each returning a SocialChatResponse wrapped in
 * Response, so callers check the HTTP status themselves.
 */
package com.cydeno.gallaDor

import com.cydeno.gallaDor.data.SocialChatResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

    /**
     * Retrofit leaves out a null pageId or count from the URL.
     */
    @GET("gameserver/zo-buddy/calls")
    suspend fun fetchCalls(@Query("pageId") pageId: String?, @Query("count") size: Int?): Response<SocialChatResponse>

    @GET("zo-social/inbox")
    suspend fun fetchInbox(): Response<SocialChatResponse>
}
