package com.cydeno.uitoolkit.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Shows textToDisplay in a left-to-right gradient from startColor to endColor. The shader is sized
 * to the text once the view has been laid out (after its next pass), and the text is returned.
 */
suspend fun TextView.autoSelectGradientPostLiveStage(
    textToDisplay: CharSequence?,
    startColor: Int,
    endColor: Int
): CharSequence? {
    text = textToDisplay
    suspendCancellableCoroutine { continuation ->
        post { if (continuation.isActive) continuation.resume(Unit) }
    }
    val textWidth = paint.measureText(textToDisplay?.toString().orEmpty())
    paint.shader = if (textWidth > 0f) {
        LinearGradient(0f, 0f, textWidth, textSize, startColor, endColor, Shader.TileMode.CLAMP)
    } else {
        null
    }
    invalidate()
    return textToDisplay
}
