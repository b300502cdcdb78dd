package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.google.android.gms.location.LocationServices

internal class FusedLocationFetcher2(
    private val context: LocationCollector
) : (SingletonHolder) -> Location? {

    /**
     * [Warning] This function can lead to anr
     */
    override fun invoke(p: SingletonHolder): Location? {
        val request = LocationServices.getFusedLocationProviderClient(context.context).run {
            LocationRequestInvoker(this)
        }
        val result = AwaitableResult()
        request.invoke(result)
        // Blocks until the location request has delivered its result
        result.latch.await()
        // await has no timeout, so the count is always zero here; the check guards that invariant
        // before the value is read.
        check(result.latch.count == 0L)
        // The cast accepts null, so a request that delivers no location returns null.
        return result.value as Location?
    }
}
