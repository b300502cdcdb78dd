/*
 * Plays a HapticParameterConstants waveform through the system Vibrator, which is looked up once
 * when the handler is constructed.
 */
package com.velvonix.tictokgame.utils

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat

class HapticsHandler (context: Context){

    var vibrator: Vibrator ?  = null
    init {
        vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    fun vibrate(hapticParameterConstants: HapticParameterConstants){
        // Returns without doing anything when the device offers no Vibrator service.
        vibrator ?: return
        // VibrationEffect needs Android O (API 26), so nothing plays on older devices.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            vibrator?.vibrate(
                VibrationEffect.createWaveform(
                    hapticParameterConstants.timings,
                    hapticParameterConstants.amplitude,
                    hapticParameterConstants.repeat
                )
            )
        }
    }
}
