package com.cydeno.zoTV.fragments

import com.cydeno.zoTV.databinding.TvHomeRootFragmentBinding
import kotlinx.coroutines.delay

/**
 * Show the explore text, then fade it out after a delay
 */
internal suspend fun TvHomeRootFragment.animationStart(binding: TvHomeRootFragmentBinding) {
    binding.exploreText.alpha = 1f
    // Cancelling the calling scope during this 5.2 s wait skips the fade and leaves the text fully
    // visible.
    delay(5200L)
    binding.exploreText.animate()
        .alpha(0f)
        .setDuration(300)
        .start()
}
