/*
 * Holds the key strings for AnalyticsPref's two boolean flags. Renaming one stops reading values
 * already saved.
 */
package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.pref

/**
 * Class containing shared preference keys.
 */
internal object SharePrefKey {
	const val IS_CYDENO_ANALYTICS_ENABLED = "cydeno_analytics_enabled"
	const val IS_SCREEN_EVENT_ENABLED = "is_screen_event_enabled"
}
