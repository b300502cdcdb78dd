/*
 * Runs a per-second countdown on a text view, then re-enables it and restyles it bold, underlined
 * and colored when time runs out.
 */
package com.cydeno.user.verifyEmail

import android.os.CountDownTimer
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont

/**
 * The 1000 ms interval fires onTick roughly each second until timerInMillis elapses.
 */
class VerifyEmailTimer(timerInMillis: Long, private val timerView: CydenoTextView) :
    CountDownTimer(timerInMillis, 1000) {
    override fun onFinish() {
        timerView.isEnabled = true
        timerView.text = getStringFromHelper(R.string.g3)
        timerView.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.D9))
        timerView.applyFont(Font.SAIRA_BOLD)
        timerView.paint.isUnderlineText = true
    }

    override fun onTick(timerInMillis: Long) {
        // Integer division floors, so 4,999 ms left shows 4.
        timerView.text = getStringFromHelper(R.string.j3,
            (timerInMillis / 1000).toString())
    }
}
