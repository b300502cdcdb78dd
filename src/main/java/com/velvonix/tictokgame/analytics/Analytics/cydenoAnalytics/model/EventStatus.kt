/*
 * Gives each event status the integer it is stored and sent as.
 */
package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model

enum class EventStatus(val type: Int) {
      DEFAULT(0),
      IN_PROGRESS(1)
}
