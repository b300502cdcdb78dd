package com.cydeno.zoTV.videoPlayerManager

import android.os.Handler
import android.os.Looper
import com.cydeno.logger.WLogger

/**
 * Handles exponential backoff retry logic for video playback errors.
 * Retry delays: 1s, 2s, 4s, 8s, 16s (total ~31s max retry time)
 */
class VideoRetryManager {
    /**
     * Bound to the main looper, so onRetry always runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    var retryCount = 0
        private set
    private val maxRetries = 5
    private var pendingRetry: Runnable? = null

    companion object {
        private val RETRY_DELAYS = listOf(1000L, 2000L, 4000L, 8000L, 16000L)
    }

    /**
     * Start retry sequence for a failed video
     * @param onRetry The action to perform on retry (e.g., reload the media source)
     */
    fun startRetry(onRetry: () -> Unit) {
        cancelPendingRetry()
        retryCount = 0
        WLogger.forest.tag("VideoPlayerManager_PLAYER_ERROR").logDebug { "Starting retry for video" }
        scheduleRetry(onRetry)
    }

    /**
     * Schedule the next retry attempt with exponential backoff
     */
    fun scheduleRetry(onRetry: () -> Unit) {
        // Each call schedules one attempt. The caller calls again after each failure; after five
        // attempts the count resets and onRetry is not called.
        if (retryCount >= maxRetries) {
            WLogger.forest.tag("VideoPlayerManager_PLAYER_ERROR").logDebug { "Max retry attempts ($maxRetries) reached" }
            reset()
            return
        }

        // The index is the number of attempts made so far, e.g. after two attempts the delay is
        // 4000 ms. The cap only matters if maxRetries grows past the list size.
        val delay = RETRY_DELAYS[retryCount.coerceAtMost(RETRY_DELAYS.size - 1)]

        WLogger.forest.tag("VideoPlayerManager_PLAYER_ERROR").logDebug { "Scheduling retry ${retryCount + 1}/$maxRetries in ${delay}ms" }

        pendingRetry = Runnable {
            // The count rises only when the retry actually runs, so a cancelled retry is not
            // counted.
            retryCount++
            WLogger.forest.tag("VideoPlayerManager_PLAYER_ERROR").logDebug { "Performing retry $retryCount/$maxRetries" }
            onRetry()
        }

        handler.postDelayed(pendingRetry!!, delay)
    }

    /**
     * Cancel any pending retry
     */
    fun cancelPendingRetry() {
        pendingRetry?.let {
            handler.removeCallbacks(it)
            pendingRetry = null
        }
    }

    /**
     * Reset retry state
     */
    fun reset() {
        cancelPendingRetry()
        retryCount = 0
    }
}
