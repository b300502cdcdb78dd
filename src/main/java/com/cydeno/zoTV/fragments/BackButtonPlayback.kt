package com.cydeno.zoTV.fragments

/**
 * Handles the back button press during video playback.
 */
internal fun stopPlaybackOnBack(fragment: VideoPlayerFragment) {
    VideoPlayerFragment.showRecommendationSheetFrom(fragment)
    // If no player manager exists, only the sheet is shown.
    VideoPlayerFragment.getPlayerManager(fragment)?.setPlayWhenReady(false)
}
