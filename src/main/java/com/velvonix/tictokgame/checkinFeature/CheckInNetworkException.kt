/*
 * Check-in error for network failures, passing only the optional cause onward.
 */
package com.velvonix.tictokgame.checkinFeature

class CheckInNetworkException(cause: Throwable? = null) : CheckinException(cause)
