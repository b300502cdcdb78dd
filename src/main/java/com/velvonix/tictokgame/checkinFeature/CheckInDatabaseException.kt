/*
 * Check-in error wrapping a database failure; a cause is always required.
 */
package com.velvonix.tictokgame.checkinFeature

class CheckInDatabaseException(cause: Throwable) : CheckinException(cause)
