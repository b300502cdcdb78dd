package com.cydeno.zoTV.videoPlayerManager

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.source.preload.TargetPreloadStatusControl
import kotlin.math.abs

/**
 * Custom implementation of TargetPreloadStatusControl for fine-grained preload control.
 *
 * This implementation controls preload behavior based on video position relative to current playback.
 *
 * @param sequencePreloadAllowed Whether videos with a DRM URL may be preloaded
 * @param targetPreloadDurationUs Target preload duration used for the next video
 * @param getVideoData Function to get VideoData for a given rankingData (video index)
 */
@UnstableApi
class CustomTargetPreloadStatusControl(
    private val sequencePreloadAllowed: Boolean,
    private val targetPreloadDurationUs: Long,
    private val getVideoData: (Int) -> VideoData?
) : TargetPreloadStatusControl<Int, DefaultPreloadManager.PreloadStatus> {
    
    /**
     * -1 means no current index has been set. Every status request returns null until
     * setCurrentIndex is called.
     */
    private var currentIndex = -1
    
    override fun getTargetPreloadStatus(rankingData: Int): DefaultPreloadManager.PreloadStatus {
        // The preload manager takes "not preloaded" where computePreloadStatus gives null.
        return computePreloadStatus(rankingData) ?: DefaultPreloadManager.PreloadStatus.PRELOAD_STATUS_NOT_PRELOADED
    }
    
    /**
     * Computes the preload status based on video position and type.
     * 
     * - Position 1 (next): status stage 2 with the target duration
     * - Position 2: status stage 1
     * - Position 3-4: status stage 0
     * - DRM videos: skipped unless sequence preload is allowed, and limited to position 1
     */
    fun computePreloadStatus(
        rankingData: Int
    ): DefaultPreloadManager.PreloadStatus? {
        if (currentIndex == -1) return null
        
        // abs treats items before and after the current one alike. With current 5, items 4 and 6
        // both get distance 1. The current item itself (distance 0) falls through to null.
        val distance = abs(rankingData - currentIndex)
        // Indices with no VideoData are never preloaded.
        val videoData = getVideoData(rankingData) ?: return null
        
        // Skip preloading for DRM videos if sequence preload not allowed
        if (!videoData.drmUrl.isNullOrEmpty() && !sequencePreloadAllowed) {
            return null
        }
        
        // Don't preload DRM videos further than the next one
        if (!videoData.drmUrl.isNullOrEmpty() && distance > 1) {
            // Reached only when sequence preload is allowed, and then DRM items preload only at
            // distance 1.
            return null
        }
        
        // Nearer items get a higher stage number. Only distance 1 carries a target duration, and
        // distance 5 or more returns null.
        return when {
            distance == 1 -> {
                // Position 1 (immediately after current): preload with duration
                DefaultPreloadManager.PreloadStatus.specifiedRangeLoaded(targetPreloadDurationUs)
            }
            distance == 2 -> {
                // Position 2
                DefaultPreloadManager.PreloadStatus.PRELOAD_STATUS_TRACKS_SELECTED
            }
            distance in 3..4 -> {
                // Positions 3-4
                DefaultPreloadManager.PreloadStatus.PRELOAD_STATUS_SOURCE_PREPARED
            }
            else -> null // No preloading beyond distance 4
        }
    }
    
    /**
     * Updates the current playing index. Called when currentIndex changes.
     */
    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }
}
