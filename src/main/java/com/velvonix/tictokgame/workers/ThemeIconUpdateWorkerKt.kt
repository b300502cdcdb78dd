/*
 * Input-data key that makes the worker fail instead of retrying when the app is in the foreground.
 */
package com.velvonix.tictokgame.workers

internal const val KEY_DISABLE_RETRY = "retry_disabled"
