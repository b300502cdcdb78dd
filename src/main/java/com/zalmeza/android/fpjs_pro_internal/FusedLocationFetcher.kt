/*
 * Fetches one location from the fused location provider client and turns it into a
 * MockLocationEntry tagged with TwentySecondTask.key. It blocks the calling thread until the
 * request completes.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

import com.google.android.gms.location.LocationServices

internal class FusedLocationFetcher(
    private val helper: LocationGeocoder,
    private val maxResults: Int,
) : (TaskScope) -> MockLocationEntry? {

    override fun invoke(p1: TaskScope): MockLocationEntry? {
        val client = LocationServices.getFusedLocationProviderClient(helper.geocoderSource.context)

        val invoker = LocationRequestInvoker(client)
        val lazy = LazyValue()
        invoker.invoke(lazy)
        // await blocks until the latch reaches zero, and the check then asserts that zero count
        // before the value is read.
        lazy.latch.await()
        check(lazy.latch.count == 0L)

        // A null location makes buildLocationInfo return null. An interrupt raised during the wait
        // ends the call with InterruptedException before any entry is built.
        val result = lazy.value as Location?
        if (Thread.interrupted()) throw InterruptedException()
        return LocationGeocoder.buildLocationInfo(
            helper,
            result,
            TwentySecondTask.key,
            maxResults
        )
    }
}
