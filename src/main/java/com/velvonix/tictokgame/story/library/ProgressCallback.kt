package com.velvonix.tictokgame.story.library

/**
 * StoryProgressBar creates one of these per item index to track the current position.
 */
internal interface ProgressCallback {
  /**
   * Called when animation starts.
   */
  fun onStart()

  /**
   * Called when animation ends.
   */
  fun onEnd()
}
