/*
 * Holds the geocoder and context sources. Its companion converts an Android Location into a
 * MockLocationEntry of country codes, mock flag, provider name and fix age.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.Build
import android.os.SystemClock

internal class LocationGeocoder(
    val geocoderSource: GeocoderProbe,
    val locationSource: ContextHolder,
) {

    companion object {

        /**
         * Returns null only for a null location. Each of the three lookups that throws is passed
         * to FailureReporter.report and replaced by a default: an empty list, false or 0.
         */
        fun buildLocationInfo(helper: LocationGeocoder, loc: Location?, provider: String, maxResults: Int): MockLocationEntry? {
            if (loc == null) return null
            val country = OutcomeDefaults.getOrDefault(
                FailureReporter.report(
                    OutcomeUtils.fromResult(runCatching {
                        // The non-null assertion turns a null geocoder result into an exception,
                        // which ends in the empty-list default. Null addresses and null country
                        // codes are dropped from the list.
                        helper.geocoderSource.geocoder.getFromLocation(loc.latitude, loc.longitude, maxResults)!!.mapNotNull { it?.countryCode }
                    })
                ),
                emptyList<String>(),
            )
            // Location.isMock exists from API 31; older releases read the deprecated
            // isFromMockProvider instead.
            val isMock = OutcomeDefaults.getOrDefault(
                FailureReporter.report(
                    OutcomeUtils.fromResult(runCatching { if (Build.VERSION.SDK_INT < 31) @Suppress("DEPRECATION") loc.isFromMockProvider else loc.isMock })
                ),
                false,
            )
            // Age of the location fix in milliseconds
            val age = OutcomeDefaults.getOrDefault(
                FailureReporter.report(
                    OutcomeUtils.fromResult(runCatching { (SystemClock.elapsedRealtimeNanos() - loc.elapsedRealtimeNanos) / 1_000_000 })
                ),
                0L,
            )
            return MockLocationEntry(country, isMock, provider, age)
        }
    }
}
