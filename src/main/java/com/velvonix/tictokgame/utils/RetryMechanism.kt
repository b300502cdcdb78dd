/*
 * Runs a suspending action again after each non-Success result, until it succeeds or the attempts
 * run out, and returns the last status.
 */
package com.velvonix.tictokgame.utils

import kotlinx.coroutines.delay

class RetryMechanism {

    suspend fun executeWithRetry(
        retryCount: Int,
        intervalToRetryInMS: Long,
        exponentialBackOffRate: Int,
        action: suspend () -> RetryMechanismStatus
    ): RetryMechanismStatus {
        val status = action.invoke()
        if (status is RetryMechanismStatus.Success) {
            return status
        } else {
            // Any count of 1 or less, including zero, still runs the action once.
            if (retryCount > 1) {
                delay(intervalToRetryInMS)
                // For example, 3 attempts with 100 ms and a rate of 2 wait 100 ms, then 200 ms.
                return executeWithRetry(
                    retryCount = retryCount - 1,
                    intervalToRetryInMS = intervalToRetryInMS * exponentialBackOffRate,
                    exponentialBackOffRate = exponentialBackOffRate,
                    action = action
                )
            } else {
                return status
            }
        }
    }
}
