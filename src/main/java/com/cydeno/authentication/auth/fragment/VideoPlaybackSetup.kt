/*
 * After a delay, reveals the sound controls, swaps the content and secondary groups for the video
 * group, loads a thumbnail, and starts a muted, looping player on the first video's URL. A
 * listener then hides the thumbnail once the player reports that it is ready.
 */
package com.cydeno.authentication.auth.fragment

import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.authentication.auth.model.MigrateVideoData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun setupVideoPlayback(
    delay: Long,
    fragment: PlayStoreToGoldMigrateFragment,
    migrateVideoData: List<MigrateVideoData>
) {
    delay(delay)
    fragment.binding.apply {
        setVisible(sound)
        setVisible(soundLottie)
    }

    val listOfGroupOneViews = listOf(fragment.binding.secondaryGroup, fragment.binding.contentGroup)
    val listOfGroupTwoViews = listOf(fragment.binding.videoGroup)
    fragment.toggleGroups(listOfGroupTwoViews, listOfGroupOneViews)

    fragment.loadVideoThumbnail(migrateVideoData)
    // Nothing past this point runs when the player component returns no player.
    fragment.playerComponent.getPlayer()?.apply {
        repeatMode = Player.REPEAT_MODE_ALL
        volume = 0f
        prepare()
        playWhenReady = true
        // first() throws on an empty list, so at least one video entry is needed.
        setMediaSource(ExoPlayerCache.createMediaSourceFromUrl(migrateVideoData.first().videoUrl))
        fragment.playerComponent
            .replaceListener(
                object : VideoPlayerListener(this) {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)
                        // Hide the thumbnail once the video is ready to play
                        if (playbackState == Player.STATE_READY) {
                            // The view change runs through the fragment's lifecycle scope, so it
                            // is skipped once that scope has been cancelled.
                            fragment.lifecycleScope.launch {
                                setGone(fragment.binding.videoThumbnail)
                            }
                        }
                    }
                }
            )
    }
}
