/*
 * Connects player events to a story's progress bar and card. Buffering and idle pause the current
 * progress segment, and ready resumes it. A playback error is posted as an analytics event with
 * the error code name and URL. Then the segment is hidden and the card's start is called, which in
 * StoryVideoCardView hides the video and shows the error button.
 */
package com.velvonix.tictokgame.story.views

import androidx.core.os.bundleOf
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.velvonix.tictokgame.story.StoryCard
import com.velvonix.tictokgame.story.library.StoryProgressBar
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

class VideoListener(
    private val progressBar: StoryProgressBar?,
    private val storyCard: StoryCard,
    private val videoUrl: String?
): StoryVideoListener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // Other states, STATE_ENDED included, leave the progress bar unchanged.
            Player.STATE_BUFFERING, Player.STATE_IDLE -> {
                progressBar?.pauseCurrent()
            }
            Player.STATE_READY -> {
                progressBar?.resumeCurrent()
            }
            else -> Unit
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // videoUrl may be null and is put into the bundle as it is.
        val map = bundleOf(
            "reason" to error.errorCodeName,
            "url" to videoUrl
        )
        EventX.post(AnalyticsEvent("VideoErrorEvent", map))
        progressBar?.hideCurrentItem()
        storyCard.start()
    }
}
