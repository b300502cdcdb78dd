/*
 * Outcome of one attempt; only Success stops further retries.
 */
package com.velvonix.tictokgame.utils

sealed class RetryMechanismStatus() {
    object Success : RetryMechanismStatus()
    object Failure : RetryMechanismStatus()
}
