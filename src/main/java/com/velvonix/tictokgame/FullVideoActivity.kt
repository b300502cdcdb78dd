/*
 * Shows one media URL full screen, either as a looping video or as a still image. createIntent
 * packs the URL, the mode flag and the rotate flag into extras, and onCreate reads them back with
 * matching keys and defaults. In video mode a player is taken from CydenoVideoPlayerFactory in
 * onCreate, paused and resumed with the activity, and handed back in onDestroy.
 */
package com.velvonix.tictokgame

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.VideoFullscreenBinding
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory

class FullVideoActivity : BaseActivity() {
    lateinit var binding: VideoFullscreenBinding

    /**
     * Stays null in image mode, so the lifecycle calls on it do nothing there.
     */
    private var player: ExoPlayer? = null
    /**
     * Tracks which orientation the next tap on the expand button asks for; true means the next tap
     * switches to landscape.
     */
    private var controlsVisible = true

    companion object {
        fun createIntent(
            context: Context,
            videoUrl: String?,
            showPlayer: Boolean,
            canRotate: Boolean = true,
        ): Intent =
            Intent(context, FullVideoActivity::class.java).apply {
                putExtra("videoUrl", videoUrl)
                // The extra key is literally "false"; it tells whether to play a video or show an image.
                putExtra("false", showPlayer)
                putExtra("can_rotate", canRotate)
            }
    }

    private fun initBinding() {
        // Inflated with no parent, so the view is shown only once onCreate passes binding.root to
        // setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.video_fullscreen, null, false)
    }

    private fun startPlayback(url: String) {
        // Attaches the player to the view before any media is set. If the player is null, the
        // apply block is skipped and nothing plays.
        binding.exoVideoFull.player = player
        player?.apply {
            setMediaSource(ExoPlayerCache.createMediaSourceFromUrl(url))
            prepare()
            playWhenReady = true
            // REPEAT_MODE_ALL makes the clip loop until the screen is closed.
            repeatMode = ExoPlayer.REPEAT_MODE_ALL
        }
    }

    private fun configureControls(show: Boolean) {
        if (show) {
            setVisible(binding.expandButton)
            setVisible(binding.bottomBar)
            // Only when rotation is allowed does the expand button toggle the orientation;
            // otherwise it is hidden.
            binding.expandButton.setOnClickListener { toggleControls() }
        } else {
            setGone(binding.expandButton)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_fullscreen)
        initBinding()
        // The binding's root replaces the layout set just above, so only the bound views are live.
        setContentView(binding.root)
        // A missing flag falls back to image mode, and a missing URL becomes an empty string
        // instead of null.
        val showPlayer = intent.getBooleanExtra("false", false)
        val canRotate = intent.getBooleanExtra("can_rotate", true)
        val videoUrl = intent.getStringExtra("videoUrl") ?: ""
        binding.skipButton.text =
            HtmlCompat.fromHtml(getStringFromHelper(R.string.skip_video_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.skipButton.setOnClickListener { closeActivity() }

        if (showPlayer) {
            setVisible(binding.bottomBar)
            setVisible(binding.exoVideoFull)
            setGone(binding.imageFull)
            player = CydenoVideoPlayerFactory.acquire()
            startPlayback(videoUrl)
            configureControls(canRotate)
        } else {
            setGone(binding.expandButton)
            setGone(binding.bottomBar)
            setGone(binding.exoVideoFull)
            setVisible(binding.imageFull)
            binding.imageFull.loadImageWithListener(videoUrl)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player goes back to the factory and the field is cleared, so pause and resume after
        // this touch nothing.
        player?.let { CydenoVideoPlayerFactory.release(it) }
        player = null
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    private fun closeActivity() {
        finish()
    }

    private fun toggleControls() {
        // Starting from true, the first tap goes to landscape and the second back to portrait.
        if (controlsVisible) {
            setLandscapeOrientation()
        } else {
            setPortraitOrientation()
        }
        controlsVisible = !controlsVisible
    }
}
