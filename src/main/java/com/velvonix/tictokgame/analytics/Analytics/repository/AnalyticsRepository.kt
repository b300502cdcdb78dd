/*
 * Loads the click-stream event list for a device id through BaseRepo's getData. It pairs a remote
 * POST with a Room read and supplies an onSuccess step that replaces the stored events with the
 * fetched result.
 */
package com.velvonix.tictokgame.analytics.Analytics.repository

import com.google.gson.JsonObject
import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.data.model.AnalyticsEventsModel
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.room.AnalyticsEventsDao
import com.velvonix.tictokgame.room.SharedDatabase

class AnalyticsRepository :BaseRepo() {
    /**
     * Resolved once, when the repository is constructed, from the shared database singleton; the
     * read step and the onSuccess step both use this DAO.
     */
    val eventsDao: AnalyticsEventsDao = SharedDatabase.instance.getAnalyticsEventsDao()

    suspend fun getAnalyticsEventsData(udid: String): ResultWrapper<AnalyticsEventsModel?> {
        // The request body is a JSON object holding only the udid, such as {"udid":"abc"}.
        return getData(
            endPoint = "config_service/v1/clickstream/events",
            remoteBlock = {
                val json = JsonObject()
                json.addProperty("udid", udid)
                val api = createApiService()
                api.postClickstreamEvents(json)
            },
            dbBlock = { eventsDao.getEvents() },
            onSuccess = { result ->
                eventsDao.replaceEvents(result)
            }
        )
    }
    /**
     * The service is looked up afresh on each remote fetch rather than kept in a field.
     */
    private fun createApiService(): ApiService {
        val apiService = MainApiModule.instance.getApiService(ApiService::class.java)
        return apiService
    }

}
