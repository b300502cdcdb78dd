/*
 * Declares Retrofit suspend calls to the zo-buddy endpoints on the game server: search, the expert
 * home and see-all listings, birth-details form submission and form fetch. Each returns a Retrofit
 * Response, so callers check the HTTP status and body themselves. The paths start with "/", so
 * Retrofit resolves them against the host root of the base URL and drops any path the base URL
 * has.
 */
package com.cydeno.gallaDor.network

import com.cydeno.priviZa.api.models.BirthDetailsEditFormDataResponse
import com.cydeno.gallaDor.data.ZoSearchResponse
import com.cydeno.gallaDor.data.GallaDorHomeResponse
import com.cydeno.gallaDor.data.GallaDorSeeAllResponse
import com.cydeno.gallaDor.ui.birthDetails.BirthDetailsSubmitRequest

import kotlinx.serialization.json.JsonObject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GallaDorApiService {

    @GET("/gameserver/zo-buddy/search")
    suspend fun search(@Query("q") query: String): Response<ZoSearchResponse>

    @GET("/gameserver/zo-buddy/expertHome")
    suspend fun fetchExpertHome(): Response<GallaDorHomeResponse>

    @GET("/gameserver/zo-buddy/expertSeeAll")
    suspend fun fetchExpertSeeAll(@Query("categoryId") categoryId: String): Response<GallaDorSeeAllResponse>

    /**
     * The reply is kept as a raw JsonObject, so callers read its fields by key, not through a
     * model.
     */
    @POST("/gameserver/zo-buddy/submitFormDetails")
    suspend fun submitBirthDetails(@Body body: BirthDetailsSubmitRequest): Response<JsonObject>

    @GET("/gameserver/zo-buddy/fetchForm")
    suspend fun fetchBirthDetailsForm(@Query("formId") formId: Int): Response<BirthDetailsEditFormDataResponse>

}
