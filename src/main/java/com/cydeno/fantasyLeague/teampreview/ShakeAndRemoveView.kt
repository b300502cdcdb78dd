package com.cydeno.fantasyleague.teampreview

import android.widget.TextView
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.animateTranslationShake
import kotlinx.coroutines.delay

/**
 * Shows the view, plays a short shake animation on it
 * and hides it again after a delay.
 */
internal suspend fun shakeAndRemoveView(view: TextView) {
    view.setVisible()

    val shakeAnimation =
        animateTranslationShake(
            view,
            duration = 150L,
            offset1 = 10f,
            offset2 = -10f,
            repeatCount = 3,
            horizontal = true,
            startDelay = 0L,
        )
    shakeAnimation.setAutoCancel(true)
    shakeAnimation.start()
    // Keeps the message on screen for five seconds after the shake starts; cancelling the
    // coroutine here skips the hide.
    delay(5000L)
    view.setGone()
}
