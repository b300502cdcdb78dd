/*
 * Runs the block on Dispatchers.IO while isCoroutineAnalyticsEnabled holds; loadAnalyticsList
 * clears that flag on failure, and then the block runs directly on the caller's thread.
 */
package com.velvonix.tictokgame.analytics.Analytics

import com.velvonix.tictokgame.perferences.AppInitPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runWithOptionalCoroutine(block: () -> Unit) =
	if (AppInitPref.instance.isCoroutineAnalyticsEnabled) {
		withContext(Dispatchers.IO) {
			block()
		}
	} else {
		block()
	}
