/*
 * Builds the analytics vendor list by starting each vendor's setup at the same time on the IO
 * dispatcher. The result keeps list order: the four Analytics factories first, then Adjust, which
 * is added only in the main process.
 */
package com.velvonix.tictokgame.analytics.Analytics

import com.velvonix.tictokgame.Network
import com.velvonix.tictokgame.perferences.AppInitPref
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.RecordCrashlyticsException
import com.velvonix.tictokgame.utils.isMainProcess
import com.velvonix.tictokgame.utils.toArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

suspend fun loadAnalyticsList(): ArrayList<BaseAnalytics> {
	return try {
		withContext(Dispatchers.IO + SupervisorJob()) {
			arrayListOf<Deferred<BaseAnalytics>>(
				async { Analytics.analyticsOne() },
				async { Analytics.analyticsTwo() },
				async { Analytics.analyticsThree() },
				async { Analytics.analyticsFour() }
			).apply {
				if (Network.instance.application.isMainProcess()) {
					add(async { AdjustAnalytics.initialize(Network.instance.application) })
				}
			}.awaitAll().toArrayList()
		}
	} catch (e: CancellationException) {
		// Cancellation is rethrown so it is never treated as a setup failure.
		throw e
	} catch (e: Exception) {
		// On failure, the coroutine path is turned off for later runs, the error is posted as a
		// RecordCrashlyticsException event, and populateAnalytics fills a new list instead.
		AppInitPref.instance.isCoroutineAnalyticsEnabled = false
		EventX.post(RecordCrashlyticsException(e))
		arrayListOf<BaseAnalytics>().apply {
			Analytics.populateAnalytics(this)
		}
	}
}
