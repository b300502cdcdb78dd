package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataList
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataModel
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import retrofit2.Response

/**
 * Builds the request which posts the given events to the click stream API
 **/
internal fun EventManager.sendLocalDataToServerRequest(eventList: List<EventDataModel>): suspend () -> Response<EmptyResponseModel> {
    // Only builds the call; nothing is sent until the caller invokes the returned function.
    return { getApiService().sendClickStreamData(EventDataList(eventList)) }
}
