/*
 * Drives the top bar's notification bell. When badge text arrives that is not empty, not "0" and
 * not blocked by isGateOffC, the bell swings through the rotation keyframes and the bell sound
 * plays when the swing ends. The badge then pops back in with the new text. initBellSound loads
 * the sound player asynchronously into bellSound, the animation plays it from there, and
 * hideNotifications releases it. Because play is called through a null-safe reference, an
 * animation that runs before the sound loads, or after release, is simply silent.
 */
package com.velvonix.tictokgame.compundViews.topBarHandler

import android.animation.Animator
import android.content.Context
import android.net.Uri
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.audio.SoundPlayerAttributes
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.audio.createSoundPlayer
import com.velvonix.tictokgame.data.model.SoundVariant
import com.velvonix.tictokgame.remote.isGateOffC
import com.velvonix.tictokgame.utils.applyTextGradient
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utls.Constants
import com.cydeno.uitoolkit.utils.animateScaleBounce
import com.cydeno.uitoolkit.utils.animateRotation
import com.zoplay.entertainment.R
import kotlinx.coroutines.launch

/**
 * bellRotationValues are rotation keyframes in degrees. By default the bell swings to -25, 25, -8
 * and 8, then settles back at 0, so each swing is smaller than the last.
 */
class DefaultNotificationUIHandler(
    private val notificationBellIcon: ImageView,
    private val badgeNotificationCount: TextView,
    private val bellRotationValues: FloatArray = floatArrayOf(
        0f,
        -25f,
        25f,
        -8f,
        8f,
        0f
    )
) : NotificationUIHandler {

    /**
     * Stays null until the sound file is fetched and the player is created, and is set back to
     * null on release.
     */
    private var bellSound: ViewAnimationSound? = null

    companion object {}

    /**
     * Stops and releases the bell sound player.
     */
    override fun hideNotifications() {
        // Pausing first stops any sound in progress. Clearing the field after release keeps later
        // animations from touching the released player and lets initBellSound create a fresh one.
        bellSound?.pause()
        bellSound?.release()
        bellSound = null
    }

    override fun initBellSound(context: Context) {
        // Runs in the lifecycle scope of the owner found from the context. If no owner is found,
        // or the file fetch returns null, bellSound is left unchanged.
        context.findLifecycleOwner()?.lifecycleScope?.launch {
            Constants.fetchSoundFile(Constants.BaaziSoundAssets.BELL_ICON_FINAL_SOUND)
                ?.let { file ->
                    bellSound = createSoundPlayer(
                        context,
                        SoundPlayerAttributes(
                            rawResId = null,
                            playbackSound = Uri.fromFile(file),
                            soundVariant = SoundVariant.NOTIFICATIONS
                        )
                    )
                }
        }
    }

    /**
     * @brief Updates the text displayed on the notification badge.
     *
     * @param data The notification count or label to be displayed in the badge.
     * @param animate Not used by this implementation.
     */
    override fun setNotificationText(data: String, animate: Boolean) {
        // For example, "0" or "" hides the badge with no bell swing or sound, while "3" runs the
        // full animation.
        if (data.isEmpty() || data == "0" || isGateOffC()) {
            badgeNotificationCount.setGone()
        } else {
            setNotificationBadgeAnimation(
                notificationBellIcon,
                badgeNotificationCount,
                data,
                bellRotationValues
            )
        }

    }

    private fun setNotificationBadgeAnimation(
        bellIcon: ImageView,
        badgeCount: TextView,
        text: String,
        bellRotationValues: FloatArray
    ) {

        // The animator is built here but started only at the end of this method, so both listeners
        // below are attached before it begins.
        val listener = animateRotation(
            bellIcon,
            startDelay = 800,
            duration = 1000,
            values = bellRotationValues,
            onEnd = {
                bellSound?.play()
            },
        )
        badgeCount.applyTextGradient(gradientColors = listOf(getColorCompat(R.color.kit_orange)), shape = 1)
        listener.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // Hides the old badge while the bell swings, so the new text appears only through
                // the scale-in below.
                badgeCount.setGone()
            }

            override fun onAnimationEnd(p0: Animator) {

            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}

        })
        listener.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            // After the swing, waits 400 ms and then scales the badge from 0 to 1 over 400 ms,
            // setting the text and showing the badge as the scale-in starts. The 3.5 tension
            // overshoots past full size before settling.
            override fun onAnimationEnd(p0: Animator) {
                val scaleInterpolator = OvershootInterpolator(3.5f) // Elastic effect
                animateScaleBounce(
                    badgeCount,
                    startScale = 0f,
                    animInterpolator = scaleInterpolator,
                    endScale = 1f,
                    duration = 400,
                    onStart = {
                        badgeCount.text = text
                        badgeCount.setVisible()
                    },
                    startDelay = 400
                )
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        listener.start()
    }
}
