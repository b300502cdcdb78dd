/*
 * Callbacks the player code uses to report selections and request reloads.
 */
package com.cydeno.zoTV.videoPlayerManager

interface VideoPlaybackListener {
    fun onVideoSelected(mediaItem: Int, position: Int)

    fun onRetryScheduled(videoId: Int, position: Int, currentPositionMs: Long)

    fun canRefresh(): Boolean
}
