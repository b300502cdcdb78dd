/*
 * Walks every provider the location manager lists. For each provider that has a last known
 * location, it appends a MockLocationEntry to the shared results list.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class LastKnownLocationCollector(
    private val helper: LocationGeocoder,
    private val maxResults: Int,
    private val results: ArrayList<MockLocationEntry>,
) : (TaskScope) -> Unit {

    override fun invoke(p1: TaskScope) {
        val mgr = helper.geocoderSource.locationManager
        for (provider in mgr.allProviders.filterNotNull()) {
            // The interrupt checks before and after each provider let a cancelled task stop
            // between providers; entries already added remain in results.
            if (Thread.interrupted()) throw InterruptedException()
            // If getLastKnownLocation throws, for example a SecurityException without location
            // permission, the failure goes to FailureReporter.report and becomes null. That
            // provider is skipped and the loop continues.
            val loc = OutcomeDefaults.getOrDefault(
                FailureReporter.report(
                    OutcomeUtils.fromResult(runCatching { @Suppress("MissingPermission") mgr.getLastKnownLocation(provider) })
                ),
                null,
            )
            val info = LocationGeocoder.buildLocationInfo(helper, loc, provider, maxResults)
            if (Thread.interrupted()) throw InterruptedException()
            if (info != null) results.add(info)
        }
    }
}
