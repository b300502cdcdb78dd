/*
 * Check-in error for API failures, with optional cause and message.
 */
package com.velvonix.tictokgame.checkinFeature

class CheckInApiException(cause: Throwable? = null, message: String? = null) :
    CheckinException(cause, message)
