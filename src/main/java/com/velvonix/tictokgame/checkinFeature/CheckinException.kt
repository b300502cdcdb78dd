/*
 * Abstract base for check-in errors: the cause must be passed, though it may be null, and the
 * message is optional.
 */
package com.velvonix.tictokgame.checkinFeature

abstract class CheckinException(cause: Throwable?, message: String? = null) :
    Exception(message, cause)
