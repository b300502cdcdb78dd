package com.cydeno.zoTV.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.cydeno.zoTV.R
import com.cydeno.zoTV.fragments.PictureInPictureListener
import com.cydeno.zoTV.fragments.VideoPlayerFragment
import com.cydeno.zoTV.utils.ContinueWatchingBroadcastReceiver
import com.cydeno.zoTV.utils.VideoPlayerKillBroadcastReceiver

/**
 * Plays a series' episodes: hosts VideoPlayerFragment for the series and episode in its extras.
 * A new launch (Constants.launchVideoPlayer sends the kill broadcast first) replaces the player.
 * The launch's source, trailer flag and extra data travel in the intent for the player's analytics.
 * Leaving the player tells the TV home (its continue-watching receiver) to refresh continue watching.
 */
class TvVideoPlayerActivity : BaseLayoutActivity(), PictureInPictureListener, VideoPlayerKillBroadcastReceiver.Callback {

    private val killReceiver = VideoPlayerKillBroadcastReceiver(this)

    override fun getLayoutId(): Int = R.layout.activity_tv_video_player

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VideoPlayerKillBroadcastReceiver.registerKillReceiver(this, killReceiver)
        if (savedInstanceState == null) showPlayer(intent)
    }

    override fun onKillRequested() = finish()

    override fun onDestroy() {
        VideoPlayerKillBroadcastReceiver.unregisterKillReceiver(this, killReceiver)
        if (isFinishing) ContinueWatchingBroadcastReceiver.sendContinueWatchingState(this, true)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // the media notification's tap (no series) only brings the playing player back
        if (!intent.hasExtra(EXTRA_SERIES_ID)) return
        setIntent(intent)
        showPlayer(intent)
    }

    private fun showPlayer(intent: Intent) {
        val seriesId = intent.getIntExtra(EXTRA_SERIES_ID, -1)
        val episodeId = if (intent.hasExtra(EXTRA_EPISODE_ID)) intent.getIntExtra(EXTRA_EPISODE_ID, -1) else null
        val fragment = VideoPlayerFragment.newInstance(
            seriesId = seriesId,
            currentEpisodeId = episodeId,
            maxEpisodeCount = intent.getIntExtra(EXTRA_MAX_EPISODE_COUNT, 0),
            seriesThumbnail = intent.getStringExtra(EXTRA_SERIES_THUMBNAIL),
            isDrmEnabledSeries = null,
            isZoPrime = null,
            languageCode = intent.getStringExtra(EXTRA_LANGUAGE_CODE)
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.tvVideoPlayerContainer, fragment)
            .commit()
    }

    companion object {
        const val EXTRA_SERIES_ID = "series_id"
        const val EXTRA_EPISODE_ID = "episode_id"
        const val EXTRA_EPISODE_NUMBER = "episode_number"
        const val EXTRA_MAX_EPISODE_COUNT = "max_episode_count"
        const val EXTRA_SERIES_THUMBNAIL = "series_thumbnail"
        const val EXTRA_LANGUAGE_CODE = "language_code"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_IS_TRAILER = "is_trailer"
        const val EXTRA_PLAYED_FROM_ANDROID = "is_video_played_from_android"
        const val EXTRA_DATA = "extra_data"

        fun createIntent(
            context: Context,
            seriesId: Int,
            episodeId: Int?,
            episodeNumber: Int,
            source: String?,
            isTrailer: Boolean?,
            isVideoPlayedFromAndroid: Boolean?,
            extraData: String?
        ): Intent = Intent(context, TvVideoPlayerActivity::class.java).apply {
            putExtra(EXTRA_SERIES_ID, seriesId)
            episodeId?.let { putExtra(EXTRA_EPISODE_ID, it) }
            // every launch passes the series' episode count here: the player's last page
            putExtra(EXTRA_MAX_EPISODE_COUNT, episodeNumber)
            putExtra(EXTRA_SOURCE, source)
            isTrailer?.let { putExtra(EXTRA_IS_TRAILER, it) }
            isVideoPlayedFromAndroid?.let { putExtra(EXTRA_PLAYED_FROM_ANDROID, it) }
            putExtra(EXTRA_DATA, extraData)
        }
    }
}
