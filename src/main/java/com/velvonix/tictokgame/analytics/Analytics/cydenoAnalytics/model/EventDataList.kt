/*
 * Holds a batch of events, serialized to JSON as one "events" array.
 */
package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model

import com.google.gson.annotations.SerializedName

data class EventDataList(@SerializedName("events") val eventDataDataList: List<EventDataModel>)
