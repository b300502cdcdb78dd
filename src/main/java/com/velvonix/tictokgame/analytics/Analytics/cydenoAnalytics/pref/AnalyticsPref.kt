package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.pref

import android.content.Context
import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.Key
import com.velvonix.tictokgame.perferences.createPreferenceWithDefault

/**
 * Shared preference class to store user's data local.
 */
object AnalyticsPref : BasePref() {

	/** The preferences object itself, for callers that reach it as AnalyticsPref.instance. */
	val instance get() = this

	/**
	 * Lazy property to get shared preference.
	 */
	private val sharedPreferencesLazy = lazy { openSharedPreferences() }

	/**
	 * Function to get shared preference.
	 * @return SharedPreferences
	 */
	private val sharedPrefs: SharedPreferences by sharedPreferencesLazy

	/**
	 * Function to open shared preference.
	 * @return SharedPreferences
	 */
	private fun openSharedPreferences(): SharedPreferences =
		BaseUI.instance.application.getSharedPreferences(
			Key.analyticsPrefName,
			Context.MODE_PRIVATE
		)

	/**
	 * Building these delegates reads sharedPrefs, so the first use of AnalyticsPref opens the file
	 * through BaseUI.instance, which must already be set. This flag defaults to true when nothing
	 * is stored.
	 */
	var isCydenoAnalyticsEnabled by createPreferenceWithDefault(
		sharedPrefs,
		SharePrefKey.IS_CYDENO_ANALYTICS_ENABLED,
		true,
		SharedPreferences::getBoolean,
		SharedPreferences.Editor::putBoolean
	)
	/**
	 * Defaults to false when nothing is stored.
	 */
	var isScreenEventEnabled by createPreferenceWithDefault(
		sharedPrefs,
		SharePrefKey.IS_SCREEN_EVENT_ENABLED,
		false,
		SharedPreferences::getBoolean,
		SharedPreferences.Editor::putBoolean
	)

	/**
	 * Gives BasePref the same file the delegates read and write.
	 */
	override val sharedPreferences: SharedPreferences
		get() = sharedPrefs

}
