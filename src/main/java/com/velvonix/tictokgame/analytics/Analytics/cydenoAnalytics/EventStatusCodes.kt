package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

// Statuses EventManager gives an uploaded event (EventStatus has DEFAULT 0 and IN_PROGRESS 1).

/** Status of an event the server took. */
const val EVENT_STATUS_SENT = 2

/** Status of an event whose upload failed. */
const val EVENT_STATUS_ERROR = 3
