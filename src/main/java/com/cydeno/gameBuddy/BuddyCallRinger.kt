/*
 * Rings for a buddy call: start plays the default ringtone and begins a looping vibration, and
 * stop halts both. The active flag makes repeated start calls do nothing until stop runs, and stop
 * resets it in every case so the ringer can start again.
 */
package com.cydeno.gameBuddy

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.velvonix.tictokgame.BaseUI

class BuddyCallRinger {
    var ringtone: Ringtone? = null
    var vibrator: Vibrator? = null
    var active: Boolean = false

    fun start() {
        // Prevents a second ringtone and vibration from overlapping the first.
        if (active) return
        active = true

        try {
            val ringtoneUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            ringtone = RingtoneManager.getRingtone(BaseUI.getApplication(), ringtoneUri)
            ringtone?.play()
        } catch (e: Exception) {
        }

        try {
            vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vm = BaseUI.getInstance().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vm.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                BaseUI.getInstance().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }

            // Off/on durations in milliseconds, repeated from index 0: vibrate 500, pause 1000,
            // vibrate 500, and that last 500 runs straight into the next loop's first 500, so
            // after the first cycle it buzzes 1000 and pauses 1000.
            val pattern = longArrayOf(0, 500, 1000, 500)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val effect = VibrationEffect.createWaveform(pattern, 0)
                vibrator?.vibrate(effect)
            } else {
                @Suppress("DEPRECATION")
                vibrator?.vibrate(pattern, 0)
            }
        } catch (e: Exception) {
        }
    }

    fun stop() {
        try {
            ringtone?.stop()
            vibrator?.cancel()
        } catch (e: Exception) {
        } finally {
            ringtone = null
            vibrator = null
            active = false
        }
    }
}
