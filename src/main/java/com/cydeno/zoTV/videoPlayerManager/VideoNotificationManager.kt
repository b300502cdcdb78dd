/*
 * Shows the media playback notification for one ExoPlayer, backed by a MediaSession whose platform
 * token is given to the notification. The constructor builds the session, creates a low-importance
 * channel on Android O and later, and sets up a description adapter. The adapter reads title,
 * subtitle and artwork from currentEpisode each time the notification is built, so
 * updateCurrentEpisode controls what the notification shows. Tapping the notification reorders the
 * player activity to the front. release detaches the player and releases the session.
 */
package com.cydeno.zoTV.videoPlayerManager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerNotificationManager

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.GlideApp
import com.cydeno.zoTV.activity.TvVideoPlayerActivity
import com.cydeno.zoTV.models.WatchEpisodeData

@UnstableApi
class VideoNotificationManager(exoPlayer: ExoPlayer) {

    private var notificationManager: PlayerNotificationManager? = null
    /**
     * Read by the adapter; when it is null, the title and text are empty and no large icon is
     * requested.
     */
    var currentEpisode: WatchEpisodeData? = null
        private set
    private val mediaSession: MediaSession

    init {
        val context = BaseUI.getInstance().application
        // Media3 requires session ids to be unique within the app, so only one instance with this
        // id can exist at a time.
        mediaSession = MediaSession.Builder(context, exoPlayer)
            .setId("PlaybackSession")
            .build()

        // The channel has to exist before the notification manager posts to CHANNEL_ID.
        ensureNotificationChannel()

        val descriptionAdapter = object : PlayerNotificationManager.MediaDescriptionAdapter {
            override fun getCurrentContentTitle(player: Player): CharSequence {
                return currentEpisode?.title ?: ""
            }

            override fun createCurrentContentIntent(player: Player): PendingIntent? {
                val ctx = BaseUI.getInstance().application
                // brings the playing player back to the front instead of starting a new one
                val intent = Intent(ctx, TvVideoPlayerActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                // FLAG_IMMUTABLE sets the mutability that newer Android versions require; request
                // code 0 gives one intent for the player activity.
                return PendingIntent.getActivity(
                    ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE
                )
            }

            override fun getCurrentContentText(player: Player): CharSequence {
                return currentEpisode?.subtitle ?: ""
            }

            // Returns null at once and delivers the bitmap later through the callback when Glide
            // finishes loading it.
            override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
                val url = currentEpisode?.imageUrl ?: return null
                val appContext = BaseUI.getInstance().application
                GlideApp.with(appContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        callback.onBitmap(resource)
                    }

                    // Nothing is shown in place of the bitmap when Glide clears the target.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
                return null
            }
        }

        // The fixed NOTIFICATION_ID and CHANNEL_ID mean every instance posts under the same
        // notification id.
        notificationManager = PlayerNotificationManager.Builder(
            BaseUI.getInstance().application,
            NOTIFICATION_ID,
            CHANNEL_ID
        ).setMediaDescriptionAdapter(descriptionAdapter).build()

        notificationManager?.setPlayer(exoPlayer)
        // Links the notification's media controls to the session.
        notificationManager?.setMediaSessionToken(mediaSession.getPlatformToken())
        // Hides the elapsed-time chronometer in the notification.
        notificationManager?.setUseChronometer(false)
    }

    private fun ensureNotificationChannel() {
        // Channels exist only from API 26. Creating an existing channel id again updates it
        // instead of duplicating it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context = BaseUI.getInstance().application
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, "Playback", importance)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * The player is detached first, which removes the notification, and then the session is
     * released; currentEpisode is kept.
     */
    fun release() {
        notificationManager?.setPlayer(null)
        notificationManager = null
        mediaSession.release()
    }

    fun updateCurrentEpisode(currentEpisode: WatchEpisodeData) {
        this.currentEpisode = currentEpisode
    }
}

private const val NOTIFICATION_ID = 1017
private const val CHANNEL_ID = "Media_Playback_Channel"
