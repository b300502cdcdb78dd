package com.cydeno.zoTV.videoPlayerManager

import androidx.media3.exoplayer.source.MediaSource

/**
 * One playable video of the pager. id identifies the video (episode or series) and position is
 * its index in the list. dashUrl and hlsUrl are the two streams; drmUrl is the licence URL of a
 * protected video, null or empty for a clear one. mediaSource caches the source built for it.
 */
data class VideoData(
    val id: Int,
    val dashUrl: String?,
    val hlsUrl: String?,
    val drmUrl: String?,
    val position: Int
) {
    val videoId: Int get() = id

    var mediaSource: MediaSource? = null
}
