/*
 * Tells whether a throwable is a CheckInApiException, by type check alone.
 */
package com.velvonix.tictokgame.checkinFeature

internal fun isCheckInApiError(e: Throwable): Boolean = e is CheckInApiException
