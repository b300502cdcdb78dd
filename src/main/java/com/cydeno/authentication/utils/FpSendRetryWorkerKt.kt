/*
 * Retry settings and the unique work name used by FpSendRetryWorker.
 */
package com.cydeno.authentication.utils

/**
 * Value in seconds; exponential backoff doubles it on each retry.
 */
internal const val FP_WORKER_BACKOFF_DELAY: Long = 5L

internal const val FP_MAX_RETRY_COUNT = 5

internal const val WORKER_ID = "fp_send_worker_id"
