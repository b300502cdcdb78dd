/*
 * Describes one Lottie animation source, by file or URL (both optional), plus its size, elevation
 * and margins.
 */
package com.velvonix.tictokgame.animation

import android.util.Size
import java.io.File

data class LottieData(
    val lottieFile: File? = null,
    val lottieUrl: String? = null,
    val size: Size,
    val elevation: Float = 1.0f,
    val marginTop: Float = 0.0f,
    val marginStart: Float = 0.0f
)
