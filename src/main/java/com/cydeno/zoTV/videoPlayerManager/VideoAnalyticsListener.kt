package com.cydeno.zoTV.videoPlayerManager

/**
 * Receives the player's analytics events. episodeNo is the episode (or video position) the event
 * is about; extraParams carries the event's own attributes.
 */
interface VideoAnalyticsListener {
    fun onAnalyticsEvent(eventName: String, episodeNo: Int? = null, extraParams: Map<String, Any>? = null)
}
