/*
 * Retrofit endpoint that posts a batch of events as JSON to the analytics click-stream path and
 * suspends until the reply comes back.
 */
package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.network

import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataList
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiService {
	/**
	 * Every call to this method carries this fixed header.
	 */
	@Headers("x-app-header:x-app-exclude")
	@POST("analytics/clickStreamDataToKafka/")
	suspend fun sendClickStreamData(@Body eventDataList: EventDataList) : Response<EmptyResponseModel>
}
