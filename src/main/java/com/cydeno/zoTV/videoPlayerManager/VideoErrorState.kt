package com.cydeno.zoTV.videoPlayerManager

/**
 * Failed stays until resetErrorState. Refreshing covers both refresh and codec fallback.
 */
sealed class VideoErrorState {
    data object None : VideoErrorState()
    data object Refreshing : VideoErrorState()  // Immediate refresh in progress
    data object Retrying : VideoErrorState()    // Network retry in progress
    data object Failed : VideoErrorState()
}
