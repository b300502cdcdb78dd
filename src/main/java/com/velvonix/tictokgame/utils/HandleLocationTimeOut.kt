package com.velvonix.tictokgame.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/**
 * Waits timeOutDuration, then cancels this scope and reports the timeout.
 */
internal suspend fun CoroutineScope.handleLocationTimeOut(timeOutDuration: Long,vh: LocationPermissionDialogVH) {
    delay(timeOutDuration)
    // cancel does not throw here, so the analytics post and onTimeOut still run.
    this.cancel()
    EventX.post(AnalyticsEvent("Location_Timed_Out_Error"))

    vh.locationControl.onTimeOut()
}

/** The wait for a fix has timed out: stops listening for location updates. */
internal fun io.nlopez.smartlocation.SmartLocation.LocationControl.onTimeOut() {
    stop()
}
