package com.cydeno.zoTV.videoPlayerManager

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

/**
 * Context information for error handling operations
 * 
 * Contains all necessary information to handle errors and recover playback
 * 
 */
data class ErrorContext(

    // ID of the video that encountered the error
    val currentVideoId: Int,
    // Position of the video in the playlist     
    val currentPosition: Int,
    // Reference to the ExoPlayer instance    
    val exoPlayer: ExoPlayer?,
    // Map of all video data indexed by video ID   
    val videoDataMap: Map<Int, VideoData>, 
     // Logic to create MediaSource from VideoData   
    val getMediaSourceWithPriority: (VideoData) -> MediaSource,
     // Callback to set playWhenReady state
    val setPlayWhenReady: (Boolean) -> Unit
)
